/*
 * Builds one list of services from two requests made in turn. Consultation services are fetched
 * first and mapped to DoctorService with the sixth argument true. Follow-up packages are then
 * fetched and mapped with it false. The joined list goes to the base class's onSuccess as a single
 * BeanList, so the list shows only when both requests succeed. A failure of either request goes
 * through onListFail, and no partial list is delivered.
 */
package com.evtalix.app.screens.doctor.service.list

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.data.ConsultationService
import com.evtalix.app.model.data.DoctorService
import com.evtalix.app.model.data.FollowUpPackage

class DoctorServiceListViewModel : BaseRefreshViewModel<DoctorService>() {
    // Loads consultation services first, then appends the follow-up packages.
    override fun loadListData() {
        loading(RetrofitClient.workApi.consultationService(),
            object : ResponseObserver<List<ConsultationService>> {
                override fun onSuccess(bean: List<ConsultationService>) {
                    // Fields are copied one to one. The literal true is all that marks these
                    // entries as consultation services.
                    val list = bean.map {
                        DoctorService(
                            it.id,
                            it.goods,
                            it.levelVO,
                            it.marketPrice,
                            it.isOpen,
                            true,
                            it.createTime,
                            it.updateTime
                        )
                    }
                    // The second request starts only from this success callback, so the two never
                    // run together.
                    loadFollowUpPackage(list)
                }

                override fun onFail(code: Int, message: String?) {
                    onListFail(code, message)
                }
            })
    }

    private fun loadFollowUpPackage(consultationList: List<DoctorService>) {
        loading(RetrofitClient.workApi.followUpPackage(),
            object : ResponseObserver<List<FollowUpPackage>> {
                override fun onSuccess(bean: List<FollowUpPackage>) {
                    val list = bean.map {
                        DoctorService(
                            it.id,
                            it.goods,
                            it.levelVO,
                            it.marketPrice,
                            it.isOpen,
                            false,
                            it.createTime,
                            it.updateTime
                        )
                    }
                    // With 3 consultation services and 2 packages, a 5-item list is delivered with
                    // the consultation entries first. The label selects the view model's
                    // onSuccess, not the observer's own.
                    this@DoctorServiceListViewModel.onSuccess(BeanList(consultationList + list))
                }

                override fun onFail(code: Int, message: String?) {
                    onListFail(code, message)
                }
            })
    }

    /**
     * Both anonymous observers route failures here, which forwards them unchanged to the base
     * class's onFail.
     */
    fun onListFail(code: Int, message: String?) {
        super.onFail(code, message)
    }
}
