/*
 * Shows the user's score total and three tiles that open the score income list, the exchange
 * screen and the rules web page. initData hooks up two observers: scoreTotal fills the score text,
 * and agreementId opens the rules page. The rules tile does not navigate by itself; it asks the
 * view model for the document id, and the page opens only when that id comes back. onLoadRetry
 * reloads the total.
 */
package com.evtalix.app.screens.score

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.InformationCategory
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.toWebFragment
import com.evtalix.app.screens.score.exchange.ScoreExchangeMainFragment
import com.evtalix.app.screens.score.list.ScoreListFragment

class ScoreMainFragment : BaseVmFragment<ScoreMainViewModel>() {
    companion object {
        /**
         * Returns nothing: it navigates through the given controller to this screen's action
         * instead of building a fragment.
         */
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_ScoreMainFragment)
        }
    }

    override fun initViewModel(): ScoreMainViewModel {
        return ScoreMainViewModel()
    }

    override fun onCreate() = R.layout.fragment_score_main

    override fun initView() {
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .initBack("我的积分", requireView().findViewById<TextView>(R.id.mainTitle), nav())

        requireView().findViewById<FrameLayout>(R.id.pointsIncomeFL).setOnClickListener {
            ScoreListFragment.newInstance(nav())
        }

        requireView().findViewById<FrameLayout>(R.id.redeemFL).setOnClickListener {
            ScoreExchangeMainFragment.newInstance(nav())
        }

        requireView().findViewById<FrameLayout>(R.id.pointsRulesFL).setOnClickListener {
            // A failed request sets no agreementId, so the user stays on this screen.
            viewModel.getAgreement(InformationCategory.SCORE)
        }
    }

    override fun onLoadRetry() {
        // The only request for the total in this screen; the score text stays as laid out until
        // scoreTotal gets a value.
        viewModel.loadScoreTotal()
    }

    override fun initData() {
        super.initData()

        // Tying observers to viewLifecycleOwner drops them with the view, so a rebuilt view does
        // not stack a second observer.
        viewModel.scoreTotal.observe(viewLifecycleOwner, Observer {
            // toString is needed because setText with an Int would treat the number as a string
            // resource id.
            requireView().findViewById<TextView>(R.id.scoreTextView).text = it.toString()
        })

        viewModel.agreementId.observe(viewLifecycleOwner, Observer {
            toWebFragment(nav(), "积分规则", it, false)
        })
    }
}
