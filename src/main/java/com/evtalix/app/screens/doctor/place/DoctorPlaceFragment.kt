/*
 * Shows the doctor's practice places, with adding, editing and swipe-to-delete. The toolbar's add
 * item opens HospitalFragment with no place, and a tap on a non-default row opens it with that
 * place. A swipe-menu action asks for confirmation and then calls deleteDoctorPlace. Loaded data
 * flows from listData into loadListDataResult. A successful delete sets
 * appViewModel.doctorPlaceRefresh to true, and both this fragment and DoctorPlaceChooseFragment
 * observe that flag to reload.
 */
package com.evtalix.app.screens.doctor.place

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initItemMenu
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.showConfirmDialog
import com.evtalix.app.model.data.DoctorPlace
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.hospital.HospitalFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 医生执业地点列表
 *
 */
class DoctorPlaceFragment : BaseRefreshFragment<DoctorPlaceViewModel, DoctorPlace>() {

    companion object {
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_DoctorPlaceFragment)
        }
    }

    // Back from adding or editing a place, the list loads again.
    override val viewLoadType = ViewLoadType.ResumeLoad

    val mAdapter: DoctorPlaceAdapter by lazy { DoctorPlaceAdapter() }

    override fun initViewModel(): DoctorPlaceViewModel {
        return DoctorPlaceViewModel()
    }

    override fun initView() {
        initToolbar("执业地点")

        // The view comes back with its menu (BaseFragment keeps it).
        requireView().findViewById<Toolbar>(R.id.toolbar).menu.clear()
        requireView().findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.add_menu)
        // Returns true for every menu item, so each click counts as handled, but only item_add
        // acts.
        requireView().findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.item_add) {
                HospitalFragment.newInstance(nav())
            }
            true
        }

        //设置 SwipeRefresh 刷新回调监听
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }

        //在 RecyclerView 中使用 SwipeMenu
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initItemMenu({
            // it is the adapter position of the swiped row. getItemOrNull returns null for a
            // position outside the data, so a stale index does nothing.
            val position: Int = it
            mAdapter.getItemOrNull(position)?.run {
                //删除前先确认
                // A trailing lambda would be the cancel action.
                showConfirmDialog("是否删除该执业地点？", positiveAction = {
                    viewModel.deleteDoctorPlace(this.id)

                })
            }

        })
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initNoMore(bindAdapter = mAdapter)

        //设置 Item 点击监听
        mAdapter.apply {
            setOnItemClickListener { _, _, position ->
                getItemOrNull(position)?.run {
                    // Tapping the default place does nothing. Only isDefault 1 counts as
                    // default.
                    if(isDefaultPlace()){
                        return@setOnItemClickListener
                    }
                    // Unlike the toolbar's add action, this passes the tapped place to
                    // HospitalFragment.
                    HospitalFragment.newInstance(nav(),this)
                }
            }

        }
    }

    override fun initData() {
        super.initData()
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.listData.observe(viewLifecycleOwner, Observer {
            loadListDataResult(
                it,
                mAdapter,
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            )
        })

        // The emitted value is not read. Any delete success raises the app-wide flag, which
        // reloads this list and the choosing list.
        viewModel.doctorPlaceDeleteSuccess.observe(viewLifecycleOwner, Observer {
            appViewModel.doctorPlaceRefresh.value = true
        })

        // Only true triggers onLoadRetry. The same flag is observed in DoctorPlaceChooseFragment.
        appViewModel.doctorPlaceRefresh.observeInFragment(this,Observer {
            if (it){
                onLoadRetry()
            }

        })
    }
}
