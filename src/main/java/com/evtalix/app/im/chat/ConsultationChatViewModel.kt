/*
 * Drives a consultation chat screen on top of the shared chat list model. It picks the detail
 * endpoint from the inherited isAssistant flag, can end or check the consultation, and posts a
 * once-per-second countdown into countDown. consultationId must be set before any request method
 * runs, because each of them reads it.
 */
package com.evtalix.app.im.chat

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.screens.base.chat.ChatListViewModel
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class ConsultationChatViewModel : ChatListViewModel(){
    var showAi = false
    var tabIndex = -1
    lateinit var consultationId:String
    val countDown:MutableLiveData<Long> = MutableLiveData()

    /**
     * Emits ticks 0 to count-1, one second apart, with the first at once. Each tick posts the
     * seconds left.
     */
    fun consultationCountDown(count: Long) {
        addDisposable(Flowable.intervalRange(
            0,
            count,
            0,
            1,
            TimeUnit.SECONDS
        )
            .doOnNext {
                // For count 3 the ticks 0, 1 and 2 post 2, 1 and 0.
                countDown.postValue(count - (it + 1))
            }.doOnComplete {
                // Posts 0 again after the last tick. When count is 0 this is the only post,
                // because intervalRange then completes without ticking.
                countDown.postValue(0)
            }.subscribe())
    }

    override fun getConsultationDetail() {
        if (isAssistant) {
            loadingView(RetrofitClient.consultationApi.assistantConsultationDetail(consultationId),this)
        } else {
            loadingView(RetrofitClient.consultationApi.consultationDetail(consultationId),this)
        }
    }

    fun consultationFinish(observer: ResponseObserver<Any>) {
        // When isAssistant is true no request is made and observer is never called.
        if (!isAssistant) {
            loadingDialog(RetrofitClient.consultationApi.consultationFinish(consultationId), observer)
        }
    }

    fun checkPrescription(observer: ResponseObserver<Map<String, Any>>) {
        loadingDialog(RetrofitClient.consultationApi.consultationCheck(consultationId), observer)
    }
}
