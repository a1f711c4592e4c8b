/*
 * Keeps the page parameters that WebFragment copies from its WebBean and runs the send requests.
 * Each request goes through loadingDialog with a ResponseObserver, and success is reported through
 * LiveData: itemId for a newly added plan item, sendFailList for patients a plan could not reach,
 * and isOnRefresh, which the fragment watches to reload the page after any of the three send calls
 * succeeds.
 */
package com.evtalix.app.ui.web

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.api.BeanId
import com.evtalix.app.model.data.PlanSendFail
import com.evtalix.app.model.request.ArticleSendReq
import com.evtalix.app.model.request.PaperSendReq
import com.evtalix.app.model.request.PlanItemReq
import com.evtalix.app.model.request.PlanSendReq
import com.tamsiree.rxkit.view.RxToast

open class WebViewModel : BaseViewModel() {
    var title: String = ""
    var ids: String? = null
    var url: String = ""
    var targetId: String? = null
    var teamId: String? = null
    val itemId =   MutableLiveData<String>()
    val isOnRefresh =   MutableLiveData<Boolean>()

    /**
     * Holds the per-patient failures from planSendToPatients; it is set only when that list is
     * non-empty.
     */
    val sendFailList =   MutableLiveData<List<PlanSendFail?>?>()


    /**
     * Publishes the id of the created item through itemId; no refresh is triggered.
     */
    fun planProjectItemAdd(projectId:String,req: PlanItemReq) {
        loadingDialog(RetrofitClient.followApi.planProjectItemAdd(projectId,req), object : ResponseObserver<BeanId> {
            override fun onSuccess(bean: BeanId) {
                itemId.value = bean.id
            }

        })
    }

    fun paperSendToPatients(paperId:String, paperSendReq: PaperSendReq){
        loadingDialog(RetrofitClient.paperApi.sendToPatients(paperId,paperSendReq), object : ResponseObserver<Any> {
            override fun onSuccess(bean: Any) {
                RxToast.success("发送成功")
                isOnRefresh.value = true
            }
        })
    }

    fun planSendToPatients(planTemplateId:String, planSendReq: PlanSendReq) {
        // A null or empty result counts as full success and shows a toast; a non-empty list, e.g.
        // two failed patients, is posted to sendFailList with no toast. Both cases set isOnRefresh
        // to true.
        loadingDialog(RetrofitClient.followApi.sendToPatients(planTemplateId, planSendReq), object : ResponseObserver<List<PlanSendFail?>?> {
            override fun onSuccess(bean: List<PlanSendFail?>?) {
                if (bean==null ||  bean.isEmpty()){
                  RxToast.success("发送成功")
                }else{
                    sendFailList.value = bean
                }
                isOnRefresh.value = true
            }
        })
    }

    fun articleSendToPatients(targetId:String,articleSendReq: ArticleSendReq) {
        loadingDialog(RetrofitClient.articleApi.sendToPatients(targetId, articleSendReq), object : ResponseObserver<Any> {
            override fun onSuccess(bean: Any) {
                RxToast.success("发送成功")
                isOnRefresh.value = true
            }
        })
    }
}
