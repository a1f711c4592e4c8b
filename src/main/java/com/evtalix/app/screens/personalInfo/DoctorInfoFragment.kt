/*
 * Shows the doctor's intro and lets it be edited in place through one toolbar menu item. The
 * isUpdate flag switches between a read-only text view and an edit box. After each switch,
 * updateChange rebuilds the menu so onPrepareOptionsMenu can set the item's label. Saving sends
 * the edited text to the view model, and its success event reloads the shared doctor info and
 * returns to reading mode.
 */
package com.evtalix.app.screens.personalInfo

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import com.kproduce.roundcorners.RoundFrameLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack

class DoctorInfoFragment : BaseVmFragment<PersonalInfoViewModel>() {
    companion object {
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_DoctorInfoFragment)
        }
    }

    /**
     * False means reading and the menu item shows "编辑". True means editing and the item shows
     * "保存". The flag also decides what a click on that item does.
     */
    private var isUpdate = false
    override fun initViewModel(): PersonalInfoViewModel {
        return PersonalInfoViewModel()
    }

    override fun initView() {
        // The fragment only gets the menu callbacks after this call. The toolbar is made the
        // support action bar so the menu appears on it.
        setHasOptionsMenu(true)
        requireView().findViewById<Toolbar>(R.id.toolbar).also {
            (activity as? AppCompatActivity)?.setSupportActionBar(it)
            it.initBack("简介", requireView().findViewById<TextView>(R.id.mainTitle)) { nav().navigateBack() }
        }
    }

    override fun initData() {
        super.initData()
        // The current value is applied at once, and the observer below applies later changes.
        appViewModel.doctorInfo.value?.let { doctorInfo ->
            requireView().findViewById<TextView>(R.id.infoText).text=doctorInfo.intro
            requireView().findViewById<EditText>(R.id.editInfoText).setText(doctorInfo.intro)
        }
        appViewModel.doctorInfo.observeInFragment(this) {
            it?.let { doctorInfo ->
                requireView().findViewById<TextView>(R.id.infoText).text=doctorInfo.intro
                requireView().findViewById<EditText>(R.id.editInfoText).setText(doctorInfo.intro)
            }
        }
        // Reloading the shared info here lets the observer above write the saved intro into both
        // views.
        viewModel.doctorInfoUpdateSuccess.observe(viewLifecycleOwner) {
            appViewModel.refreshDoctorInfo()
            requireView().findViewById<RoundFrameLayout>(R.id.editFl).visibility=View.GONE
            requireView().findViewById<TextView>(R.id.infoText).also {
                it.visibility=View.VISIBLE
            }
            // The flag is only set back to false here, so while editing the mode does not change
            // until a success event arrives.
            isUpdate = false
            updateChange()
        }
    }

    override fun onDestroy() {
        // 解除Toolbar与Activity的ActionBar绑定
        (activity as? AppCompatActivity)?.setSupportActionBar(null)
        super.onDestroy()
    }

    // 更新Menu显示
    private fun updateChange() {
        // Invalidating makes onPrepareOptionsMenu run again with the new isUpdate value.
        activity?.window?.invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL)
        activity?.invalidateOptionsMenu()
    }

    // 配置 Menu 菜单选项。
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.update_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    // 准备菜单选项, 在显示前设置一些选项, 比如锁定某个选项之类的
    override fun onPrepareOptionsMenu(menu: Menu) {
        // For example, one click in reading mode sets isUpdate to true and invalidates the menu,
        // and this branch then relabels the item "保存".
        if (isUpdate) {
            menu.findItem(R.id.item_update).also {
                it.title = "保存"
            }
        } else {
            menu.findItem(R.id.item_update).also {
                it.title = "编辑"
            }
        }
        super.onPrepareOptionsMenu(menu)
    }

    // 处理菜单项点击事件
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_update) {
            if (isUpdate){
                // In edit mode the typed text is sent as is. Its success is handled by the
                // doctorInfoUpdateSuccess observer.
                val s=requireView().findViewById<EditText>(R.id.editInfoText).text.toString()
                viewModel.editDoctorIntro(s)
            }else{
                requireView().findViewById<RoundFrameLayout>(R.id.editFl).visibility=View.VISIBLE
                requireView().findViewById<TextView>(R.id.infoText).also {
                    it.visibility=View.GONE
                }
                isUpdate = true
                updateChange()
            }
        }
        // The result of super is returned for every item, including the one handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(): Int {
        return R.layout.fragment_doctor_info
    }
}
