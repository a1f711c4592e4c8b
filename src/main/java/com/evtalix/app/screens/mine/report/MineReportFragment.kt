/*
 * Runs the report screen. MineReportAdapter shows the report types that the view model pages in
 * through listData. A list footer holds the reason field and a five-column photo grid. Photos come
 * from the camera or the album chooser, which calls uploadImage, and each uploaded URL is appended
 * to photoAdapter. submit collects the checked types, the reason and the photo URLs for
 * viewModel.submit, and submitSuccess then leaves the screen. submit depends on initView having
 * run first, because etReportReason is set only when the footer is built.
 */
package com.evtalix.app.screens.mine.report

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.navigation.NavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.callback.CommonCallback
import com.evtalix.app.ext.addFooterView
import com.evtalix.app.ext.addGridItemDecoration
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.ext.showSingleChoiceDialog
import com.evtalix.app.ext.uploadFile
import com.evtalix.app.model.data.DictBizList
import com.evtalix.app.model.seal.FilePrefixModel
import com.evtalix.app.screens.article.material.add.MaterialPhotoAdapter
import com.kproduce.roundcorners.RoundButton
import com.tamsiree.rxkit.view.RxToast
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 咨询报告：选择报告类型，填写原因并附上图片后提交
 */
class MineReportFragment : BaseRefreshFragment<MineReportViewModel, DictBizList.Children>() {

    companion object {
        /**
         * Opens this screen through the navigation action and returns nothing.
         */
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_MineReportFragment)
        }
    }

    /**
     * Holds the report types and their checked state; submit reads the checked ones through
     * getCheckedDataList.
     */
    val mAdapter by lazy { MineReportAdapter() }

    /**
     * Photos in the footer grid; an item with isAdd set is the add tile, not a photo.
     */
    private val photoAdapter by lazy { MaterialPhotoAdapter() }

    /**
     * Assigned from the footer in initView and read by submit.
     */
    private lateinit var etReportReason: EditText

    override fun initViewModel(): MineReportViewModel = MineReportViewModel()

    override fun initView() {
        initToolbar("咨询报告")
        val recyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
        // Pull-to-refresh calls viewModel.refresh, and the new list arrives through the listData
        // observer in initData.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init { viewModel.refresh() }
        recyclerView.initNoMore(bindAdapter = mAdapter)
        // Selection changes only take effect while an onChecked block is set.
        mAdapter.onChecked { _, _, _ -> mAdapter.notifyDataSetChanged() }
        // A tap toggles the tapped type by its dictKey, and the onChecked block above then redraws
        // the whole list.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.checkedSwitch(mAdapter.getItem(position).dictKey)
        }

        // The reason field and the photo grid sit in the footer, so they scroll below the type
        // list.
        mAdapter.addFooterView(R.layout.layout_user_report_footer, recyclerView).run {
            etReportReason = findViewById(R.id.etReportReason)
            findViewById<SwipeRecyclerView>(R.id.listImage).apply {
                initNoMore(GridLayoutManager(context, 5), photoAdapter)
                addGridItemDecoration()
            }
        }
        photoAdapter.initDataList(emptyList(), true)
        photoAdapter.setOnItemClickListener { _, _, position ->
            if (photoAdapter.data[position].isAdd) {
                // Only the add tile opens the chooser. A photo taken there comes back to
                // uploadImage through MineReportCameraCaptureCallback.
                showSingleChoiceDialog(listOf("拍摄", "相册"), MineReportCameraAlbumChooser(this))
            }
        }
        // The delete icon has to be registered here, or the child click listener below is never
        // called for it.
        photoAdapter.addChildClickViewIds(R.id.ivDelete)
        photoAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivDelete) {
                photoAdapter.deleteImage(position)
            }
        }

        // Shows the bottom bar and turns its single button into the submit button.
        requireView().findViewById<FrameLayout>(R.id.viewBottom).visibility = View.VISIBLE
        requireView().findViewById<RoundButton>(R.id.btnBottom).apply {
            text = "提交"
            setOnClickListener { submit() }
        }
    }

    private fun submit() {
        // Checked keys that do not parse as integers are dropped, so keys "1", "x", "3" give types
        // [1, 3].
        val types = mAdapter.getCheckedDataList().mapNotNull { it.dictKey.toIntOrNull() }
        // Only the type is required: an empty reason and no photos still submit.
        if (types.isEmpty()) {
            RxToast.warning("请选择报告类型")
            return
        }
        // The add tile is filtered out, so only URLs of uploaded photos are sent.
        viewModel.submit(
            types,
            etReportReason.text.toString(),
            photoAdapter.data.filter { !it.isAdd }.map { it.url }
        )
    }

    /**
     * The uploaded image's URL joins the photo list.
     */
    fun uploadImage(path: String) {
        // Only success is handled here, so a failed upload adds no photo.
        uploadFile(FilePrefixModel.UserReport, path, object : CommonCallback<String> {
            override fun onSuccess(t: String) {
                // t is the uploaded file's URL, which submit later sends with the report.
                photoAdapter.addImageItem(t)
            }
        })
    }

    override fun initData() {
        super.initData()
        viewModel.listData.observe(viewLifecycleOwner) {
            // Each page result fills the type list and ends the refresh and load-more states.
            loadListDataResult(
                it,
                mAdapter,
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            )
        }
        // After a successful submit the screen shows a toast and navigates back.
        viewModel.submitSuccess.observe(viewLifecycleOwner) {
            RxToast.success("提交成功")
            nav().navigateBack()
        }
    }
}
