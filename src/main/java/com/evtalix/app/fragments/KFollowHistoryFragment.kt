/*
 * Screen that reads optional team and patient ids from its arguments and places the child fragment
 * returned by K.getFragment for K.followHistoryPage in the flutter_view container, with those ids
 * as parameters. It resumes that child whenever it is shown again. newInstance writes the
 * arguments and navigates with action_to_follow_history.
 */
package com.evtalix.app.fragments

import android.os.Bundle
import androidx.navigation.NavController
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.util.K

class KFollowHistoryFragment: BaseVmFragment<FlutterViewModel>() {
    override fun initBundle(arguments: Bundle?) {
        arguments?.let {
            it.getString("teamId")?.let {
                viewModel.teamId = it
            }
            it.getString("patient_id")?.let {
                viewModel.patientId = it
            }
        }
    }

    override fun initViewModel(): FlutterViewModel {
        return FlutterViewModel()
    }

    override fun initView() {
        val params = HashMap<String, Any>()
        // teamId and patientId default to empty strings and only non-null values are assigned, so
        // an absent argument reaches the child as an empty string rather than as a missing key.
        viewModel.teamId?.let {
            params["teamId"] = it
        }
        viewModel.patientId?.let {
            params["patientId"] = it
        }
        val transaction = childFragmentManager.beginTransaction()
        curView = K.getFragment(K.followHistoryPage, params)
        transaction.add(R.id.flutter_view, curView!!)
        transaction.commit()
    }


    private var curView: FlutterBaseFragment? = null
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The child is resumed manually because showing a hidden fragment does not call onResume.
        if(!hidden){
            curView?.onResume()
        }
    }

    override fun onCreate(): Int {
        return R.layout.fragment_flutter
    }

    companion object{
        fun newInstance(nav: NavController, teamId: String? = null, patientId: String? = null){
            val bundle = Bundle()
            teamId?.let {
                bundle.putString("teamId", it)
            }
            patientId?.let {
                bundle.putString("patient_id", it)
            }
            nav.navigateAction(R.id.action_to_follow_history, bundle)
        }
    }
}
