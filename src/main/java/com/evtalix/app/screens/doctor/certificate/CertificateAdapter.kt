/*
 * Shows a list split into sections. Header entries show their title text, and every other entry
 * loads its url into a photo cell.
 */
package com.evtalix.app.screens.doctor.certificate

import android.widget.ImageView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.ext.displayUrl
import com.evtalix.app.model.data.Certificate

/**
 * Header rows use the first layout and photo rows use the second.
 */
class CertificateAdapter :
    BaseSectionQuickAdapter<Certificate, BaseViewHolder>(
        R.layout.item_title_blod,
        R.layout.item_certificate_photo
    ) {

    override fun convertHeader(helper: BaseViewHolder, item: Certificate) {
        helper.setText(com.doctor.stone.R.id.tvTitle, item.title)
    }

    override fun convert(holder: BaseViewHolder, item: Certificate) {
        holder.getView<ImageView>(R.id.ivPhoto)
            .displayUrl(item.url, R.mipmap.ic_launcher)
    }
}
