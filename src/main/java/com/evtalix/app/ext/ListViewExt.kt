package com.evtalix.app.ext

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evtalix.app.R
import com.evtalix.app.callback.ListResultCallback
import com.evtalix.app.model.api.ListDataResult
import com.evtalix.app.model.data.ClinicScheduleOrder
import com.evtalix.app.view.GridSpaceItemDecoration
import com.tamsiree.rxkit.RxImageTool
import com.tamsiree.rxkit.view.RxToast
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

/**
 * Description: UI-RecyclerView的扩展方法
 *
 */
/**
 * 添加网格分割线
 */
fun SwipeRecyclerView.addGridItemDecoration(spanCount: Int = 5, spacing: Int = 8) {
    // spacing is in dp and is converted to px for both gaps; the default 8 dp gives 16 px at
    // density 2.0.
    addItemDecoration(
        GridSpaceItemDecoration(
            spanCount, RxImageTool.dip2px(spacing.toFloat()),
            RxImageTool.dip2px(spacing.toFloat())
        )
    )
}

/**
 * 初始化SwipeRefreshLayout
 *
 * @receiver SwipeRefreshLayout
 * @param onRefreshListener Function0<Unit>
 */
fun SwipeRefreshLayout.init(onRefreshListener: () -> Unit) {
    setColorSchemeColors(ContextCompat.getColor(context, R.color.colorPrimary))
    setOnRefreshListener {
        onRefreshListener()
    }
}

/**
 * 添加头部视图
 *
 * @receiver BaseQuickAdapter<D, *>
 * @param layoutId Int
 * @param sw SwipeRecyclerView
 * @return View
 */
fun <D> BaseQuickAdapter<D, *>.addHeadView(layoutId: Int, sw: SwipeRecyclerView): View {
    // Passing false keeps the view unattached, but it still gets layout params from sw; the
    // adapter attaches it as the header.
    val headView = LayoutInflater.from(sw.context).inflate(layoutId, sw, false)
    addHeaderView(headView)
    return headView
}

/**
 * 添加底部视图
 *
 * @receiver BaseQuickAdapter<D, *>
 * @param layoutId Int
 * @param sw SwipeRecyclerView
 * @return View
 */
fun <D> BaseQuickAdapter<D, *>.addFooterView(layoutId: Int, sw: SwipeRecyclerView): View {
    // Same inflation as addHeadView, but the view is added as a footer.
    val headView = LayoutInflater.from(sw.context).inflate(layoutId, sw, false)
    addFooterView(headView)
    return headView
}

/**
 * 初始化RecyclerView
 *
 * @receiver SwipeRecyclerView
 * @param layoutManger LayoutManager
 * @param bindAdapter Adapter<*>
 * @param onLoadMore Function0<Unit>
 */
fun SwipeRecyclerView.init(
    layoutManger: RecyclerView.LayoutManager = LinearLayoutManager(context),
    bindAdapter: RecyclerView.Adapter<*>, isAddItemDecoration: Boolean = true,
    onLoadMore: (() -> Unit)? = null
) {
    setLayoutManager(layoutManger)
    if (isAddItemDecoration) {
        addItemDecoration(
            DefaultItemDecoration(ContextCompat.getColor(context, R.color.background))
        )
    }
    setHasFixedSize(true)
    isNestedScrollingEnabled = true
    adapter = bindAdapter
    // Load-more is wired only when a listener is passed. initNoMore passes none, so its list never
    // shows a load-more footer.
    onLoadMore?.let {
        useDefaultLoadMore()
        setLoadMoreListener(object : SwipeRecyclerView.LoadMoreListener {
            override fun onLoadMore() {
                it()
            }
        })
    }
}

/**
 * 初始化一个有加载更多的SwipeRecyclerView
 *
 * @receiver SwipeRecyclerView
 * @param layoutManger LayoutManager
 * @param bindAdapter Adapter<*>
 * @param isAddItemDecoration Boolean
 * @param onLoadMoreListener Function0<Unit>
 */
fun SwipeRecyclerView.initLoadMore(
    layoutManger: RecyclerView.LayoutManager = LinearLayoutManager(context),
    bindAdapter: RecyclerView.Adapter<*>,
    isAddItemDecoration: Boolean = true,
    onLoadMoreListener: () -> Unit
) {
    // onLoadMoreListener is non-null here, so load-more is always enabled.
    init(layoutManger, bindAdapter, isAddItemDecoration, onLoadMoreListener)
}

/**
 * 初始化一个没有加载更多的SwipeRecyclerView
 *
 * @receiver SwipeRecyclerView
 * @param layoutManger LayoutManager
 * @param bindAdapter Adapter<*>
 * @param isAddItemDecoration Boolean
 */
fun SwipeRecyclerView.initNoMore(
    layoutManger: RecyclerView.LayoutManager = LinearLayoutManager(context),
    bindAdapter: RecyclerView.Adapter<*>, isAddItemDecoration: Boolean = true, isScroll: Boolean = true
) {
    init(layoutManger, bindAdapter, isAddItemDecoration)
    // isScroll = false lets a list inside a scrolling parent leave the scrolling to that parent.
    isNestedScrollingEnabled = isScroll
}

//初始化SwipeMenuRecyclerView
fun SwipeRecyclerView.initItemMenu(onDeleteListener: (Int) -> Unit, onUpdateListener: ((Int) -> Unit)? = null) {
    // A fragment that comes back keeps its views (BaseFragment), and the menu can't be set after the adapter.
    if (adapter != null) return

    // 设置监听器。
    setSwipeMenuCreator { _, rightMenu, _ ->

        //删除按钮
        //菜单项的宽度
        val itemHeight = resources.getDimensionPixelSize(R.dimen.dp_40)

        // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
        // 2. 指定具体的高，比如80;
        // 3. WRAP_CONTENT，自身高度，不推荐;

        val deleteItem = SwipeMenuItem(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.bgRed))
            setText(context.getString(R.string.btn_delete))
            setTextColor(Color.WHITE)
            // The width comes from the dp_40 dimension even though the variable is named
            // itemHeight. The height matches the row through MATCH_PARENT.
            setWidth(itemHeight)
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // 添加右侧的，如果不添加，则右侧不会出现菜单。
        rightMenu.addMenuItem(deleteItem)

        // The update item exists only when onUpdateListener is given. Without it the menu holds
        // just the delete item, so every click reaches position 0.
        if (onUpdateListener!=null) {
            val updateItem = SwipeMenuItem(context).apply {
                setBackgroundColor(ContextCompat.getColor(context, R.color.bgGray))
                setText(context.getString(R.string.btn_update))
                setTextColor(Color.WHITE)
                setWidth(itemHeight)
                setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            }
            rightMenu.addMenuItem(updateItem)
        }



    }

    //设置menu点击监听
    setOnItemMenuClickListener { menuBridge, adapterPosition ->
        menuBridge.closeMenu()
        // The delete item is always added first, so position 0 is delete and any other position is
        // update; reordering the menu items would swap the two handlers.
        if (menuBridge.position == 0) {   //删除按钮被点击
            onDeleteListener(adapterPosition)
        } else {               //修改按钮被点击
            onUpdateListener?.invoke(adapterPosition)
        }
    }

}


/**
 * 设置到SwipeRecyclerView
 *
 * 可以直接调用loadMoreFinish和loadMoreError操作加载更多
 *
 * @param data ListDataResult<D>
 * @param mAdapter BaseQuickAdapter<D, *>
 * @param swipeRefresh SwipeRefreshLayout
 * @param recyclerView SwipeRecyclerView
 * @param callback ListResultCallback<D>?
 */
fun <D> loadListDataResult(
    data: ListDataResult<D>,
    mAdapter: BaseQuickAdapter<D, *>,
    swipeRefresh: SwipeRefreshLayout,
    recyclerView: SwipeRecyclerView,
    callback: ListResultCallback<D>? = null
) {
    // The spinner is stopped on every outcome, so a failed refresh never leaves it spinning.
    swipeRefresh.isRefreshing = false
    // This runs before the success check, so the load-more footer is updated even when the request
    // failed. A failed load-more then also gets loadMoreError below.
    recyclerView.loadMoreFinish(data.isEmpty, data.hasMore)
    if (data.isSuccess) {
        if (data.isRefresh) {
            // The callback runs before the adapter is updated, so inside it the adapter still
            // holds the previous list.
            callback?.onRefreshSuccess(data.isEmpty, data.total, data.list)
            mAdapter.setList(data.list)
        } else {
            callback?.onLoadMoreSuccess(data.isEmpty, data.total, data.list)
            mAdapter.addData(data.list)
        }
    } else {
        if (data.isRefresh) {
            callback?.onRefreshFail(data.code, data.message)
            // A failed refresh keeps the adapter's current data and only shows the message.
            RxToast.error(data.message)
        } else {
            callback?.onLoadMoreFail(data.code, data.message)
            // A failed load-more keeps the rows already loaded and passes 0 as the error code.
            recyclerView.loadMoreError(0, data.message)
        }
    }
}

/**
 * 设置到SwipeRecyclerView
 *
 * 可以直接调用loadMoreFinish和loadMoreError操作加载更多
 *
 * @param data ListDataResult<ClinicScheduleOrder>
 * @param mAdapter BaseNodeAdapter
 * @param swipeRefresh SwipeRefreshLayout
 * @param recyclerView SwipeRecyclerView
 * @param callback ListResultCallback<ClinicScheduleOrder>?
 */
fun loadNodeSectionListDataResult(
    data: ListDataResult<ClinicScheduleOrder>,
    mAdapter: BaseNodeAdapter,
    swipeRefresh: SwipeRefreshLayout,
    recyclerView: SwipeRecyclerView,
    callback: ListResultCallback<ClinicScheduleOrder>? = null
) {
    swipeRefresh.isRefreshing = false
    // Same order as in loadListDataResult: the footer is finished first, before the success check.
    recyclerView.loadMoreFinish(data.isEmpty, data.hasMore)
    if (data.isSuccess) {
        if (data.isRefresh) {
            callback?.onRefreshSuccess(data.isEmpty, data.total, data.list)
            mAdapter.setList(data.list)
        } else {
            callback?.onLoadMoreSuccess(data.isEmpty, data.total, data.list)
            mAdapter.addData(data.list)
        }
    } else {
        if (data.isRefresh) {
            callback?.onRefreshFail(data.code, data.message)
            RxToast.error(data.message)
        } else {
            callback?.onLoadMoreFail(data.code, data.message)
            recyclerView.loadMoreError(0, data.message)
        }
    }
}
