/*
 * Lists the doctor's places so one can be picked. listData from the view model goes to
 * loadListDataResult together with the adapter and both views, and a pull to refresh calls
 * viewModel.refresh. Tapping a row's title writes that place to the shared
 * eventViewModel.doctorPlaceSelect and goes back, and the earlier screen reads the choice from
 * there. A true value on appViewModel.doctorPlaceRefresh reloads the list through onLoadRetry.
 */
package com.evtalix.app.screens.doctor.place

import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.model.data.DoctorPlace
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class DoctorPlaceChooseFragment : BaseRefreshFragment<DoctorPlaceViewModel, DoctorPlace>() {

    companion object {
        /**
         * Returns nothing. It navigates by action id, and the navigation graph creates the
         * fragment.
         */
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_DoctorPlaceChooseFragment)
        }
    }

    val mAdapter: DoctorPlaceChooseAdapter by lazy { DoctorPlaceChooseAdapter() }

    override fun initViewModel(): DoctorPlaceViewModel {
        return DoctorPlaceViewModel()
    }

    override fun initView() {
        initToolbar("出诊位置")

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }

        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initNoMore(bindAdapter = mAdapter)

        //设置 Item 点击监听
        mAdapter.apply {
            setOnItemClickListener { _, _, position -> getItem(position) }
            // Only tvTitle is registered, so only taps on the title reach the child listener
            // below.
            addChildClickViewIds(R.id.tvTitle)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tvTitle -> {
                        // The place is stored before navigateBack, so the shared value already
                        // holds the choice when this screen is popped.
                        eventViewModel.doctorPlaceSelect.value = getItem(position)
                        nav().navigateBack()
                    }
                }
            }
        }
    }

    /**
     * LiveData回调在此处，界面发生变化在此处
     */
    override fun initData() {
        super.initData()
        viewModel.listData.observe(viewLifecycleOwner, Observer {
            loadListDataResult(
                it,
                mAdapter,
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            )
        })

        // Set to true by the list screen after a delete, so this list picks up the change. A false
        // value is ignored.
        appViewModel.doctorPlaceRefresh.observeInFragment(this,Observer {
            if (it){
                onLoadRetry()
            }

        })
    }
}
