/*
 * Drives the withdrawal form: it shows the balance, enables submit only while the amount field has
 * text, and checks the typed amount against the balance before sending it. The profit total is
 * treated as hundredths: it is divided by 100 for display, and the amount is multiplied by 100 for
 * the comparison and for the request. A successful application shows a toast and navigates back,
 * and an agreement ID opens a web page with the rules. Here the balance is requested only from
 * onLoadRetry.
 */
package com.evtalix.app.screens.withdrawal.apply

import android.text.Editable
import android.widget.EditText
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
import com.evtalix.app.ext.toWebFragment
import com.evtalix.app.util.TextChange
import com.tamsiree.rxkit.RxDataTool
import com.tamsiree.rxkit.view.RxToast

class WithdrawalApplyFragment:BaseVmFragment<ApplyForWithdrawalViewModel>(){
    override fun onCreate(): Int {
        return R.layout.fragment_apply_for_withdrawal
    }

    override fun initView() {
        requireView().findViewById<Toolbar>(R.id.toolbar).initBack("申请提现",requireView().findViewById(R.id.mainTitle),nav())

        requireView().findViewById<RoundButton>(R.id.withdrawBtn).setOnClickListener {
            applyWithdraw()
        }

        // Starts disabled and greyed until the listener below sees text, and the listener always
        // switches enabled state and background together.
        requireView().findViewById<RoundButton>(R.id.withdrawBtn).isEnabled = false
        requireView().findViewById<RoundButton>(R.id.withdrawBtn).setBackgroundResource(R.color.colorTintText)
        requireView().findViewById<EditText>(R.id.amountEdit).addTextChangedListener (object : TextChange() {
            override fun onChanged(t: Editable?) {
                if (t.isNullOrEmpty()) {
                    requireView().findViewById<RoundButton>(R.id.withdrawBtn).isEnabled = false
                    requireView().findViewById<RoundButton>(R.id.withdrawBtn).setBackgroundResource(R.color.colorTintText)

                } else {
                    requireView().findViewById<RoundButton>(R.id.withdrawBtn).isEnabled = true
                    requireView().findViewById<RoundButton>(R.id.withdrawBtn).setBackgroundResource(R.color.colorPrimary)
                }


            }
        })
    }

    override fun initData() {
        super.initData()

        viewModel.profitTotalData.observe(viewLifecycleOwner) {
            // Converts hundredths to a display value, so 12345 becomes 123.45.
            requireView().findViewById<TextView>(R.id.balanceText).text = (it.toDouble()/100).toString()
        }

        viewModel.agreementId.observe(viewLifecycleOwner){
            toWebFragment(nav(),"积分收益规则",it)
        }

        viewModel.applyWithdrawSuccess.observe(viewLifecycleOwner){
            RxToast.success("申请成功")
            nav().navigateBack()
        }
    }

    override fun initViewModel(): ApplyForWithdrawalViewModel {
        return ApplyForWithdrawalViewModel()
    }

    override fun onLoadRetry() {
        viewModel.getProfitTotal()
    }

    private fun applyWithdraw(){
        val amount = requireView().findViewById<EditText>(R.id.amountEdit).text.toString()
        // Repeats the check even though the button is disabled while the field is empty.
        if (amount.isEmpty()){
            RxToast.warning("请输入价格")
            return
        }
        val amountPrice = RxDataTool.stringToDouble(amount)

        // A missing total counts as 0, so any positive amount is rejected before the balance has
        // loaded.
        val profitTotal = viewModel.profitTotalData.value?:0L

       // Compares in hundredths: with a total of 5000, entering 50.01 gives 5001.0 and is
       // rejected, while 50 passes.
       if (profitTotal.toDouble() < amountPrice * 100){
            RxToast.warning("申请价格不能大于总额")
            return
        }

        // BigDecimal shifts the decimal point exactly, so 12.34 becomes 1234 without
        // floating-point multiplication, and toInt drops digits past the second decimal place, so
        // 12.345 gives 1234.
        viewModel.applyWithdraw(amountPrice.toBigDecimal().movePointRight(2).toInt().toString())

    }

    companion object {
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_WithdrawalApplyFragment)
        }
    }
}
