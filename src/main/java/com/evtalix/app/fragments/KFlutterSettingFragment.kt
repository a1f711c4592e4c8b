/*
 * Screen that copies optional team and patient ids from its arguments into the view model. It
 * embeds the child fragment from K.followSettingFragment and hands it those ids as a parameter
 * map. newInstance builds the matching arguments and navigates with action_to_flutter_setting.
 */
package com.evtalix.app.fragments

import android.os.Bundle
import androidx.navigation.NavController
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.util.K

class KFlutterSettingFragment: BaseVmFragment<FlutterViewModel>() {
    override fun initBundle(arguments: Bundle?) {
        arguments?.let {
            it.getString("teamId")?.let {
                viewModel.teamId = it
            }
            // The argument key is patient_id, but the map passed to the child uses patientId.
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
        // Both fields start as empty strings and initBundle only assigns non-null values, so with
        // no arguments the map holds teamId and patientId, each mapped to an empty string.
        viewModel.teamId?.let {
            params["teamId"] = it
        }
        viewModel.patientId?.let {
            params["patientId"] = it
        }
        val transaction = childFragmentManager.beginTransaction()
        curView = K.followSettingFragment(params)
        transaction.add(R.id.flutter_setting, curView!!)
        transaction.commit()
    }

    private var curView: FollowSettingFragment? = null

    override fun onCreate(): Int {
        return R.layout.fragment_setting_flutter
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
            nav.navigateAction(R.id.action_to_flutter_setting, bundle)
        }
    }
}
