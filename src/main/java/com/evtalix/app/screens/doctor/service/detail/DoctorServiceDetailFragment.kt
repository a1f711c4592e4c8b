/*
 * Shows one doctor service, either a consultation service or a follow-up package, and lets the
 * doctor switch it on or off. The bundle sets the view model's mode and id; each DoctorService the
 * view model loads goes into serviceDetail, and the observer redraws the title, intro, price and
 * switch from it. Switching off calls closeService. Switching on either calls openService with an
 * empty price or first asks for a price in a dialog. Every successful change reloads the detail,
 * which sets the switch back to the server's isOpen.
 */
package com.evtalix.app.screens.doctor.service.detail

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.navigation.NavController

import com.afollestad.materialdialogs.customview.getCustomView
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.getCustomViewDialog
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.tamsiree.rxkit.RxDataTool
import com.tamsiree.rxkit.view.RxToast
import kotlinx.android.synthetic.main.fragment_doctor_service_detail.*

class DoctorServiceDetailFragment : BaseVmFragment<DoctorServiceDetailViewModel>() {
    // The keys must match those written by newInstance; if "id" is missing, getString returns null
    // and toString turns it into the text "null".
    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        bundle?.let {
            viewModel.isService = it.getBoolean("is_true")
            viewModel.serviceId = it.getString("id").toString()
        }
    }

    override fun initViewModel(): DoctorServiceDetailViewModel {
        return DoctorServiceDetailViewModel()
    }

    override fun initView() {
        with(openSwitch) {
            // A click listener runs only on user taps, so the isChecked assignments in the
            // observer and in serviceSwitch never call serviceSwitch again; isChecked already
            // holds the new state when it runs.
            setOnClickListener {
                serviceSwitch(openSwitch.isChecked)
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.serviceDetail.observe(viewLifecycleOwner, Observer {
            it?.let { detail ->
                toolbar.initBack(
                    detail.goods.name,
                    mainTitle,
                    nav()
                )

                tvTitle.text = detail.goods.name

                tvInfo.text = detail.goods.intro

                tvOpen.text = "开通" + detail.goods.name

                // This brings the switch back in line with the server after each reload, which the
                // view model starts after every successful open or close.
                openSwitch.isChecked = detail.isOpen

                if (detail.canShowPrice()) {
                    tvPrice.visibility = View.VISIBLE
                    tvPrice.text = detail.getPrice().toString() + "元"
                } else {
                    // Hiding and clearing the price keeps a value from an earlier detail from
                    // staying on screen.
                    tvPrice.visibility = View.GONE
                    tvPrice.text = ""
                }

                //刷新医生登录信息
                appViewModel.refreshDoctorInfo()
            }
        })
    }

    // Retry reloads with the mode and id already taken from the bundle.
    override fun onLoadRetry() {
        viewModel.loadServiceDetail()
    }

    // isCheck is the state the switch has just moved to; a true value with no loaded detail does
    // nothing and leaves the switch on.
    private fun serviceSwitch(isCheck: Boolean) {
        if (!isCheck) {
            viewModel.closeService()
        } else {
            val detail = viewModel.serviceDetail.value
            if (detail != null) {
                // A service that cannot be opened is turned back off on screen, and no request is
                // sent.
                if (!detail.isCanOpen()) {
                    openSwitch.isChecked = false
                    return
                }

                // Standard levels and consultation services open with an empty price; every other
                // case needs a price typed into the dialog.
                if (detail.levelVO?.isStandard!! || detail.goods.isConsultationService()) {
                    viewModel.openService("")
                } else {
                    // Both buttons turn the switch off first; it only comes back on when a
                    // successful open reloads a detail whose isOpen is true.
                    getCustomViewDialog(
                        "请设置咨询价格",
                        R.layout.layout_input_price,
                        positiveAction = {
                            openSwitch.isChecked = false
                            //服务价格
                            etPrice?.let {
                                val value = it.text.toString()
                                // An empty entry only shows a warning, and no request is sent.
                                if (value.isEmpty()) {
                                    RxToast.warning("请输入价格")
                                } else {
                                    // The input is multiplied by 100 and rounded to whole cents:
                                    // "12.5" sends "1250".
                                    val price: Double = RxDataTool.stringToDouble(value) * 100
                                    viewModel.openService(Math.round(price).toString())
                                }

                            }
                        },
                        negativeAction = {
                            openSwitch.isChecked = false
                        }
                    ).apply {
                        // etPrice is set here, after the dialog is built and before it is shown,
                        // so positiveAction can read it when tapped; the label shows levelVO's
                        // minimum and maximum in yuan.
                        getCustomView().let {
                            etPrice = it.findViewById(com.doctor.stone.R.id.etPrice)
                            val tvPriceRange: TextView = it.findViewById(com.doctor.stone.R.id.tvPriceRange)
                            tvPriceRange.text =
                                "价格区间：" + detail.levelVO?.minValYuan + "-" + detail.levelVO?.maxValYuan + "元"
                        }
                    }.show()
                }
            }
        }
    }


    // Holds the price field of the latest dialog. It is null until a dialog is built, and while it
    // is null positiveAction sends nothing.
    var etPrice: EditText? = null


    override fun onCreate() = R.layout.fragment_doctor_service_detail

    companion object {
        /**
         * Navigates rather than returning a fragment; the bundle keys are the ones initBundle
         * reads.
         */
        fun newInstance(
            nav: NavController,
            isService: Boolean,
            serviceId: String
        ) {
            Bundle().apply {
                putBoolean("is_true", isService)
                putString("id", serviceId)
            }.let { nav.navigateAction(R.id.action_to_DoctorServiceDetailFragment, it) }

        }
    }
}
