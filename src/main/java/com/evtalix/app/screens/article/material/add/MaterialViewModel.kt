/*
 * Loads and submits one article material. A null id means a new material, so the detail LiveData
 * is set to null and submit calls the add request. A set id fetches that material's detail, and
 * submit calls the update request. Both submit paths post true to submitSuccess on success.
 */
package com.evtalix.app.screens.article.material.add

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.MaterialDetail
import com.evtalix.app.model.request.ArticleMaterialReq

class MaterialViewModel:BaseViewModel (){

    var id: String?=null
    val submitSuccess = MutableLiveData<Any>()
    val materialDetail = MutableLiveData<MaterialDetail>()
    fun getArticleMaterialDetail(){
        if(id==null){
            detailEmpty()
        }else{
            getMaterialDetail(id!!)
        }
    }

    private fun detailEmpty() {
        // This is a LiveData setValue, so it must run on the main thread.
        materialDetail.value = null
    }


    /**
     * Only onSuccess is overridden here, writing the fetched detail to materialDetail.
     */
    fun getMaterialDetail(id: String) {
        loadingView(RetrofitClient.articleApi.materialDetail(id),object: ResponseObserver<MaterialDetail> {
            override fun onSuccess(bean: MaterialDetail) {
                materialDetail.value = bean
            }
        })
    }



    fun  materialSubmit(
        title: String,
        filesUrl: String?=null,
        imagesUrl: String?=null,
        videoUrl: String?=null){
        // Both branches build the same request body from the four arguments, passing null urls as
        // given.
        if(id==null){
            loadingDialog(RetrofitClient.articleApi.materialAdd(ArticleMaterialReq(title,filesUrl,imagesUrl,videoUrl)),object: ResponseObserver<Any> {
                override fun onSuccess(bean: Any) {
                    submitSuccess.value = true
                }
            })
        }else{

            loadingDialog(RetrofitClient.articleApi.materialUpdate(id!!,ArticleMaterialReq(title,filesUrl,imagesUrl,videoUrl)),object: ResponseObserver<Any> {
                override fun onSuccess(bean: Any) {
                    submitSuccess.value = true
                }
            })
        }
    }


}
