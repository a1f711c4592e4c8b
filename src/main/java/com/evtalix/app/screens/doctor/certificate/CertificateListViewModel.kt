/*
 * Builds the certificate list from one doctor-info request. On success, four comma-separated URL
 * fields become four titled sections in a flat list, which goes to onSuccess as a BeanList. On
 * failure, the code and message go to the base class's onFail.
 */
package com.evtalix.app.screens.doctor.certificate

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.data.Certificate
import com.evtalix.app.model.data.DoctorDetail

class CertificateListViewModel : BaseRefreshViewModel<Certificate>() {

    override fun loadListData() {
        loading(RetrofitClient.doctorApi.getDoctorInfo(),
            object : ResponseObserver<DoctorDetail> {
                override fun onSuccess(bean: DoctorDetail) {
                    onListSuccess(bean)
                }

                override fun onFail(code: Int, message: String?) {
                    onListFail(code, message)
                }
            })
    }

    private fun onListSuccess(bean: DoctorDetail) {
        // Every section header is always added, so an empty category still shows its title. Blank
        // fields are skipped because splitting an empty string returns one empty URL. For example,
        // "a.jpg,b.jpg" gives two photo items.
        val data = mutableListOf(Certificate("资格证书："))
        if (bean.qualifications.isNotBlank()) {
            data.addAll(bean.qualifications.split(",").map { Certificate(url = it) })
        }
        data.add(Certificate("身份证："))
        if (bean.idCards.isNotBlank()) {
            data.addAll(bean.idCards.split(",").map { Certificate(url = it) })
        }
        data.add(Certificate("职称证书："))
        if (bean.titleCertificates.isNotBlank()) {
            data.addAll(bean.titleCertificates.split(",").map { Certificate(url = it) })
        }
        data.add(Certificate("执业证书："))
        if (bean.practiceCertificates.isNotBlank()) {
            data.addAll(bean.practiceCertificates.split(",").map { Certificate(url = it) })
        }
        onSuccess(BeanList<Certificate>(data))
    }

    fun onListFail(code: Int, message: String?) {
        super.onFail(code, message)
    }
}
