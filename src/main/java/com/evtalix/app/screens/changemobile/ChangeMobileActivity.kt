/*
 * Screen for changing the account's mobile number. The user requests an SMS code and then submits
 * the number and code from the toolbar menu. Input is checked locally before the view model is
 * called, and the view model's LiveData drives the stored Sms, the countdown on the send button,
 * and closing on success.
 */
package com.evtalix.app.screens.changemobile

import com.evtalix.app.R
import com.evtalix.app.base.BaseActivity
import com.evtalix.app.ext.initBack
import com.evtalix.app.helper.AccountHelper
import com.evtalix.app.model.data.Sms
import com.tamsiree.rxkit.RxDataTool
import com.tamsiree.rxkit.RxKeyboardTool
import com.tamsiree.rxkit.RxRegTool
import com.tamsiree.rxkit.view.RxToast
import kotlinx.android.synthetic.main.activity_change_mobile.*

class ChangeMobileActivity : BaseActivity<ChangeMobileViewModel>() {

    // Stays null until a code request succeeds; its id goes with the change request.
    private var sms: Sms? = null

    override fun initData() {
        super.initData()

        viewModel.sms.observe(this) {
            sms = it
        }

        viewModel.changeSuccess.observe(this) {
            RxToast.success("修改成功")
            finish()
        }

        // Values count from 59 down to 0. Non-zero values disable the button and show the seconds
        // left; 0 re-enables it with its original label.
        viewModel.smsCountDown.observe(this) {
            if (it == 0L) {
                sendSms.isEnabled = true
                sendSms.text = "发送验证码"
            } else {
                sendSms.isEnabled = false
                sendSms.text = "${it}s"
            }
        }
    }

    override fun initView() {

        toolbar.initBack(
            "更换手机号",
            mainTitle,
        ) {
            finish()
        }

        toolbar.inflateMenu(R.menu.submit_menu)
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.item_submit -> {
                    changePhone()
                }
            }
            true
        }

        sendSms.setOnClickListener {
            sendSms()
        }
    }


    override fun onPause() {
        super.onPause()

        // Hides the keyboard whenever the screen leaves the foreground.
        RxKeyboardTool.hideKeyboard(editMobileText)

    }

    override fun onCreate(): Int {
        return R.layout.activity_change_mobile
    }


    override fun initViewModel(): ChangeMobileViewModel {
        return ChangeMobileViewModel()
    }


    // Requires a non-empty number that matches a simple mobile pattern; the assistant flag picks
    // which API is used.
    private fun sendSms() {
        val mobileText = editMobileText.text.toString()

        if (RxDataTool.isEmpty(mobileText)) {
            RxToast.warning("手机号不能为空")
            return
        }

        if (!RxRegTool.isMobileSimple(mobileText)) {
            RxToast.warning("请求输入正确的手机号")
            return
        }

        viewModel.sendSms(mobileText, AccountHelper.instance.isAssistant())
    }

    private fun changePhone() {
        val mobileText = editMobileText.text.toString()

        if (RxDataTool.isEmpty(mobileText)) {
            RxToast.warning("手机号不能为空")
            return
        }

        if (!RxRegTool.isMobileSimple(mobileText)) {
            RxToast.warning("请求输入正确的手机号")
            return
        }

        val codeText = editCodeText.text.toString()

        if (RxDataTool.isEmpty(codeText)) {
            RxToast.warning("验证码不能为空")
            return
        }


        // If no code was requested in this screen, sms?.id is null and null is sent as the id.
        viewModel.changeMobile(mobileText, codeText, sms?.id, AccountHelper.instance.isAssistant())
    }

}
