/*
 * Lists patient-education articles with pull-to-refresh and load-more, filtered by flags passed in
 * through the fragment arguments. The companion builds the argument Bundle and either navigates to
 * this screen with a toolbar or returns an embedded instance without one. initBundle reads those
 * arguments into fields and the view model, initView copies the open getters into the view model
 * and wires the list, and initData feeds viewModel.listData into the adapter. Depending on
 * viewModel.actionType, a tapped item is either handed back to a plan or chat screen through
 * LiveEventBus or opened in the article detail screen.
 */
package com.evtalix.app.screens.article.list

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.FollowUpType
import com.evtalix.app.ext.ToArticleMainType
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.ext.showConfirmDialog
import com.evtalix.app.ext.toArticleDetailFragment
import com.evtalix.app.model.data.Article
import com.evtalix.app.model.event.ChatMessageSendEvent
import com.evtalix.app.model.request.PlanItemReq
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 我的|文档库
 */
open class ArticleListFragment() :
    BaseRefreshFragment<ArticleListViewModel, Article>() {

    override val viewLoadType: ViewLoadType.ResumeLoad get() {
        return ViewLoadType.ResumeLoad
    }

    /**
     * 是否是我的
     */
    private var isOwn: Boolean? = null

    /**
     * 是否是收藏
     */
    private var isFavorite: Boolean? = null

    /**
     * 文档状态
     */
    private val status = 1

    /**
     * 是否是我的
     */
    open fun isOwn(): Boolean? {
        // These getters are open so subclasses can supply fixed filter values; initView and the
        // adapter read the getters, not the fields.
        return isOwn
    }

    /**
     * 是否是收藏
     */
    open fun isFavorite(): Boolean? {
        return isFavorite
    }

    /**
     * 文档状态
     */
    open fun getStatus(): Int? {
        // Returns the constant 1 whatever the arguments hold, unless a subclass overrides it.
        return status
    }

    companion object {
        /**
         * Navigates to this screen with the toolbar flag set to true; each nullable argument is
         * left out of the Bundle when it is null.
         */
        fun newInstance(
            nav: NavController,
            isOwn: Boolean? = null,
            isFavorite: Boolean? = null,
            teamId: String? = null,
            ids: String? = null
        ) =
            nav.navigateAction(
                R.id.action_to_articleListFragment,
                initBundle(true, isOwn, isFavorite, teamId, ids)
            )

        /**
         * Builds an instance for embedding, with the toolbar flag set to false.
         */
        fun newInstance(
            isOwn: Boolean? = null,
            isFavorite: Boolean? = null,
            teamId: String? = null,
            ids: String? = null
        ) =
            ArticleListFragment().apply {
                arguments = initBundle(false, isOwn, isFavorite, teamId, ids)
            }

        private fun initBundle(
            isShowToolbar: Boolean = true,
            isOwn: Boolean? = null,
            isFavorite: Boolean? = null,
            teamId: String? = null,
            ids: String? = null
        ): Bundle {
            // Null flags are left out rather than stored as false, so the reader can tell "not
            // given" from false with containsKey; e.g. isOwn = null writes no is_own key, and the
            // field stays null.
            val bundle = Bundle()
            bundle.putBoolean("is_true", isShowToolbar)
            isOwn?.let {
                bundle.putBoolean("is_own", it)
            }
            isFavorite?.let {
                bundle.putBoolean("is_favorite", it)
            }
            teamId?.let {
                bundle.putString("teamId", it)
            }
            ids?.let {
                bundle.putString("userIds", it)
            }
            return bundle
        }
    }

    override fun initViewModel(): ArticleListViewModel {
        return ArticleListViewModel()
    }

    override fun initBundle(arguments: Bundle?) {
        arguments?.also {
            // getInt returns 0 when the status key is absent, and this value later selects the
            // click behaviour.
            viewModel.actionType = it.getInt("status")
            if (it.containsKey("is_own")) isOwn = it.getBoolean("is_own")
            if (it.containsKey("is_favorite")) isFavorite = it.getBoolean("is_favorite")
            it.getString("teamId")?.also { teamId ->
                viewModel.teamId = teamId
            }

            it.getString("userIds")?.also { ids ->
                viewModel.ids = ids
            }
        }
    }

    override fun initView() {
        // Values go through the open getters so a subclass's overridden filters reach the view
        // model.
        viewModel.isOwn = isOwn()
        viewModel.isFavorite = isFavorite()
        viewModel.status = getStatus()

        // When is_true is set, the titled toolbar is shown; a missing key reads as false and falls
        // through to the default toolbar.
        arguments?.takeIf { it.getBoolean("is_true") }?.apply {
            initToolbar("患教文库", true)
        } ?: initToolbar()
        requireView()
            .findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
                viewModel.refresh()
            }
        requireView()
            .findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            .initLoadMore(bindAdapter = mAdapter) {
                viewModel.loadMore()
            }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            run {
                val onePosition = mAdapter.getItem(position)
                // Any other actionType, including the default 0, opens the detail screen and
                // passes teamId and ids along.
                when (viewModel.actionType) {
                    //计划
                    ToArticleMainType.PLAN.type -> {
                        // Pops back and hands the chosen article to a plan as a PlanItemReq
                        // carrying the article id, the article follow-up type and the team id.
                        nav().navigateBack()
                        LiveEventBus.get(PlanItemReq::class.java).post(
                            PlanItemReq(
                                pushId = onePosition.id,
                                pushType = FollowUpType.ARTICLE.type,
                                doctorTeamId = viewModel.teamId
                            )
                        )
                    }
                    //聊天
                    ToArticleMainType.CHAT.type -> {
                        // Chat sending waits for confirmation; only the positive action pops back
                        // and posts a ChatMessageSendEvent with the article title and id.
                        showConfirmDialog("您是否确认发送",
                            "【${onePosition.title}】"
                            , positiveAction = {
                                nav().navigateBack()
                                LiveEventBus.get(ChatMessageSendEvent::class.java).post(
                                    ChatMessageSendEvent(7, onePosition.title, onePosition.id)
                                )
                            }
                        )
                    }
                    else -> toArticleDetailFragment(
                        nav(),
                        "文章详情",
                        onePosition.id,
                        teamId = viewModel.teamId,
                        ids = viewModel.ids
                    )//列表
                }
            }
        }
    }

    /**
     * Lazy, so isOwn() is read when the adapter is first used; initBundle must have set the flag
     * by then, because the adapter never reads it again.
     */
    val mAdapter: ArticleAdapter by lazy { ArticleAdapter(isOwn()) }

    override fun initData() {
        super.initData()
        // Observed with viewLifecycleOwner so the observer is dropped with the view;
        // loadListDataResult applies each result to the adapter and to both list widgets.
        viewModel.listData.observe(
            viewLifecycleOwner,
            Observer {
                loadListDataResult(
                    it,
                    mAdapter,
                    requireView().findViewById(R.id.swipeRefresh),
                    requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
                )
            }
        )
    }
}
