/*
 * Binds each Article row: title, date, visit and favorite counts, an optional cover image, and a
 * middle block that shows either the article's status or its author. isOwn is fixed when the
 * adapter is built, while isAssistant can be changed afterwards and then hides the whole middle
 * block.
 */
package com.evtalix.app.screens.article.list

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.ext.displayUrl
import com.evtalix.app.model.data.Article

/**
 * @param isOwn 是否是我的
 */
class ArticleAdapter(private val isOwn: Boolean? = null) :
    BaseQuickAdapter<Article, BaseViewHolder>(R.layout.item_articale) {
    /**
     * Read on every bind, so changing it only affects rows bound afterwards unless the adapter is
     * notified.
     */
    var isAssistant = false

    override fun convert(holder: BaseViewHolder, item: Article) {
        holder.setText(R.id.titleText, item.title)
        holder.setText(R.id.dateText, item.createTime)
        holder.setText(R.id.viewNumText, item.visitorNum)
        holder.setText(R.id.linkNumText, item.favoriteNum)

        val articleImg = holder.getView<ImageView>(R.id.articleImg)
        // A null or blank cover collapses the image with GONE; the other branch must set VISIBLE
        // again because holders are recycled between rows.
        if (item.coverImg.isNullOrBlank()) {
            articleImg.visibility = View.GONE
        } else {
            articleImg.visibility = View.VISIBLE
            articleImg.displayUrl(item.coverImg)
        }

        if (isAssistant) {//助理只展示标题，其他内容不显示
            holder.getView<LinearLayout>(R.id.linCenter).visibility = View.GONE
        } else {
            holder.getView<LinearLayout>(R.id.linCenter).visibility = View.VISIBLE

            // Only an explicit true counts as own; false and null both show the author, as with
            // ArticleAdapter() and its default null.
            if (isOwn == true) {
                //是我的：作者隐藏，状态显示
                holder.getView<TextView>(R.id.statusText).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.statusValueText).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.authorText).visibility = View.GONE
                holder.getView<TextView>(R.id.authorValueText).visibility = View.GONE
                holder.setText(R.id.statusValueText, item.postValue())
            } else {
                //不是我的：作者显示，状态隐藏
                holder.getView<TextView>(R.id.statusText).visibility = View.GONE
                holder.getView<TextView>(R.id.statusValueText).visibility = View.GONE
                holder.getView<TextView>(R.id.authorText).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.authorValueText).visibility = View.VISIBLE
                holder.setText(R.id.authorValueText, item.authorName())
            }
        }
    }
}
