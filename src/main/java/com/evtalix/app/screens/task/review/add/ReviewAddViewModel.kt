/*
 * Backs the screen that creates a review or follow-up reminder. It builds the reminder's two text
 * parts from the logged-in doctor's account, loads the selectable review projects, and submits the
 * finished task. Results reach the UI only through LiveData: invokeContentTwoData, reviewProjects
 * and submitSuccess. reviewTaskTemplate must be assigned before submit; teamId may stay null.
 */
package com.evtalix.app.screens.task.review.add

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.helper.AccountHelper
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.api.KeyName
import com.evtalix.app.model.data.ReviewTaskProject
import com.evtalix.app.model.data.ReviewTaskTemplate
import com.evtalix.app.model.request.AddReviewReturnVisitReq

class ReviewAddViewModel : BaseViewModel() {

    /**
     * lateinit, so reading it in submit before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reviewTaskTemplate:ReviewTaskTemplate

    var teamId:String?=null

    var isSend:Boolean=true

    /**
     * Re-read from AccountHelper on every access; a missing doctor, account, hospital or
     * department appears as the text null inside the built strings.
     */
    private val doctorInfo
        get() = AccountHelper.getInstance().getDoctorInfo()

    private val patientUserName = "xxx"

    val invokeContentTwoData = MutableLiveData<String>()


    fun getInvokeContentOne(): String {
        return "${doctorInfo?.account?.realName}医生提醒您：尊敬的${patientUserName}先生/女士，您好！"
    }

    /**
     * Publishes the text rather than returning it. A null or blank sendTime falls back to a fixed
     * date text. Project names are joined with a backslash, so names A and B give A\B.
     */
    fun getInvokeContentTwo(sendTime: String? = null, list: List<KeyName>) {
        val timeString = if (sendTime.isNullOrBlank()) {
            "xxxx-xx-xx"
        } else {
            sendTime
        }
        invokeContentTwoData.value =
            "请于${timeString}日后" +
            "(节假日顺延)至${doctorInfo?.hospital?.name}医院${doctorInfo?.department?.name}科室进行${
                list.joinToString ("\\"){
                    it.name.toString()
                }
            }检查"
    }

    val submitSuccess = MutableLiveData<Any>()

    /**
     * submitSuccess is set only in onSuccess; no failure handling is done here.
     */
    fun submit(
        patientUserIds:List<String>,
        reviewProjects:List<KeyName>,
        reviewTime:String,
        editContentOne:String,
        editContentTwo:String
    ) {
        loadingDialog(
            RetrofitClient.patientApi.addReviewReturnVisitDetail(AddReviewReturnVisitReq(patientUserIds, reviewProjects, reviewTime,reviewTaskTemplate.id, editContentOne,editContentTwo,teamId)),
            object : ResponseObserver<Any> {
                override fun onSuccess(bean: Any) {
                    submitSuccess.value = true
                }
            })
    }

    val reviewProjects = MutableLiveData<List<ReviewTaskProject>>()

    fun loadReviewProjects() {
        loadingDialog(
            RetrofitClient.patientApi.getReviewProjects(),
            object : ResponseObserver<BeanList<ReviewTaskProject>> {
                override fun onSuccess(bean: BeanList<ReviewTaskProject>) {
                    reviewProjects.value = bean.records
                }
            })
    }
}
