/*
 * Shows one doctor's profile, a short list of their articles and a button that opens a chat with
 * them. The doctor's user id comes in the navigation bundle under "id" and is stored on the view
 * model, which uses it for both the detail request and the article request. Each detail value the
 * view model publishes fills the header views, rebinds the more link and then requests articles;
 * that result fills the adapter and the article count. The two intro sections expand and collapse
 * on click, and each keeps its expanded state in its container's view tag.
 */
package com.evtalix.app.screens.assistant.mydoctor.detail

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import com.kproduce.roundcorners.RoundButton
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.ext.displayCircle
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.ext.toArticleDetailFragment
import com.evtalix.app.im.chat.AssistantDoctorChatFragment
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.data.Article
import com.evtalix.app.screens.article.AssistantArticleListFragment
import com.evtalix.app.screens.article.adapter.ArticleSimpleAdapter
import com.tamsiree.rxkit.RxDataTool
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 医生详情
 */
class DoctorDetailFragment :
    BaseVmFragment<DoctorDetailViewModel>() {
    /**
     * Lazy, so one adapter is created on first use in initView and is then shared by the item
     * click listener and the article callback.
     */
    val mAdapter: ArticleSimpleAdapter by lazy { ArticleSimpleAdapter() }

    companion object {
        /**
         * 医生详情
         * @param doctorUserId 用户id
         */
        fun newInstance(nav: NavController, doctorUserId: String) {
            val bundle = Bundle()
            // The "id" key must match the key initBundle reads; newInstance builds no fragment
            // itself, it only navigates with this bundle.
            bundle.putString("id", doctorUserId)
            nav.navigateAction(R.id.action_to_doctorDetailFragment, bundle)
        }
    }

    /**
     * Leaves the screen when there are no arguments or RxDataTool reports the id empty, because
     * both view model requests read doctorUserId.
     */
    override fun initBundle(arguments: Bundle?) {
        arguments?.let {
            viewModel.doctorUserId = it.getString("id").toString()
            if (RxDataTool.isEmpty(viewModel.doctorUserId)) {
                nav().navigateBack()
            }
        } ?: nav().navigateBack()
    }

    override fun initViewModel(): DoctorDetailViewModel = DoctorDetailViewModel()

    override fun onCreate(): Int {
        return R.layout.fragment_doctor_detail
    }

    /**
     * A retry reloads only the doctor detail; articles follow because the detail observer requests
     * them.
     */
    override fun onLoadRetry() {
        viewModel.loadDoctorDetail()
    }

    override fun initView() {
        requireView().findViewById<Toolbar>(
            R.id.toolbar
        ).initBack("医生详情", requireView().findViewById(R.id.mainTitle)) {
            nav().navigateBack()
        }
        val swipeRecyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
        swipeRecyclerView.initNoMore(bindAdapter = mAdapter, isScroll = false)
        // Opens the article detail screen with the id of the tapped row's article.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            toArticleDetailFragment(nav(), "文章详情", item.id, null)
        }
        // The tag holds whether the section is expanded. It starts null, which counts as
        // collapsed, so the first click expands: tag null gives arrow up, unlimited lines and tag
        // true; the next click gives arrow down, two lines and tag false.
        requireView().findViewById<LinearLayout>(R.id.beGoodAtLL).setOnClickListener {
            if (requireView().findViewById<LinearLayout>(R.id.beGoodAtLL).tag == true) {
                requireView().findViewById<ImageView>(R.id.beGoodAtArrow).setImageResource(R.drawable.icon_arrow_down)
                requireView().findViewById<TextView>(R.id.beGoodAtText).maxLines = 2
                requireView().findViewById<LinearLayout>(R.id.beGoodAtLL).tag = false
            } else {
                requireView().findViewById<ImageView>(R.id.beGoodAtArrow).setImageResource(R.drawable.icon_arrow_up)
                requireView().findViewById<TextView>(R.id.beGoodAtText).maxLines = Int.MAX_VALUE
                requireView().findViewById<LinearLayout>(R.id.beGoodAtLL).tag = true
            }
        }
        // Same toggle as the good-at section, applied to the intro text and using its own tag.
        requireView().findViewById<LinearLayout>(R.id.infoLL).setOnClickListener {
            if (requireView().findViewById<LinearLayout>(R.id.infoLL).tag == true) {
                requireView().findViewById<ImageView>(R.id.infoArrow)
                    .setImageResource(R.drawable.icon_arrow_down)
                requireView().findViewById<TextView>(R.id.infoText).maxLines = 2
                requireView().findViewById<LinearLayout>(R.id.infoLL).tag = false
            } else {
                requireView().findViewById<ImageView>(R.id.infoArrow)
                    .setImageResource(R.drawable.icon_arrow_up)
                requireView().findViewById<TextView>(R.id.infoText).maxLines = Int.MAX_VALUE
                requireView().findViewById<LinearLayout>(R.id.infoLL).tag = true
            }
        }
        val click= requireView().findViewById<RoundButton>(R.id.btnBottom)
        // Shows the bottom bar and turns its button into the chat entry.
        requireView().findViewById<FrameLayout>(R.id.viewBottom).visibility = View.VISIBLE
        click.text = "沟通"
        // Does nothing until a detail has loaded; the chat opens with the account id from the
        // detail, not with doctorUserId.
        click.setOnClickListener {
            viewModel.doctorDetail.value?.let {
                AssistantDoctorChatFragment.newInstance(
                    nav(),
                    it.account.id
                )
            }
        }
    }

    override fun initData() {
        super.initData()
        // Runs for each detail value, so every emission rebinds all the views and sends a new
        // article request.
        viewModel.doctorDetail.observe(viewLifecycleOwner) {
            requireView().findViewById<ImageView>(R.id.avatarImage).displayCircle(it.account.avatar)
            requireView().findViewById<TextView>(R.id.nameText).text = it.account.name
            requireView().findViewById<TextView>(R.id.jobText).text = it.jobValue
            requireView().findViewById<TextView>(R.id.departmentText).text = it.department.name
            requireView().findViewById<TextView>(R.id.hospitalText).text = it.hospital.name
            requireView().findViewById<TextView>(R.id.satisfactionText).text = it.averageStarLevel
            requireView().findViewById<TextView>(R.id.beGoodAtText).text = it.goodIntro
            requireView().findViewById<TextView>(R.id.infoText).text = it.intro
            // The more link opens the full article list for the same doctor user id.
            requireView().findViewById<TextView>(R.id.tvMore).setOnClickListener {
                AssistantArticleListFragment.newInstance(
                    nav(),
                    viewModel.doctorUserId
                )
            }
            viewModel.loadDoctorArticle(object : ResponseObserver<BeanList<Article>> {
                override fun onSuccess(bean: BeanList<Article>) {
                    mAdapter.setList(bean.records)
                    // The count and the more link change only when total is positive; with a total
                    // of zero they keep whatever the layout sets.
                    if (bean.total > 0) {
                        requireView().findViewById<TextView>(R.id.tvArticleCount).text =
                            "(${bean.total})"
                        requireView().findViewById<TextView>(R.id.tvMore).visibility = View.VISIBLE
                    }
                }
            })
        }
    }

}
