/*
 * Shows the signed-in doctor's avatar, name, hospital and department from the shared app view
 * model, plus a QR code image fetched by QRViewModel. initView fills the profile views once and
 * subscribes to qrCodeDetail. Each QrCode that arrives has its data-URI prefix removed and its
 * base64 text decoded into a bitmap. A retry asks for the code again only when doctor info is
 * loaded.
 */
package com.evtalix.app.screens.mine.qrcode

import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.bumptech.glide.Glide
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.util.Util

class QRCodeFragment : BaseVmFragment<QRViewModel>() {

    override fun initViewModel(): QRViewModel = QRViewModel()

    override fun onLoadRetry() {
        // With no doctor info the retry does nothing, so no request is made.
        appViewModel.doctorInfo.value?.let {
            viewModel.getQrCode()
        }
    }

    override fun initView() {
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .initBack("二维码", requireView().findViewById<TextView>(R.id.mainTitle)) {
                nav().navigateBack()
            }

        appViewModel.doctorInfo.value?.let {
            // A null or blank avatar skips Glide and leaves whatever image the layout already
            // shows.
            if (it.account.avatar?.isNotBlank() == true) {
                Glide.with(this).load(it.account.avatar)
                    .into(requireView().findViewById<ImageView>(R.id.avatarImage))
            }
            requireView().findViewById<TextView>(R.id.nameText).text = it.account.name
            requireView().findViewById<TextView>(R.id.infoText).text =
                it.hospital.name + ' ' + it.department.name
        }
        viewModel.qrCodeDetail.observe(viewLifecycleOwner) {
            // Only the exact "data:jpeg;base64," prefix is stripped; any other prefix stays in the
            // text handed to base64ToBitmap.
            requireView().findViewById<ImageView>(R.id.qrCodeImg).setImageBitmap(
                Util.base64ToBitmap(
                    it.base64ImgData.replace(
                        "data:jpeg;base64,",
                        ""
                    )
                )
            )
        }
    }

    override fun onCreate(): Int = R.layout.fragment_qr_code
}
