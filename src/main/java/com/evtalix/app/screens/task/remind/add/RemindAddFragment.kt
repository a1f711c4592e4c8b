/*
 * Lets the user write a care reminder and either send it to selected patients or hand it back to
 * the calling screen. initBundle copies the team id, an optional starting message and the send
 * flag into RemindAddViewModel, and initView uses that flag to choose between the send menu and
 * the complete menu. Patients enter the adapter through a LiveEventBus event or a Flutter page
 * result, and the send actions read their ids from the adapter. A successful submit in the view
 * model shows a toast and pops this screen.
 */
package com.evtalix.app.screens.task.remind.add

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.idlefish.flutterboost.ListenerRemover
import com.jeremyliao.liveeventbus.LiveEventBus
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.FollowUpType
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.ext.showDateTimePicker
import com.evtalix.app.model.event.PatientIdsTeamEvent
import com.evtalix.app.model.event.RemindMessageEvent
import com.evtalix.app.model.request.PlanItemReq
import com.evtalix.app.screens.patient.choose.PatientSelectAdapter
import com.evtalix.app.screens.task.model.RemindModelListFragment
import com.evtalix.app.util.DateUtil
import com.evtalix.app.util.K
import com.evtalix.app.util.KChannel
import com.tamsiree.rxkit.RxDataTool
import com.tamsiree.rxkit.RxTimeTool
import com.tamsiree.rxkit.view.RxToast
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.util.Date

/**
 * 描述：创建一个提醒事项
 */
class RemindAddFragment : BaseVmFragment<RemindAddViewModel>() {

    /**
     * Holds the currently selected patients; its data is replaced wholesale by setList in initData
     * and is the only source of patient ids when sending.
     */
    val mAdapter by lazy { PatientSelectAdapter() }

    /**
     * Keys here must match those written by newInstance; missing teamId or message keys leave the
     * view model defaults untouched.
     */
    override fun initBundle(arguments: Bundle?) {
        arguments?.let {
            it.getString("teamId")?.let { teamId ->
                viewModel.teamId = teamId
            }
            it.getString("message")?.let { message ->
                viewModel.message.value = message
            }
            // getBoolean yields false when the key is absent, so a bundle without "is_true"
            // switches to complete mode even though the view model defaults isSend to true.
            viewModel.isSend = it.getBoolean("is_true")
        } ?: run {
            // With no arguments at all the screen closes immediately.
            nav().navigateBack()
        }
    }

    override fun initViewModel(): RemindAddViewModel {
        return RemindAddViewModel()
    }

    override fun initView() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)

        toolbar.initBack("关心提醒", requireView().findViewById(R.id.mainTitle), nav())
        // Complete mode hides the patient section because its result carries no patients.
        if (viewModel.isSend) {
            toolbar.inflateMenu(R.menu.send_menu)
        } else {
            toolbar.inflateMenu(R.menu.complete_menu)
            val linPatient = requireView().findViewById<LinearLayout>(R.id.linPatient)
            linPatient.visibility = View.GONE
        }
        toolbar.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                // The text is read at click time, and an empty value blocks every menu item with a
                // warning before any branch runs.
                val editInfoText = requireView().findViewById<EditText>(R.id.editInfoText)
                val editStr = editInfoText.text.toString()
                if (RxDataTool.isEmpty(editStr)) {
                    RxToast.warning("内容不能为空")
                    return false
                }
                when (item.itemId) {
                    // No network call here: the text is posted as a PlanItemReq with the REMIND
                    // push type and the team id to any LiveEventBus observer, then the screen
                    // closes at once.
                    R.id.item_compelte -> {
                        LiveEventBus.get(PlanItemReq::class.java)
                            .post(
                                PlanItemReq(
                                    editStr,
                                    pushType = FollowUpType.REMIND.type,
                                    doctorTeamId = viewModel.teamId
                                )
                            )
                        nav().navigateBack()
                        return true
                    }
                    R.id.item_send -> {
                        val data = mAdapter.data
                        // Sending requires at least one selected patient.
                        if (data.isNullOrEmpty()) {
                            RxToast.warning("请选择患者")
                            return false
                        }
                        val patientUserIds = data.map { it.id }
                        viewModel.submit(
                            editStr,
                            patientUserIds,
                            sendTime = RxTimeTool.simpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss SSS",
                                Date()
                            )
                        )
                        return true
                    }
                    R.id.menu_timing -> {
                        val data = mAdapter.data
                        if (data.isNullOrEmpty()) {
                            RxToast.warning("请选择患者")
                            return false
                        }
                        // Submission waits for the picker callback, which re-reads the adapter
                        // when a time is chosen; the click returns true before any time is picked.
                        this@RemindAddFragment.showDateTimePicker(
                            4,
                            timeSelectListener = {
                                val patientUserIds =
                                    mAdapter.data.map { patientSelectItem -> patientSelectItem.id }
                                viewModel.submit(
                                    editStr,
                                    patientUserIds,
                                    sendTime = it
                                )
                            },
                            startDate = DateUtil.getCalendarDate()
                        )
                        return true
                    }
                    else -> return false
                }
            }
        })
        val swipeRecyclerView =
            requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
        swipeRecyclerView.initNoMore(bindAdapter = mAdapter)

        requireView().findViewById<TextView>(R.id.careListAdd).setOnClickListener {
            // Opens the reminder template list for this team.
            RemindModelListFragment.newInstance(nav(), viewModel.teamId, true)
        }
        requireView().findViewById<ImageView>(R.id.addBtn).setOnClickListener {
            // The Flutter page's selection comes back through the K.EVENT_CARE_USER_SELECT
            // listener registered in initData.
            val params = HashMap<String, Any>()
            params["pageType"] = 4
            K.toPage(K.FOLLOW_SELECT_USER_PAGE, activity, 596, params)
        }
    }

    override fun initData() {
        super.initData()
        // Bound to the fragment lifecycle rather than the view lifecycle; each event replaces the
        // list with every entry's patientUser.
        LiveEventBus.get(PatientIdsTeamEvent::class.java).observe(this, Observer {
            mAdapter.setList(it.patientList.map { patientItem -> patientItem.patientUser })
        })
        // Removing any earlier listener first keeps repeated initData calls from stacking
        // duplicates; the remover is removed again in onDestroy.
        flutterEvent?.remove()
        flutterEvent = K.eventAdd(K.EVENT_CARE_USER_SELECT, { name, arguments ->
            val flutterUser = KChannel.getFlutterUser(arguments)
            // An empty Flutter selection leaves the current list as it was.
            if (!flutterUser.isEmpty()) {
                mAdapter.setList(flutterUser)
            }
        })
        // Message text from the bus goes through viewModel.message, so the observer below is the
        // single writer of the edit box.
        LiveEventBus.get(RemindMessageEvent::class.java).observe(this, Observer {
            viewModel.message.value = it.message
        })
        // Fires once submit's request succeeds.
        viewModel.submitSuccess.observe(viewLifecycleOwner) {
            RxToast.success("发送成功")
            nav().navigateBack()
        }
        viewModel.message.observe(viewLifecycleOwner) {
            // Each update overwrites whatever the user had typed, including the message taken from
            // the bundle.
            requireView().findViewById<EditText>(R.id.editInfoText).setText(it)
        }
    }

    override fun onDestroy() {
        flutterEvent?.remove()
        super.onDestroy()
    }

    override fun onCreate(): Int {
        return R.layout.fragment_remind_add
    }

    var flutterEvent: ListenerRemover? = null

    companion object {
        /**
         * Navigates directly instead of returning a fragment; null arguments are left out of the
         * bundle so initBundle keeps its defaults.
         */
        fun newInstance(
            nav: NavController,
            isSend: Boolean = true,
            teamId: String? = null,
            message: String? = null
        ) {
            val bundle = Bundle()
            bundle.putBoolean("is_true", isSend)
            teamId?.let {
                bundle.putString("teamId", it)
            }
            message?.let {
                bundle.putString("message", it)
            }
            nav.navigateAction(R.id.action_to_RemindAddFragment, bundle)
        }
    }


}
