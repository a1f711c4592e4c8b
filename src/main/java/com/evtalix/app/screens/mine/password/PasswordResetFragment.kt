/*
 * Changes the password. The toolbar's submit item checks the old, new and repeated entries in
 * turn, then passes both passwords through RxTool.Md5 to the view model. initData watches the view
 * model's success flag, and on true it shows a toast and navigates back.
 */
package com.evtalix.app.screens.mine.password

import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.checkLength
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateBack
import com.tamsiree.rxkit.RxTool
import com.tamsiree.rxkit.view.RxToast

class PasswordResetFragment : BaseVmFragment<PasswordResetViewModel>() {

    override fun initViewModel(): PasswordResetViewModel {
        return PasswordResetViewModel()
    }

    override fun onCreate(): Int {
        return R.layout.fragment_password_reset
    }

    override fun initView() {
        requireView().findViewById<Toolbar>(R.id.toolbar).also { toolbar ->
            toolbar.initBack("重置密码", requireView().findViewById(R.id.mainTitle)) {
                nav().navigateBack()
            }
            toolbar.inflateMenu(R.menu.submit_menu)
            // Only item_submit triggers validation, yet every item click is reported as handled by
            // returning true.
            toolbar.setOnMenuItemClickListener {
                if (it.itemId == R.id.item_submit) {
                    submit()
                }
                return@setOnMenuItemClickListener true
            }
        }
    }

    override fun initData() {
        super.initData()
        (viewModel as PasswordResetViewModel).isSuccessData.observe(viewLifecycleOwner, {
            if (it) {
                RxToast.success("密码重置成功")
                nav().navigateBack()
            }
        })
    }

    private fun submit() {

        // Each field goes through checkLength with a label for its message. A null result ends
        // submit, so once one field fails, the later fields are not read.
        val passwordOld =
            requireView().findViewById<EditText>(R.id.etPasswordOld).checkLength("旧密码") ?: return
        val passwordNew =
            requireView().findViewById<EditText>(R.id.etPasswordNew).checkLength("新密码") ?: return


        // This check runs before the repeat field is read, so reusing the old password is warned
        // about even when the confirmation is still empty.
        if (passwordNew == passwordOld) {
            RxToast.warning("新密码不能与旧密码一致")
            return
        }

        val passwordAgain =
            requireView().findViewById<EditText>(R.id.etPasswordNewAgain).checkLength("新密码") ?: return

        if (passwordNew != passwordAgain) {
            RxToast.warning("两次密码输入不一致")
            return
        }
        viewModel.passwordReset(RxTool.Md5(passwordOld), RxTool.Md5(passwordNew))
    }
}
