/*
 * Builds an image viewer over a given photo list. The list feeds the viewer through a provider,
 * PhotoImageLoader fetches each image, MyTransformer supplies the transition views, and
 * ViewerCustomizer adds the toolbar and page counter.
 */
package com.evtalix.app.ui.photo

import androidx.fragment.app.FragmentActivity

import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.core.Transformer

/**
 * 图片预览
 */
object PhotoViewerHelper {
    /**
     * Hands the whole list over at once as the initial data.
     */
    private class PhotoDataProvider(val list: List<Photo>) : DataProvider {
        override fun loadInitial(): List<Photo> {
            return list
        }
    }

    /**
     * @param context 源
     * @param clickData 当前点击页数据
     * @param list 图片列表
     * @param toolbarTitle 标题
     */
    fun provideImageViewerBuilder(
        context: FragmentActivity,
        clickData: PhotoData,
        list: List<Photo>,
        toolbarTitle: String = ""
    ): ImageViewerBuilder {
        val provider = PhotoDataProvider(list)
        val loader: ImageLoader = PhotoImageLoader()
        val transformer: Transformer = MyTransformer()
        // The clicked photo's id is passed as the starting key.
        return ImageViewerBuilder(context, loader, provider, transformer, clickData.id()).apply {
            // The list size becomes the page total shown in the counter.
            ViewerCustomizer().process(
                context,
                builder = this,
                toolbarTitle,
                list.size
            )
        }
    }
}
