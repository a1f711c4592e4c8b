/*
 * Shows a form for adding one care template. The bottom button reads the text field and, unless it
 * is empty, hands the text to RemindModelAddViewModel.submit. When that request succeeds, the view
 * model posts submitSuccess, and the observer set up in initData shows a success toast and pops
 * this screen.
 */
package com.evtalix.app.screens.task.model

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import com.kproduce.roundcorners.RoundButton
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.tamsiree.rxkit.RxDataTool
import com.tamsiree.rxkit.view.RxToast

class RemindModelAddFragment : BaseVmFragment<RemindModelAddViewModel>() {

    companion object {
        /**
         * Opens this screen through its navigation action without a bundle, so the screen needs no
         * arguments.
         */
        fun newInstance(nav: NavController) {
            nav.navigateAction(
                R.id.action_to_RemindModelAddFragment
            )
        }
    }

    override fun initViewModel(): RemindModelAddViewModel =
        RemindModelAddViewModel()

    override fun onCreate(): Int = R.layout.fragment_remind_model_add

    override fun initView() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        val mainTitle = requireView().findViewById<TextView>(R.id.mainTitle)
        toolbar.initBack("添加关心模版", mainTitle, nav())

        // 底部按钮区域
        val btnBottom = requireView().findViewById<RoundButton>(R.id.btnBottom)
        val viewBottom = requireView().findViewById<FrameLayout>(R.id.viewBottom)
        viewBottom.visibility = View.VISIBLE
        btnBottom.text = "确认添加 +"
        btnBottom.setOnClickListener {
            // The field is looked up inside the click handler, so each tap reads the text as it is
            // at that moment.
            val editModelInfoText = requireView().findViewById<EditText>(R.id.editModelInfoText)
            val text = editModelInfoText.text.toString()
            // Empty input shows a warning and returns early, so no request is sent.
            if (RxDataTool.isEmpty(text)) {
                RxToast.warning("内容不能为空")
                return@setOnClickListener
            }
            viewModel.submit(text)
        }
    }

    override fun initData() {
        super.initData()
        // The observer is bound to viewLifecycleOwner, so it stops receiving once this fragment's
        // view is destroyed.
        viewModel.submitSuccess.observe(viewLifecycleOwner) {
            RxToast.success("添加关心模版成功！")
            nav().navigateBack()
        }
    }
}
