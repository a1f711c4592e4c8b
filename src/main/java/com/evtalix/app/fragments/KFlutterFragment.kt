/*
 * Screen that takes an optional Team from its navigation arguments, passes the team's id to
 * K.initTeamId, and embeds the child fragment returned by K.followTeamFragment in the flutter_view
 * container. On destroy it passes an empty id to K.initTeamId and calls K.sendParams. When it is
 * shown again after being hidden, it forwards onResume to the child.
 */
package com.evtalix.app.fragments

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavController
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.getFAG
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.model.data.Team
import com.evtalix.app.util.K
import com.tamsiree.rxkit.TLog

class KFlutterFragment: BaseVmFragment<FlutterViewModel>() {
    override fun initBundle(arguments: Bundle?) {
        arguments?.let { args ->
            args.getParcelable<Team>("team")?.let{
                viewModel.team = it
                K.initTeamId(it.id)
                TLog.d(args.getFAG(), "团队数据:$it")
            }
        }
    }
    override fun initViewModel(): FlutterViewModel {
        return FlutterViewModel()
    }

    override fun initView(){
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        curView = K.followTeamFragment()
        transaction.add(R.id.flutter_view, curView!!)
        transaction.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        K.initTeamId("")
        K.sendParams()
    }

    private var curView: FollowTeamPageFragment? = null
    /**
     * Hide and show transactions do not take the fragment through onResume, so the child is
     * resumed by hand each time this fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            curView?.onResume()
        }
    }


    override fun onCreate(): Int {
        return R.layout.fragment_flutter
    }

    companion object{
        fun newInstance(nav: NavController, team: Team? = null){
            val bundle = Bundle()
            bundle.putParcelable("team", team)
            nav.navigateAction(R.id.action_to_flutter, bundle)
        }
    }
}
