/*
 * Builds the settings screen and wires each row to its action: changing the mobile number,
 * resetting the password, a Bugly upgrade check, web pages for the agreement and privacy policy,
 * clearing the cache, the about page and logout. Most rows act straight from their click listener.
 * The about row and logout instead call SettingViewModel, and the outcome returns through LiveData
 * observed in initData, which then navigates or updates the shared chat state.
 */
package com.evtalix.app.screens.setting

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.InformationCategory
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.safeUrl
import com.evtalix.app.ext.showConfirmDialog
import com.evtalix.app.ext.toWebFragment
import com.evtalix.app.ext.userPaperUrl
import com.evtalix.app.model.js.WebBean
import com.evtalix.app.screens.changemobile.ChangeMobileActivity
import com.evtalix.app.tencent.state.ChatConnectState
import com.evtalix.app.util.CacheDataManager
import com.tamsiree.rxkit.RxActivityTool
import com.tamsiree.rxkit.RxAppTool
import com.tencent.bugly.beta.Beta

class SettingFragment : BaseVmFragment<SettingViewModel>(){

    override fun initViewModel(): SettingViewModel {
        return SettingViewModel()
    }

    override fun onCreate() = R.layout.fragment_setting

    override fun initView() {

        requireView().findViewById<Toolbar>(R.id.toolbar).initBack(
            "设置",
            requireView().findViewById(R.id.mainTitle),
            nav = nav()
        )

        requireView().findViewById<TextView>(R.id.tvVersion).text = RxAppTool.getAppVersionName(requireActivity())
        // Computed here and again only after a clear, so cache written while the screen is open is
        // not reflected until then.
        requireView().findViewById<TextView>(R.id.tvClean).text = CacheDataManager.getTotalCacheSize(requireActivity())

        requireView().findViewById<FrameLayout>(R.id.changeMobileFL).setOnClickListener {
            RxActivityTool.skipActivity(requireActivity(), ChangeMobileActivity::class.java)
        }

        requireView().findViewById<FrameLayout>(R.id.flPassword).setOnClickListener {  // 重置密码
            nav().navigateAction(R.id.action_to_PasswordResetFragment)
        }

        requireView().findViewById<FrameLayout>(R.id.updateVersionFL).setOnClickListener {  // 版本信息
            // Hands the check to Bugly's upgrade module; nothing is returned to this fragment.
            Beta.checkUpgrade();
        }

        requireView().findViewById<FrameLayout>(R.id.aboutUsFL).setOnClickListener {//关于我们
            // No navigation happens here: the page opens when agreementId changes, through the
            // observer in initData.
            viewModel.getAgreement(InformationCategory.ABOUT_US)
        }

        requireView().findViewById<FrameLayout>(R.id.userInfo).setOnClickListener {//用户协议
            val mBundle = Bundle()
            val webBean = WebBean("石医生服务协议", userPaperUrl, null)
            // The web fragment gets the page as a Parcelable under "web_bean"; the privacy row
            // below builds the same bundle with its own title and URL.
            mBundle.putParcelable("web_bean", webBean)
            nav().navigateAction(R.id.action_to_webFragment, mBundle)
        }

        requireView().findViewById<FrameLayout>(R.id.userSafe).setOnClickListener {// 隐私政策
            val mBundle = Bundle()
            val webBean = WebBean("石医生隐私政策", safeUrl, null)
            mBundle.putParcelable("web_bean", webBean)
            nav().navigateAction(R.id.action_to_webFragment, mBundle)
        }

        requireView().findViewById<FrameLayout>(R.id.clearFL).setOnClickListener {//清除缓存
            CacheDataManager.clearAllCache(activity)
            // Re-read after clearing so the label shows what remains.
            requireView().findViewById<TextView>(R.id.tvClean).text = CacheDataManager.getTotalCacheSize(requireActivity())
        }

        requireView().findViewById<TextView>(R.id.logoutBtn).setOnClickListener {//退出登录
            // Logout starts only after the user confirms; the result arrives later through
            // isLogoutSuccess.
            showConfirmDialog("您确定要退出登录么",       positiveAction = {
                viewModel.accountLogout()
            })
        }

    }

    override fun initData() {
        super.initData()
        // agreementId is filled by getAgreement, which the about-us row calls; each value opens
        // the about page.
        // Observed for the view's life: the view is built again on the way back, and so are these.
        viewModel.agreementId.observe(viewLifecycleOwner){
            toWebFragment(nav(), "关于我们", it, false)
        }
        viewModel.isLogoutSuccess.observe(viewLifecycleOwner){
            // Whatever observes the activity-wide connect state handles AccountQuit; this fragment
            // only sets it.
            appChatViewModel.getConnectState().value = ChatConnectState.AccountQuit
        }
    }

}
