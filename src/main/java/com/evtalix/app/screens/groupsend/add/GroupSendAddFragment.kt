/*
 * Composes a group message from the text in an edit field and a recipient list filled by the
 * patient picker screen. Picked patients arrive as a PatientIdsTeamEvent on the event bus and
 * replace the adapter's list, which is the only source of recipient ids. The toolbar send item
 * checks both inputs and then calls submit on the view model. A success reported through
 * submitSuccess shows a toast and navigates back.
 */
package com.evtalix.app.screens.groupsend.add

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import com.jeremyliao.liveeventbus.LiveEventBus
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.model.event.PatientIdsTeamEvent
import com.evtalix.app.screens.patient.choose.PatientChooseFragment
import com.evtalix.app.screens.patient.choose.PatientSelectAdapter
import com.tamsiree.rxkit.RxDataTool
import com.tamsiree.rxkit.RxTimeTool
import com.tamsiree.rxkit.view.RxToast
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.util.Date

class GroupSendAddFragment  : BaseVmFragment<GroupSendAddViewModel>()  {
    val mAdapter: PatientSelectAdapter  by lazy {
        PatientSelectAdapter()
    }

    override fun initViewModel(): GroupSendAddViewModel {
        return  GroupSendAddViewModel()
    }

    override fun initView() {
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            initBack("群发消息", requireView().findViewById<TextView>(R.id.mainTitle), nav())
            inflateMenu(R.menu.send_menu)
            setOnMenuItemClickListener {
                val content =
                    requireView().findViewById<EditText>(R.id.editInfoText).text.toString()
                // Empty content is checked before the item id, so this warning and the false
                // result apply to any menu item, not only send.
                if (RxDataTool.isEmpty(content)) {
                    RxToast.warning("内容不能为空")
                    return@setOnMenuItemClickListener  false
                }
                return@setOnMenuItemClickListener  when (it.itemId) {
                    R.id.item_send -> {
                        val selectPatient = mAdapter.data
                        // If no picker event has arrived yet, the adapter data is empty and
                        // sending is refused.
                        if (selectPatient.isNullOrEmpty()) {
                            RxToast.warning("请选择患者")
                            return@setOnMenuItemClickListener false
                        } else {
                            // Only the patient ids are submitted, not the patient rows shown in
                            // the list.
                            val patientUserIds = mAdapter.data.map { patient -> patient.id }
                            // The send time is read from the device clock at the moment of the tap
                            // and formatted down to milliseconds.
                            viewModel.submit(
                                content = content,
                                sendTime = RxTimeTool.simpleDateFormat(
                                    "yyyy-MM-dd HH:mm:ss SSS",
                                    Date()
                                ),
                                patientUserIds
                            )
                            // Returning true only marks the tap as handled; the screen stays open
                            // until submitSuccess fires.
                            true
                        }


                    }

                    else -> {
                        false
                    }
                }

            }
        }

        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).apply {
            initNoMore(bindAdapter = mAdapter)
        }
        requireView().findViewById<ImageView>(R.id.addBtn).apply {
            setOnClickListener {
                PatientChooseFragment.newInstance(nav())
            }
        }
    }

    override fun initData() {
        super.initData()
        // The fragment itself is the owner here, not viewLifecycleOwner. Each event replaces the
        // whole list with its patientUser values, so picking again does not append to the earlier
        // selection.
        LiveEventBus.get(PatientIdsTeamEvent::class.java).observe(
            this
        ) {
            mAdapter.setList(it.patientList.map { it.patientUser })

        }
        // The emitted value is ignored; any emission counts as success and pops this screen.
        viewModel.submitSuccess.observe(viewLifecycleOwner) {
            RxToast.success("发送成功")
            nav().navigateBack()
        }
    }

    override fun onCreate(): Int {
        return  R.layout.fragment_group_send
    }

    companion object {
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_GroupSendAddFragment)
        }
    }
}
