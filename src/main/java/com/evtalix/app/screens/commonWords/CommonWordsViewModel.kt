/*
 * Backs the common phrase screens by loading pages of CommonWord through BaseRefreshViewModel and
 * by sending delete, edit and create requests through RetrofitClient.commonWordsApi. Each change
 * runs under loadingDialog, and on success it sets commonWordSuccess to true, which is the one
 * signal screens observe to reload. Failures are passed to ResponseObserver's default onFail
 * handling.
 */
package com.evtalix.app.screens.commonWords

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.CommonWord
import com.evtalix.app.model.request.CommonWordReq

class CommonWordsViewModel : BaseRefreshViewModel<CommonWord>() {

    /**
     * Typed Any and only ever set to true, so observers react to each new value being set and not
     * to what it holds.
     */
    val commonWordSuccess = MutableLiveData<Any>()

    var id: String? = null
    var content: String? = null

    /**
     * Called from the base class; page is the base class's page number, passed unchanged, and this
     * view model receives the response as the observer given to loading.
     */
    override fun loadListData() {
        val client = RetrofitClient.commonWordsApi.getCommonWords(page)
        loading(client, this)
    }

    /**
     * 删除常用语
     */
    fun delCommonWords(id: String) {
        val client = RetrofitClient.commonWordsApi.delCommonWords(id)
        // The success body is ignored and only the signal is raised, so the list is rebuilt by a
        // reload and not updated in place.
        loadingDialog(client, object : ResponseObserver<Any> {
            override fun onSuccess(bean: Any) {
                commonWordSuccess.value = true
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                super.onFail(errorCode, errorMsg)
            }
        })
    }

    /**
     * 修改常用语
     */
    fun editCommonWords(id: String, content: String) {
        // The new text goes in a CommonWordReq body while the id picks which phrase to change.
        val client = RetrofitClient.commonWordsApi.editCommonWords(
            id,
            CommonWordReq(content = content)
        )
        loadingDialog(client, object : ResponseObserver<Any> {
            override fun onSuccess(bean: Any) {
                commonWordSuccess.value = true
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                super.onFail(errorCode, errorMsg)
            }
        })
    }

    /**
     * 新建常用语
     */
    fun createCommonWords(content: String) {
        // No id is sent because the request creates a new phrase from the content alone.
        val client = RetrofitClient.commonWordsApi.createCommonWords(
            CommonWordReq(content = content)
        )
        loadingDialog(client, object : ResponseObserver<Any> {
            override fun onSuccess(bean: Any) {
                commonWordSuccess.value = true
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                super.onFail(errorCode, errorMsg)
            }
        })
    }

}
