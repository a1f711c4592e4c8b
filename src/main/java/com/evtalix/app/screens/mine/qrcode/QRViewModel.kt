/*
 * Requests the QR code through workApi behind a loading dialog and publishes it on qrCodeDetail,
 * which QRCodeFragment observes.
 */
package com.evtalix.app.screens.mine.qrcode

import androidx.lifecycle.MutableLiveData

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.QrCode

class QRViewModel : BaseViewModel() {
    val qrCodeDetail = MutableLiveData<QrCode>()
    fun getQrCode() {
        loadingDialog(RetrofitClient.workApi.getQrCode(), object : ResponseObserver<QrCode> {
            override fun onSuccess(bean: QrCode) {
                qrCodeDetail.value = bean
            }

            // Failure adds nothing to the default handling, so qrCodeDetail keeps its last value.
            override fun onFail(code: Int, message: String) {
                super.onFail(code, message)
            }
        })
    }
}
