/*
 * Binds each common word as a row showing its content. The row gets a green border only when
 * chooseFlg is true; false or null give a white background.
 */
package com.evtalix.app.screens.commonWords

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.CommonWord

class CommonWordAdapter : BaseQuickAdapter<CommonWord, BaseViewHolder>(R.layout.item_common_word) {

    override fun convert(holder: BaseViewHolder, item: CommonWord) {
        holder.setText(R.id.contentText, item.content)

        if (item.chooseFlg == true) {
            holder.setBackgroundResource(R.id.word_box, R.drawable.item_green_border);
        } else {
            holder.setBackgroundColor(R.id.word_box, Color.WHITE)
        }
    }

}
