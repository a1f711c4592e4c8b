/*
 * Holds the mode and id of one doctor service and makes the work API calls for it. isService picks
 * the consultation endpoints when true and the follow-up package endpoints when false, for
 * loading, opening and closing alike. Loaded details go into serviceDetail. A successful open or
 * close calls loadServiceDetail so observers see the new state, while failures only run the
 * default onFail.
 */
package com.evtalix.app.screens.doctor.service.detail

import androidx.lifecycle.MutableLiveData

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.DoctorService
import com.evtalix.app.model.request.OpenConsultationServiceReq

class DoctorServiceDetailViewModel : BaseViewModel() {

    /**
     * The fragment sets both from its bundle; until then serviceId is empty and the follow-up
     * package endpoints are used.
     */
    var isService: Boolean = false
    var serviceId = ""

    /**
     * Only a successful load changes this, so after a failed load the previous detail stays in
     * place.
     */
    val serviceDetail = MutableLiveData<DoctorService>()
    fun loadServiceDetail() {
        if (isService) {
            loadingDialog(RetrofitClient.workApi.consultationServiceDetail(serviceId),
                object : ResponseObserver<DoctorService> {
                    override fun onFail(code: Int, msg: String) {
                        super.onFail(code, msg)
                    }

                    override fun onSuccess(bean: DoctorService) {
                        serviceDetail.value = bean
                    }
                })
        } else {
            loadingDialog(
                RetrofitClient.workApi.followUpPackageDetail(serviceId),
                object : ResponseObserver<DoctorService> {
                    override fun onFail(code: Int, msg: String) {
                        super.onFail(code, msg)
                    }

                    override fun onSuccess(bean: DoctorService) {
                        serviceDetail.value = bean
                    }
                })
        }
    }


    /**
     * price arrives as the fragment builds it: an empty string, or the typed amount times 100 and
     * rounded, so "12.5" arrives as "1250".
     */
    fun openService(price: String) {
        if (isService) {
            loadingDialog(RetrofitClient.workApi.openConsultationService(
                OpenConsultationServiceReq(
                    serviceId,
                    price = price
                )
            ), object : ResponseObserver<Any> {
                override fun onFail(code: Int, msg: String) {
                    super.onFail(code, msg)
                }

                // Reloading instead of editing the held value lets the observer take isOpen and
                // the price straight from the server.
                override fun onSuccess(bean: Any) {
                    loadServiceDetail()
                }
            })
        } else {
            loadingDialog(RetrofitClient.workApi.openFollowUpPackage(serviceId, price = price),
                object : ResponseObserver<Any> {
                    override fun onFail(code: Int, msg: String) {
                        super.onFail(code, msg)
                    }

                    override fun onSuccess(bean: Any) {
                        loadServiceDetail()
                    }
                })
        }
    }

    /**
     * The consultation close reuses the open request type with an empty price, while the follow-up
     * close sends only the id.
     */
    fun closeService() {
        if (isService) {
            loadingDialog(RetrofitClient.workApi.closeConsultationService(
                OpenConsultationServiceReq(
                    serviceId,
                    price = ""
                )
            ), object : ResponseObserver<Any> {
                override fun onFail(code: Int, msg: String) {
                    super.onFail(code, msg)
                }

                override fun onSuccess(bean: Any) {
                    loadServiceDetail()
                }
            })
        } else {
            loadingDialog(RetrofitClient.workApi.closeFollowUpPackage(serviceId),
                object : ResponseObserver<Any> {
                    override fun onFail(code: Int, msg: String) {
                        super.onFail(code, msg)
                    }

                    override fun onSuccess(bean: Any) {
                        loadServiceDetail()
                    }
                })
        }
    }
}
