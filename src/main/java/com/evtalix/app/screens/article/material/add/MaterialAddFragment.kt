/*
 * Edits a material entry made of a title, a grid of images, one optional video and a list of
 * documents, then submits it through MaterialViewModel. Each picked image, video or document is
 * first uploaded with uploadFile, and only the returned URL is kept: image URLs go into
 * listPhotoAdapter, document URLs into listFileAdapter and the video URL into videoUrl. initBundle
 * sets viewModel.id before initView reads it to choose the title. The materialDetail observer
 * fills all three from comma-joined URL strings, and submit joins the same lists back with commas.
 * A submitSuccess event navigates back.
 */
package com.evtalix.app.screens.article.material.add

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.recyclerview.widget.GridLayoutManager
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.callback.CommonCallback
import com.evtalix.app.ext.FAG
import com.evtalix.app.ext.addGridItemDecoration
import com.evtalix.app.ext.chooseCameraVideo
import com.evtalix.app.ext.chooseFile
import com.evtalix.app.ext.displayUrl
import com.evtalix.app.ext.downloadFile
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.openAlbum
import com.evtalix.app.ext.openCamera
import com.evtalix.app.ext.showSingleChoiceDialog
import com.evtalix.app.ext.uploadFile
import com.evtalix.app.model.data.MaterialFile
import com.evtalix.app.model.seal.FilePrefixModel
import com.evtalix.app.util.Utils
import com.tamsiree.rxkit.RxFileTool
import com.tamsiree.rxkit.TLog
import com.tamsiree.rxkit.view.RxToast
import kotlinx.android.synthetic.main.fragment_material_add.*
import java.io.File

class MaterialAddFragment : BaseVmFragment<MaterialViewModel>() {

    /**
     * URL of the uploaded video, or null when there is none; updateVideoView derives the three
     * video views' visibility from it, and submit passes it on unchanged.
     */
    var videoUrl: String? = null

    private val listPhotoAdapter by lazy { MaterialPhotoAdapter() }
    private val listFileAdapter by lazy { MaterialFileAdapter() }

    override fun initBundle(bundle: Bundle?) {
        bundle?.let {
            // The id decides between add and edit mode in initView, so it has to be set here
            // first.
            viewModel.id = bundle.getString("id").toString()
        }
    }

    override fun initViewModel(): MaterialViewModel = MaterialViewModel()
    override fun onCreate(): Int = R.layout.fragment_material_add

    override fun initView() {

        // A null or blank id means a new entry; any other id gives the edit title.
        val title = if (viewModel.id.isNullOrBlank()) "添加素材" else "编辑素材"

        toolbar.initBack(title, mainTitle) {
            nav().navigateUp()
        }
        toolbar.inflateMenu(R.menu.submit_menu)
        toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.item_submit -> {
                    // Only the title is required; files, images and video may all be empty, in
                    // which case the joined strings are empty.
                    if (etTitle.text.toString().isBlank()) {
                        RxToast.warning("标题不能为空")
                    } else {
                        viewModel.materialSubmit(
                            etTitle.text.toString(),
                            listFileAdapter.data.joinToString(",") { it.url },
                            listPhotoAdapter.data.filter { !it.isAdd }.joinToString(",") { it.url },
                            videoUrl
                        )
                    }
                }
            }
            true
        }

        initVideoView()

        // The image grid shows five columns per row.
        listImage.initNoMore(GridLayoutManager(context, 5), listPhotoAdapter)
        listImage.addGridItemDecoration()

        listPhotoAdapter.run {

            setOnItemClickListener { _, _, position ->
                val item = data[position]
                if (item.isAdd) {
                    showCameraAlbum()
                } else {
                    // The viewer receives the whole data list and the tapped position.
                    nav().navigate(MediaDetailFragment.action(null, data, position))
                }
            }

            addChildClickViewIds(R.id.ivDelete)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.ivDelete) {
                    data.removeAt(position)
                    adapter.notifyItemRemoved(position)
                    // When isInitMaxCount returns true, an insertion is also announced at the
                    // current end position, so the grid refreshes its last slot after the removal.
                    if (isInitMaxCount()) {
                        adapter.notifyItemInserted(adapter.itemCount)
                    }
                }
            }
        }

        listFile.initNoMore(bindAdapter = listFileAdapter)

        listFileAdapter.run {
            addChildClickViewIds(R.id.ivDelete)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.ivDelete) {
                    removeAt(position)
                }
            }
        }

    }

    private fun initVideoView() {

        ivVideoAdd.setOnClickListener {
            // Option 0 records a video with the camera. Option 1 picks an mp4 with request code 4,
            // which onActivityResult checks for the .mp4 suffix before storing the upload as
            // videoUrl.
            showSingleChoiceDialog(listOf("拍摄", "选择")) {
                when (it) {
                    0 -> chooseCameraVideo()
                    1 -> chooseFile(4, arrayOf("video/mp4"))
                }
            }
        }

        ivVideoDelete.setOnClickListener {
            videoUrl = null
            updateVideoView()
        }

        tvUpload.setOnClickListener {
            // Request code 5 marks document picks; onActivityResult checks the extension again,
            // because the MIME list here only filters what the picker offers.
            if (listFileAdapter.isCanAddItem()) {
                chooseFile(
                    5, arrayOf(
                        "application/msword",  // doc
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",  // docx
                        "application/vnd.ms-excel", "application/x-excel",     // xls
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",   // xlsx
                        "application/pdf"   // pdf
                    )
                )
            }
        }

        ivVideoShow.setOnClickListener {
            videoUrl?.let {
                // Downloads the video to a local File before playing it; nothing happens while
                // videoUrl is null.
                downloadFile(it, object : CommonCallback<File> {
                    override fun onSuccess(t: File) {
                        Utils.playVideo(requireActivity(), t)
                    }
                })
            }
        }

    }

    override fun initData() {
        super.initData()

        viewModel.materialDetail.observe(viewLifecycleOwner) {

            // A null detail means there is nothing to show, yet the photo grid is still
            // initialised with an empty list and true, the same as for a blank imagesUrl.
            if (it == null) {
                listPhotoAdapter.initDataList(emptyList(), true)
                return@observe
            }

            etTitle.setText(it.title)

            videoUrl = it.videoUrl
            updateVideoView()

            // Stored URLs are comma-joined, so "a.pdf,b.docx" becomes two MaterialFile items; a
            // blank string is skipped, so no empty item appears.
            it.filesUrl?.let { urls ->
                if (urls.isNotBlank()) {
                    listFileAdapter.setList(urls.split(",").map { url -> MaterialFile(url) })
                }
            }

            val imagesUrl = it.imagesUrl
            if (imagesUrl != null && imagesUrl.isNotBlank()) {
                listPhotoAdapter.initDataList(imagesUrl.split(",").map { url -> MaterialFile(url) }, true)
            } else {
                listPhotoAdapter.initDataList(emptyList(), true)
            }

        }

        viewModel.submitSuccess.observe(viewLifecycleOwner) {
            nav().navigateUp()
        }

    }

    /**
     * 素材详情，文章详情
     */
    override fun onLoadRetry() {
        // Reloads the detail; the result reaches the materialDetail observer set up in initData.
        viewModel.getArticleMaterialDetail()
    }

    /**
     * 拍摄照片、选择相册照片。获取后更新到 listPhotoAdapter 中
     */
    private fun showCameraAlbum() {
        showSingleChoiceDialog(listOf("拍摄", "相册")) {
            when (it) {
                // Both options end in uploadImage, so a photo appears in the grid only after its
                // upload returns a URL.
                0 -> openCamera {
                    uploadImage(it)
                }

                // The album returns one picked path, uploaded like a camera photo.
                1 -> openAlbum { path ->
                    uploadImage(path)
                }
            }
        }
    }

    private fun uploadImage(path: String) {
        uploadFile(FilePrefixModel.Article, path,
            object : CommonCallback<String> {
                override fun onSuccess(t: String) {
                    // The server URL is stored, not the local path.
                    listPhotoAdapter.addImageItem(t)
                }
            })
    }

    private fun updateVideoView() {
        // The screen shows either the add button alone or the preview with its delete button,
        // never both groups at once.
        if (videoUrl.isNullOrBlank()) {
            ivVideoAdd.visibility = View.VISIBLE
            ivVideoShow.visibility = View.GONE
            ivVideoDelete.visibility = View.GONE
        } else {
            ivVideoAdd.visibility = View.GONE
            ivVideoShow.visibility = View.VISIBLE
            ivVideoDelete.visibility = View.VISIBLE
            // icon_upload_video is passed to displayUrl together with the video URL.
            ivVideoShow.displayUrl(videoUrl, R.drawable.icon_upload_video)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        TLog.d(
            "onActivityResult" +
                    " requestCode:" + requestCode +
                    " ; resultCode:" + resultCode + " "
        )

        when {

            resultCode == RESULT_OK || (requestCode == 4 && requestCode == 5) -> {

                // Only a result that carries a Uri in data is handled; the file path is resolved
                // from that Uri below.
                data?.data?.let {

                    var path: String? = null

                    try {
                        // A resolution failure is logged and then treated like a null path, which
                        // ends with an error toast.
                        path = Utils.uriToImagePath(requireContext(), it)
                    } catch (e: Exception) {
                        TLog.e(FAG, "onActivityResult:e:$e")
                    }
                    if (path == null) {
                        RxToast.error("获取文件失败")
                        return
                    }
                    // The checks below compare against dotted extensions such as ".mp4" with plain
                    // string equality, so the match is exact and case-sensitive.
                    val suffix = RxFileTool.getFileExtension(path)
                    TLog.d("获取的文件类型:$suffix")

                    if (requestCode == 4 && suffix != ".mp4") {
                        RxToast.warning("请选择mp4格式的文件")
                        return
                    }
                    if (requestCode == 5 && (suffix != ".pdf" && suffix != ".doc" && suffix != ".docx"
                                && suffix != ".xls" && suffix != ".xlsx")
                    ) {
                        RxToast.warning("请选择pdf、excel、word格式的文件")
                        return
                    }

                    uploadFile(FilePrefixModel.Article, path,
                        object : CommonCallback<String> {
                            override fun onSuccess(t: String) {
                                // The request code decides where the uploaded URL goes: 4 replaces
                                // the single video, and 5 appends a document.
                                if (requestCode == 4) {
                                    videoUrl = t
                                    updateVideoView()
                                } else if (requestCode == 5) {
                                    listFileAdapter.add(MaterialFile(t))
                                }
                            }
                        })
                }
            }
        }
    }

    companion object {
        /**
         * Without an id no bundle is passed, so initBundle leaves viewModel.id unset.
         */
        fun newInstance(nav: NavController, id: String? = null) {
            nav.navigateAction(
                R.id.action_to_MaterialAddFragment,
                id?.let { Bundle().apply { putString("id", id) } }
            )
        }
    }

}
