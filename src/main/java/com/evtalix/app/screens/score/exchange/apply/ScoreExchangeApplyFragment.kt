/*
 * Lets the user exchange points: the typed amount is checked against the known balance before the
 * view model submits it. The balance arrives through scoreTotal, which also updates userScore, and
 * onLoadRetry fetches it again. When the submit succeeds, applyScoreExchangeSuccess triggers a
 * toast and a return to the previous screen.
 */
package com.evtalix.app.screens.score.exchange.apply

import androidx.navigation.NavController
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.tamsiree.rxkit.RxDataTool
import com.tamsiree.rxkit.view.RxToast
import kotlinx.android.synthetic.main.fragment_score_exchange_apply.*

class ScoreExchangeApplyFragment : BaseVmFragment<ScoreExchangeApplyViewModel>() {
    companion object {
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_ScoreExchangeApplyFragment)
        }
    }

    override fun onCreate(): Int = R.layout.fragment_score_exchange_apply

    override fun initViewModel() = ScoreExchangeApplyViewModel()

    // Stays 0 until scoreTotal emits, so any positive amount entered before the balance loads is
    // rejected as too large.
    private var userScore: Int = 0

    override fun initView() {
        toolbar.initBack("申请兑换", mainTitle = mainTitle, nav = nav())
        withdrawBtn.setOnClickListener {
            val amountText = amountEdit.text.toString()
            if (RxDataTool.isEmpty(amountText)) {
                RxToast.warning("请输入积分")
                return@setOnClickListener
            }
            val amount = RxDataTool.stringToInt(amountText)
            // For example, with a balance of 100, entering 150 shows the warning and entering 100
            // goes through.
            if (amount > userScore) {
                RxToast.warning("兑换积分超过拥有积分")
                return@setOnClickListener
            }
            viewModel.applyScoreExchange(amount)
        }
    }

    override fun initData() {
        super.initData()
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again when it is recreated.
        viewModel.scoreTotal.observe(viewLifecycleOwner) {
            userScore = it
            balanceText.text = it.toString()
        }
        viewModel.applyScoreExchangeSuccess.observe(viewLifecycleOwner) {
            RxToast.success("申请成功")
            // Leaves the screen only after the server confirms the exchange; on failure the user
            // stays on this screen.
            nav().navigateBack()
        }
    }

    override fun onLoadRetry() {
        viewModel.fetchScoreTotal()
    }
}
