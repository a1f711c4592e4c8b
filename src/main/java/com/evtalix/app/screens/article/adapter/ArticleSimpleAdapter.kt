package com.evtalix.app.screens.article.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.ext.displayUrl
import com.evtalix.app.model.data.Article

/**
 * Short article rows (title, date, counts and cover) without the author/status line.
 */
class ArticleSimpleAdapter : BaseQuickAdapter<Article, BaseViewHolder>(R.layout.item_articale) {

    override fun convert(holder: BaseViewHolder, item: Article) {
        holder.setText(R.id.titleText, item.title)
        holder.setText(R.id.dateText, item.createTime)
        holder.setText(R.id.viewNumText, item.visitorNum)
        holder.setText(R.id.linkNumText, item.favoriteNum)
        holder.getView<LinearLayout>(R.id.linCenter).visibility = View.GONE

        val articleImg = holder.getView<ImageView>(R.id.articleImg)
        // A null or blank cover hides the image instead of leaving an old one showing.
        if (item.coverImg.isNullOrBlank()) {
            articleImg.visibility = View.GONE
        } else {
            articleImg.visibility = View.VISIBLE
            articleImg.displayUrl(item.coverImg)
        }
    }
}
