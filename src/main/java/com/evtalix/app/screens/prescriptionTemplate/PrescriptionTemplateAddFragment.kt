/*
 * Shows a form for a new consultation/advice template and sends it through
 * PrescriptionTemplateAddViewModel. initView wires the toolbar and the bottom button, whose click
 * checks the three fields before calling submit. initData watches submitSuccess and, when it
 * fires, shows a toast and leaves the screen.
 */
package com.evtalix.app.screens.prescriptionTemplate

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

class PrescriptionTemplateAddFragment : BaseVmFragment<PrescriptionTemplateAddViewModel>() {

    override fun initViewModel(): PrescriptionTemplateAddViewModel {
        return PrescriptionTemplateAddViewModel()
    }

    override fun onCreate(): Int{
        return R.layout.fragment_prescription_template_add
    }

    companion object{
        /**
         * Builds no fragment: it only navigates along the action to this screen, so callers such
         * as the template list pass in their NavController.
         */
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_PrescriptionTemplateAddFragment)
        }
    }

    override fun initView() {
        requireView().findViewById<Toolbar>(R.id.toolbar).initBack("添加咨询/医嘱模版",requireView().findViewById<TextView>(R.id.mainTitle),nav())

        val btnBottom = requireView().findViewById<RoundButton>(R.id.btnBottom)
        val viewBottom=requireView().findViewById<FrameLayout>(R.id.viewBottom)
        viewBottom.visibility = View.VISIBLE
        btnBottom.text="确认添加 +"
        // Fields are checked in the order title, diagnosis, advice. The first empty one raises its
        // warning and ends the click, so submit runs only when all three hold text.
        btnBottom.setOnClickListener {
            val title=requireView().findViewById<EditText>(R.id.preTitle).text.toString()
            val diagnosisResults=requireView().findViewById<EditText>(R.id.preResult).text.toString()
            val remark=requireView().findViewById<EditText>(R.id.preRemark).text.toString()
            if(RxDataTool.isEmpty(title)){
                RxToast.warning("标题不能为空")
                return@setOnClickListener
            }
            if(RxDataTool.isEmpty(diagnosisResults)){
                RxToast.warning("诊断不能为空")
                return@setOnClickListener
            }
            if(RxDataTool.isEmpty(remark)){
                RxToast.warning("医嘱不能为空")
                return@setOnClickListener
            }
            // Arguments go in the order that submit declares (title, remark, diagnosisResults),
            // which differs from the order in which the fields were read.
            viewModel.submit(title,remark,diagnosisResults)
        }
    }

     override fun initData() {
        super.initData()
         // Bound to viewLifecycleOwner, so the observer is dropped with the view; each value
         // posted to submitSuccess shows the toast before going back.
         viewModel.submitSuccess.observe(viewLifecycleOwner, {
             RxToast.success("添加关心模版成功！")
             //导航到上一个页面
             nav().navigateBack()
         })
    }

}
