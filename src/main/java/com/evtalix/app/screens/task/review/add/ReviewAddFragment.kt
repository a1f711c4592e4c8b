/*
 * Screen that builds a review task from a ReviewTaskTemplate, in either send mode or complete
 * mode. initBundle fills the view model and the patient list from the arguments, and navigates
 * back if no template is given. Review-project labels arrive from the view model, and each change
 * of selection or date recomputes the second invoke text. The menu handler checks the selected
 * projects first. Complete mode then posts a PlanItemReq on LiveEventBus, while send mode checks
 * the date and patients and calls viewModel.submit. The patient list can be replaced by bundle
 * JSON, a PatientIdsTeamEvent or a Flutter selection event.
 */
package com.evtalix.app.screens.task.review.add

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import com.google.gson.GsonBuilder
import com.idlefish.flutterboost.ListenerRemover
import com.jeremyliao.liveeventbus.LiveEventBus
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.ext.popBackAction
import com.evtalix.app.ext.showContentDialog
import com.evtalix.app.ext.showDateTimePicker
import com.evtalix.app.model.api.KeyName
import com.evtalix.app.model.data.ReviewTaskProject
import com.evtalix.app.model.data.ReviewTaskTemplate
import com.evtalix.app.model.data.User
import com.evtalix.app.model.event.PatientIdsTeamEvent
import com.evtalix.app.model.request.PlanItemReq
import com.evtalix.app.screens.patient.choose.PatientSelectAdapter
import com.evtalix.app.util.DateUtil
import com.evtalix.app.util.K
import com.evtalix.app.util.KChannel
import com.tamsiree.rxkit.view.RxToast
import kotlinx.android.synthetic.main.fragment_review_task_add.*

class ReviewAddFragment: BaseVmFragment<ReviewAddViewModel>() {
    // Holds the chosen patients, whose ids are sent on submit; every source replaces the list with
    // setList rather than merging into it.
    val mAdapter: PatientSelectAdapter by lazy {
        PatientSelectAdapter()
    }
    override fun onLoadRetry() {
        viewModel.loadReviewProjects()
    }

    // Handle for the Flutter selection listener registered in initData, kept so that onDestroy can
    // remove it.
    var flutterEvent: ListenerRemover? = null

    override fun initViewModel(): ReviewAddViewModel = ReviewAddViewModel()

    // getBoolean returns false for a missing "is_true", so such a bundle opens complete mode. The
    // "userInfo" JSON array replaces the patients only when it is non-empty. Without arguments or
    // a "data" template the screen navigates back, because later code reads
    // viewModel.reviewTaskTemplate.
    override fun initBundle(arguments: Bundle?) {
        arguments?.run {
            viewModel.isSend = getBoolean("is_true")
            getString("teamId")?.let {
                viewModel.teamId = it
            }
            getString("userInfo")?.let { str ->
                val gson = GsonBuilder().create()
                val r: Array<User> = gson.fromJson(str, Array<User>::class.java)
                r.toList().takeIf {it.isNotEmpty()}?.let{
                    mAdapter.setList(it)
                }
            }
            getParcelable<ReviewTaskTemplate>("data")?.let {
                viewModel.reviewTaskTemplate = it
            } ?: run {
                nav().navigateBack()
            }
        } ?: run {
            nav().navigateBack()
        }
    }

    override fun initView() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.initBack("复查复诊", mainTitle, nav())
        // Complete mode hides the patient and review-date rows, since only the send branch checks
        // them.
        if (viewModel.isSend) {
            toolbar.inflateMenu(R.menu.send_menu)
        } else {
            toolbar.inflateMenu(R.menu.complete_menu)
            linPatient.visibility = View.GONE
            reviewTimeLin.visibility = View.GONE
        }

        tvInvokeContentOne.text = viewModel.getInvokeContentOne()
        editContentOne.setText(viewModel.reviewTaskTemplate.editContentOne)
        editContentTwo.setText(viewModel.reviewTaskTemplate.editContentTwo)

        // Both menu items need at least one selected project: with none selected, a warning is
        // shown and the click is consumed before anything is posted or submitted.
        toolbar.setOnMenuItemClickListener {
            val task = labels.getLabels<ReviewTaskProject>().filter {
                it.isSelect
            }.map { KeyName(it.id, it.name) }
            if (task.isEmpty()) {
                RxToast.warning("复查项目不能为空")
                return@setOnMenuItemClickListener true
            }
            when (it.itemId) {
                R.id.item_compelte -> {
                    //创建复查任务
                    LiveEventBus.get(PlanItemReq::class.java).post(PlanItemReq(
                        task, viewModel.reviewTaskTemplate.id, editContentOne.text.toString(),editContentTwo.text.toString(),viewModel.teamId))
                    // The request goes over LiveEventBus rather than as a navigation result, then
                    // the stack pops back to planCreateUpdateFragment.
                    nav().popBackAction(R.id.planCreateUpdateFragment)
                    return@setOnMenuItemClickListener true
                }
                R.id.item_send -> {
                    if (reviewTime.text.isNullOrBlank()) {
                        RxToast.warning("复查时间不能为空")
                        return@setOnMenuItemClickListener true
                    }
                    // A null or empty adapter list shows a warning and returns early; otherwise it
                    // collects each patient's id in list order.
                    val userIds = mAdapter.data?.takeIf { !it.isNullOrEmpty() }?.map { user->
                        user.id
                    } ?: run {
                        RxToast.warning("请选择患者")
                        return@setOnMenuItemClickListener true
                    }
                    // The picker gives only a yyyy-MM-dd day, so a picked day D is sent as D
                    // followed by " 00:00:00".
                    viewModel.submit(userIds, task, "${reviewTime.text}" + " 00:00:00",editContentOne.text.toString(),editContentTwo.text.toString())
                    return@setOnMenuItemClickListener true
                }
            }
            return@setOnMenuItemClickListener false
        }

        swipeRecyclerView.initNoMore(bindAdapter = mAdapter)
        reviewTimeLin.setOnClickListener {
            // Picking a date sets the label and recomputes the second invoke text with the current
            // project selection.
            showDateTimePicker(dateFormat = "yyyy-MM-dd", timeSelectListener = {
                reviewTime.text = it
                viewModel.getInvokeContentTwo(it, getLabels())
            }, startDate = DateUtil.getCalendarDate(day = 1))
        }
        addBtn.setOnClickListener {
            val map = hashMapOf<String, Any>(Pair("pageType", 1))
            // Opens the Flutter page K.FOLLOW_SELECT_USER_PAGE with pageType 1 in its arguments.
            K.toPage(K.FOLLOW_SELECT_USER_PAGE, activity, 596, map)

        }

        btnBottom.text = "预览"
        btnBottom.setOnClickListener {

            // The preview joins the four text parts in display order with no separators.
            showContentDialog("复查复诊预览", "${tvInvokeContentOne.text}${editContentOne.text}${tvInvokeContentTwo.text}${editContentTwo.text}")
        }
    }

    override fun initData() {
        super.initData()
        // Each project list rebuilds the labels, shown by name, and recomputes the second text
        // without a date argument.
        viewModel.reviewProjects.observe(viewLifecycleOwner) {
            labels.setLabels(it) { _, _, data ->
                data.name
            }
            viewModel.getInvokeContentTwo(list = getLabels())
        }
        // Writes the selection back onto the ReviewTaskProject so that getLabels and the menu
        // filter see it.
        labels.setOnLabelSelectChangeListener { label, data, isSelect, position ->
            (data as ReviewTaskProject).isSelect = isSelect
            viewModel.getInvokeContentTwo(reviewTime.text.toString(), getLabels())
        }
        viewModel.invokeContentTwoData.observe(viewLifecycleOwner){
           tvInvokeContentTwo.text = it
        }
        // Observed with the fragment as owner, not viewLifecycleOwner; each event replaces the
        // patients with every entry's patientUser.
        LiveEventBus.get(PatientIdsTeamEvent::class.java).observe(this){
            mAdapter.setList(it.patientList.map {
                it.patientUser
            })
        }
        // A Flutter selection replaces the patients only when it is non-empty.
        flutterEvent = K.eventAdd(K.EVENT_FOLLOW_USER_SELECT) { _, args ->
            KChannel.getFlutterUser(args).takeIf {
                it.isNotEmpty()
            }?.let {
                mAdapter.setList(it)
            }
        }
        // On success, shows a success toast and pops one entry off the back stack.
        viewModel.submitSuccess.observe(viewLifecycleOwner){
            RxToast.success("发送成功")
            nav().popBackStack()
        }
    }

    // Same filter as the menu handler: the selected projects mapped to KeyName(id, name).
    private fun getLabels():List<KeyName>{
        return  labels.getLabels<ReviewTaskProject>().filter {
            it.isSelect
        }.map { KeyName(it.id, it.name) }
    }

    // Removing the Flutter listener before super stops selection callbacks from reaching a
    // destroyed fragment.
    override fun onDestroy() {
        flutterEvent?.remove()
        super.onDestroy()
    }
    override fun onCreate(): Int = R.layout.fragment_review_task_add

    companion object{
        /**
         * Builds the bundle that initBundle reads. teamId and userStr are put only when non-null,
         * and isSend defaults to true here, although initBundle falls back to false when the key
         * is missing.
         */
        fun newInstance(nav: NavController, reviewTaskTemplate: ReviewTaskTemplate, isSend:Boolean = true,teamId:String? = null,userStr:String? = null){
            val bundle = Bundle()
            bundle.putParcelable("data",reviewTaskTemplate)
            bundle.putBoolean("is_true",isSend)
            teamId?.let {
                bundle.putString("teamId",it)
            }
            userStr?.let {
                bundle.putString("userInfo",userStr)
            }
            nav.navigateAction(R.id.action_to_ReviewTaskAddFragment, bundle)
        }
    }
}
