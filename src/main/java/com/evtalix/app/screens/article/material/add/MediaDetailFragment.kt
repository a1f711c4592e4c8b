package com.evtalix.app.screens.article.material.add

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evtalix.app.R
import com.evtalix.app.base.BaseFragment
import com.evtalix.app.ext.displayUrl
import com.evtalix.app.model.data.MaterialFile

/**
 * 素材图片大图浏览：左右滑动查看，从点击的那张开始
 */
class MediaDetailFragment : BaseFragment() {

    companion object {
        /**
         * The add button entries are left out; position is moved to the tapped photo among the
         * rest.
         */
        fun action(@Suppress("UNUSED_PARAMETER") title: String?, data: List<MaterialFile>, position: Int): NavDirections {
            val photos = data.filter { !it.isAdd }
            return object : NavDirections {
                override fun getActionId(): Int = R.id.action_to_MediaDetailFragment

                override fun getArguments(): Bundle = Bundle().apply {
                    putStringArrayList("urls", ArrayList(photos.map { it.url }))
                    putInt("position", photos.indexOf(data.getOrNull(position)).coerceAtLeast(0))
                }
            }
        }
    }

    private var urls: List<String> = emptyList()
    private var position = 0

    override fun onCreate(): Int = R.layout.layout_viewpager

    override fun initBundle(bundle: Bundle?) {
        bundle?.let {
            urls = it.getStringArrayList("urls") ?: emptyList()
            position = it.getInt("position")
        }
    }

    override fun initView() {
        requireView().findViewById<ViewPager2>(R.id.viewPager).apply {
            adapter = PhotoPageAdapter(urls)
            setCurrentItem(position, false)
        }
    }

    private class PhotoPageAdapter(val urls: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val imageView = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            return object : RecyclerView.ViewHolder(imageView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as ImageView).displayUrl(urls[position])
        }

        override fun getItemCount(): Int = urls.size
    }
}
