/*
 * Shows the details of one article material. The id comes from the navigation bundle into the view
 * model, which is then asked to load the detail. When its LiveData emits, the title, status, video
 * thumbnail, file list and photo grid are filled in. A failed material also gets an update menu
 * item that reopens MaterialAddFragment with the same id, and its reject reason is shown. Tapping
 * the thumbnail downloads the video through OssHelper before playing it, and tapping a photo opens
 * a viewer over the grid's photos.
 */
package com.evtalix.app.screens.article.material.detail

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.recyclerview.widget.GridLayoutManager
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.callback.CommonCallback
import com.evtalix.app.ext.ArticleMaterialStatus
import com.evtalix.app.ext.displayUrl
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.addGridItemDecoration
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.helper.OssHelper
import com.evtalix.app.model.data.MaterialFile
import com.evtalix.app.screens.article.material.add.MaterialAddFragment
import com.evtalix.app.screens.article.material.add.MaterialFileAdapter
import com.evtalix.app.screens.article.material.add.MaterialPhotoAdapter
import com.evtalix.app.screens.article.material.add.MaterialViewModel
import com.evtalix.app.ui.photo.PhotoData
import com.evtalix.app.ui.photo.PhotoViewerHelper
import com.evtalix.app.util.Utils
import com.tamsiree.rxkit.view.RxToast
import kotlinx.android.synthetic.main.fragment_material_detail.*
import java.io.File

class MaterialDetailFragment : BaseVmFragment<MaterialViewModel>() {

     var videoPath:String? = null
     /**
      * Stays null until a detail arrives, so the thumbnail click does nothing before then;
      * updateVideoView and the click listener both read it.
      */
     var videoUrl:String? = null

    companion object{
        /**
         * Navigates instead of returning a fragment; the id is stored under "id", the key
         * initBundle reads.
         */
        fun newInstance(nav: NavController, id:String){
            val bundle = Bundle().apply {
                putString("id", id)
            }
            nav.navigateAction(R.id.action_to_MaterialDetailFragment, bundle)
        }
    }
    private val listPhotoAdapter by lazy {
        MaterialPhotoAdapter()
    }

    private val listFileAdapter by lazy {
        MaterialFileAdapter(false)
    }
    override fun onCreate(): Int {
        return  R.layout.fragment_material_detail
    }

    override fun initBundle(arguments: Bundle?) {
        arguments?.let {
            viewModel.id = it.getString("id").toString()
        }
    }

    override fun initViewModel(): MaterialViewModel {
       return MaterialViewModel()
    }

    override fun initView() {
        toolbar.initBack("素材详情", mainTitle){
            nav().navigateUp()
        }

        initVideoView()

        // Five photos per row.
        listImage.initNoMore(layoutManger = GridLayoutManager(context, 5),listPhotoAdapter)
        listImage.addGridItemDecoration()
        listPhotoAdapter.setOnItemClickListener { _, _, position ->
            val item = listPhotoAdapter.getItem(position)
            // Items flagged isAdd are left out and the rest are indexed from 0 in adapter order;
            // the tapped photo is passed with its adapter position.
            val photoSources = listPhotoAdapter.data.filter { !it.isAdd }
                .mapIndexed { index, file -> PhotoData(index.toLong(),file.url) }
            PhotoViewerHelper.provideImageViewerBuilder(
                requireActivity(),
                clickData = PhotoData(position.toLong(),item.url),
                list = photoSources,
                toolbarTitle = "素材图片"
            ).show()
        }
        listFile.initNoMore(bindAdapter = listFileAdapter)
    }

    private fun initVideoView(){
        ivVideoShow.setOnClickListener {
            // Playback starts only in onSuccess, after the download finishes; an error with no
            // description shows no toast.
            videoUrl?.let {
                OssHelper.getInstance()
                    .downloadFile(it,object: CommonCallback<File> {
                        override fun onSuccess(file: File) {
                            Utils.playVideo(requireActivity(),file)
                        }

                        override fun onError(code: Int, desc: String?) {
                            desc?.let {
                                RxToast.error(it)
                            }
                        }
                    })
            }

        }
    }
    override fun initData() {
        super.initData()
        viewModel.getArticleMaterialDetail()
        // The load is requested before observing; LiveData hands the latest value to a newly
        // active observer, and null values are ignored.
        viewModel.materialDetail.observe(viewLifecycleOwner){ detail ->
            if(detail == null) return@observe
            tvStatus.text = detail.statusValue
            // Only a failed status adds the update action and shows the reject row; other statuses
            // leave both as the layout defines them.
            if(detail.status == ArticleMaterialStatus.FAIL.status){
                toolbar.inflateMenu(R.menu.update_menu)
                toolbar.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.item_update -> {
                            // 处理更新
                            MaterialAddFragment.newInstance(nav(),viewModel.id)
                        }
                    }
                    // Returning true marks every menu click as handled, including ids other than
                    // item_update.
                    true
                }
                val rejectReason = detail.remark
                linRejectReason.visibility = View.VISIBLE
                tvRejectReason.text = rejectReason
            }
            tvTitle.text = detail.title
            videoUrl = detail.videoUrl
            updateVideoView()
            // The files field is a comma-separated list, so "a,b" becomes two MaterialFile items;
            // a null or blank value leaves the adapter unchanged.
            detail.filesUrl?.takeIf {
                    it.isNotBlank()
                }?.run {
                    listFileAdapter.setList(this.split(",").map { MaterialFile(it)})
            }


            detail.imagesUrl?.takeIf { imagesUrl ->
                imagesUrl.isNotBlank()
            }?.run {
                // Same splitting as the file list, but these items are built with the extra
                // argument 3.
                listPhotoAdapter.initDataList(this.split(",").map { MaterialFile(it, 3)})
            }

        }

    }

    /**
     * Called after each detail arrives; a null or blank URL hides the thumbnail, otherwise it is
     * shown with icon_upload_video passed to displayUrl.
     */
    internal fun updateVideoView(){
        if(videoUrl.isNullOrBlank()){
            ivVideoShow.visibility = View.GONE
            return
        }
        ivVideoShow.visibility = View.VISIBLE
        ivVideoShow.displayUrl(videoUrl,R.drawable.icon_upload_video)
    }

}
