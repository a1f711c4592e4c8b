/*
 * Drives a login screen where the user signs in with a phone number plus either a password or an
 * SMS code, switched by the isSmsLogin flag. Each login path validates the inputs locally, then
 * requires the agreement checkbox and checkFilePermissions to pass, calls
 * MainApplication.instance.initSdk and hands off to LoginViewModel. The activity observes the view
 * model's SMS data, resend countdown and agreement id and updates the views from them. Until an
 * agree flag is stored in MMKV, initData opens a privacy dialog, which showPrivacy must assign
 * before onClickAgree can dismiss it.
 */
package com.evtalix.app.screens.login

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evtalix.app.MainApplication
import com.evtalix.app.R
import com.evtalix.app.ext.checkFilePermissions
import com.evtalix.app.ext.checkLength
import com.evtalix.app.ext.safeUrl
import com.evtalix.app.ext.showMessageDialog
import com.evtalix.app.ext.userPaperUrl
import com.evtalix.app.model.data.Sms
import com.evtalix.app.model.js.WebBean
import com.evtalix.app.ui.activity.sign.UserSignActivity
import com.evtalix.app.ui.web.WebActivity
import com.evtalix.app.util.K
import com.tamsiree.rxkit.RxDataTool
import com.tamsiree.rxkit.RxKeyboardTool
import com.tamsiree.rxkit.RxRegTool
import com.tamsiree.rxkit.view.RxToast
import com.tencent.mmkv.MMKV
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : UserSignActivity<LoginViewModel>() {

    // Chooses which method loginBtn calls and which input layout switchLoginView shows; it starts
    // false, so the screen opens in password mode.
    private var isSmsLogin = false

    override var isAutoLogin = false

    // Holds the latest Sms emitted by the view model so that its id goes with the SMS login; it
    // stays null until an emission arrives, and then a null id is sent.
    private var smsData: Sms? = null

    override fun initViewModel(): LoginViewModel {
        return LoginViewModel()
    }

    override fun initView() {
        // Both tab listeners only set the mode and let switchLoginView redraw the tab styles and
        // layouts.
        smsLogin.setOnClickListener {
            isSmsLogin = true
            switchLoginView()
        }

        pwdLogin.setOnClickListener {
            isSmsLogin = false
            switchLoginView()
        }

        loginBtn.setOnClickListener {
            if (isSmsLogin) {
                loginBySmsCode()
            } else {
                loginByPwd()
            }
        }

        // Only emptiness is checked before requesting a code; the mobile-format check happens only
        // when logging in.
        sendSms.setOnClickListener {
            val phone = editTextPhone.text.toString()
            if (RxDataTool.isEmpty(phone)) {
                RxToast.warning("手机号不能为空")
                return@setOnClickListener
            }
            viewModel.sendSms(phone)
        }

        // The tag holds whether the next click should reveal the password
        editTextPwd.tag = true
        showPassword.setOnClickListener {
            val isShow = editTextPwd.tag as Boolean
            if (isShow) {
                editTextPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                editTextPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Flips the tag after each click, so successive clicks alternate between showing and
            // masking the password.
            editTextPwd.tag = !(editTextPwd.tag as Boolean)
        }

        resetPass.setOnClickListener {
            K.toPage("ResetPasswordPage", this, 596, null)
        }

        tvAgreement.setOnClickListener {
            WebActivity.startActivity(this@LoginActivity, WebBean("石医生服务协议", userPaperUrl, null, null, null))
        }

        tvSafe.setOnClickListener {
            WebActivity.startActivity(this@LoginActivity, WebBean("石医生隐私政策", safeUrl, null, null, null))
        }

        // The field starts masked, which matches the tag's initial true meaning "reveal on next
        // click".
        editTextPwd.transformationMethod = PasswordTransformationMethod.getInstance()
    }


    override fun initData() {
        super.initData()
        viewModel.sms.observe(this) {
            smsData = it
        }

        // A value of 0 re-enables the button with its original label; any other value, e.g. 42,
        // disables it and shows "42s".
        viewModel.smsCountDown.observe(this) {
            if (it == 0L) {
                sendSms.isEnabled = true
                sendSms.text = "发送验证码"
            } else {
                sendSms.isEnabled = false
                sendSms.text = "${it}s"
            }
        }
        // Each agreementId emission opens the privacy page with that id attached.
        viewModel.agreementId.observe(this) { agreementId ->
            WebActivity.startActivity(
                this, WebBean(
                    "石医生隐私政策", safeUrl, agreementId
                )
            )
        }

        // The flag defaults to false, so on a first launch, or until onClickAgree stores true, the
        // privacy dialog is shown.
        val storageAgree =
            MMKV.mmkvWithID("com.doctor.stone").getBoolean("stone_agree", false)
        if (!storageAgree) {
            showPrivacy()
        }

    }

    private fun showPrivacy() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_show, null)!!
        view.findViewById<TextView>(R.id.tv_title).text = "石医生隐私政策"
        val webView = view.findViewById<WebView>(R.id.tv_content)
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(safeUrl)
        // Assigns the lateinit dialog that onClickAgree dismisses.
        dialog = AlertDialog.Builder(this)
            .setView(view)
            .show()
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val attr: WindowManager.LayoutParams? = dialog.window!!.attributes
        attr?.let {
            // Sizes the dialog from the display, e.g. 1080x1920 pixels gives 864 wide and 1280
            // high.
            it.width = dm.widthPixels * 4 / 5
            it.height = dm.heightPixels * 2 / 3
            dialog.window?.attributes = it
        }
        // The transparent window background lets only the inflated layout's own background show.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun onClickAgree(v: View) {
        // Persisting true makes later initData calls skip showPrivacy.
        MMKV.mmkvWithID("com.doctor.stone").putBoolean("stone_agree", true)
        dialog.dismiss()
    }

    fun onClickDisagree(v: View) {
        // Declining closes the activity, so login is unavailable without agreeing.
        finish()
    }

    // Reading this before showPrivacy has run throws UninitializedPropertyAccessException.
    private lateinit var dialog: AlertDialog

    private fun switchLoginView() {
        RxKeyboardTool.hideKeyboard(editTextPhone)
        if (isSmsLogin) {
            smsLogin.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            smsLogin.textSize = 18F
            smsLogin.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            pwdLogin.setTextColor(ContextCompat.getColor(this, R.color.normalText))
            pwdLogin.textSize = 16F
            pwdLogin.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            smsLayout.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the hidden layout's space, so the screen does not
            // shift when switching.
            pwdLayout.visibility = View.INVISIBLE
        } else {
            pwdLogin.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            pwdLogin.textSize = 18F
            pwdLogin.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            smsLogin.setTextColor(ContextCompat.getColor(this, R.color.normalText))
            smsLogin.textSize = 16F
            smsLogin.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            smsLayout.visibility = View.INVISIBLE
            pwdLayout.visibility = View.VISIBLE

            // Switching back to password mode re-masks the field and resets the tag, so the next
            // eye click reveals it again.
            editTextPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            editTextPwd.tag = true
        }
    }

    // Returns the layout resource for this screen instead of creating any views here.
    override fun onCreate(): Int {
        return R.layout.activity_login
    }

    private fun loginByPwd() {
        val phone = editTextPhone.text.toString()
        if (RxDataTool.isEmpty(phone)) {
            RxToast.warning("手机号不能为空")
            return
        }
        // isMobileSimple runs only after the emptiness check, so an empty number gets the specific
        // empty-field warning.
        if (!RxRegTool.isMobileSimple(phone)) {
            RxToast.warning("请求输入正确的手机号")
            return
        }
        // checkLength yields null when the password fails its check, and the method stops there.
        val pwd = editTextPwd.checkLength("登录密码") ?: return
        if (!checkAgreement()) return
        // The SDK is initialised only after every local check and the agreement or permission step
        // have passed, just before the request.
        MainApplication.instance.initSdk()
        viewModel.loginByPwd(phone, pwd)
    }

    private fun loginBySmsCode() {
        val phone = editTextPhone.text.toString()
        if (RxDataTool.isEmpty(phone)) {
            RxToast.warning("手机号不能为空")
            return
        }
        if (!RxRegTool.isMobileSimple(phone)) {
            RxToast.warning("请求输入正确的手机号")
            return
        }
        val smsCode = editSmsCode.text.toString()
        if (RxDataTool.isEmpty(smsCode)) {
            RxToast.warning("验证码不能为空")
            return
        }
        if (!checkAgreement()) return
        MainApplication.instance.initSdk()
        viewModel.loginBySms(phone, smsCode, smsData?.id)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            256 -> {
                // An empty result array, as when the request is cancelled, counts as denied; only
                // the first permission's result is inspected.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    RxToast.showToast("未全部授权，部分功能可能无法使用！")
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    private fun checkAgreement(): Boolean {
        if (!cbAgreement.isChecked) {
            showMessageDialog(
                "服务协议和隐私政策",
                this.getString(R.string.content_agreement),
                R.string.btn_known
            )
            return false
        }
        // Reached only when the box is checked; whatever checkFilePermissions returns decides
        // whether the login goes ahead.
        return checkFilePermissions(
            "石医生应用保存运行状态等信息，需要获取读写手机存储权限,请允许。", false
        )
    }

}
