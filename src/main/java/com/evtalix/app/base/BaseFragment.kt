/*
 * Inflates the layout id returned by onCreate, wraps it in an AppGloading multi-state view and
 * returns that wrapper as the fragment's root view. Setup runs in onActivityCreated in a fixed
 * order. One visible flag is derived from three sources: hide and show, resume and pause, and the
 * user visible hint. This lets the visibility callbacks fire once per change and pass down to
 * child BaseFragments.
 */
package com.evtalix.app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.azhon.basic.view.LoadingDialog
import com.azhon.basic.view.gloading.AppGloading
import com.evtalix.app.ext.dismissLoadingDialog
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.tamsiree.rxkit.RxKeyboardTool
import com.tamsiree.rxkit.view.RxToast

/**
 * Fragment基类
 */
abstract class BaseFragment : Fragment(), FragmentVisibility {

    /**
     * 可见性回调的加载方式，默认懒加载
     */
    open val viewLoadType: ViewLoadType = ViewLoadType.LazyLoad

    protected var appCompatActivity: AppCompatActivity? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        appCompatActivity = context as AppCompatActivity
    }


    /**
     * 初始化布局控件
     */
    abstract fun initView()


    /**
     * 布局资源id
     */
    abstract fun onCreate(): Int


    /**
     * ---多状态切换视图
     */
    private var mHolder: AppGloading.Holder? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val userView: View = inflater.inflate(this.onCreate(), container, false)
        // The layout is wrapped only once per instance. The retry handler calls onLoadRetry, which
        // subclasses override.
        if (mHolder == null) {
            if (null != userView) {
                mHolder =
                    AppGloading.getDefault().wrap(userView).withRetry { onLoadRetry() };
            }
        }
        // The wrapper, not the inflated layout, becomes the fragment's view.
        return mHolder?.wrapper
    }


    override fun onLoadRetry() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Arguments are read first so that initView and initData can use them. onInit receives the
        // load type after both have run.
        initBundle(arguments)
        initView()//初始化View
        initData()//初始化请求数据
        onInit(viewLoadType)
    }

    /**
     * 获取值
     */
    open fun initBundle(bundle: Bundle?) {}

    /**
     * 初始化数据
     */
    open fun initData() {}

    //------ baseview------
    private var loadingDialog: LoadingDialog? = null

    /**
     * 显示加载中
     */
    fun showLoading(msg: String?) {
        // The show methods use the mHolder set in onCreateView, so they must be called only after
        // the view has been created.
        mHolder!!.showLoading(msg)
    }

    /**
     * 加载完成,隐藏所有状态
     */
    fun showLoadSuccess(msg: String?) {
        mHolder!!.showLoadSuccess(msg)
    }

    /**
     * 加载失败,显示加载失败界面
     */
    fun showLoadFailed(msg: String?) {
        mHolder!!.showLoadFailed(msg)
    }

    /**
     * 没有数据
     */
    fun showEmpty(msg: String?) {
        mHolder!!.showEmpty(msg)
    }

    /**
     * 显示错误信息
     */
    fun showError(obj: Any?) {
        // Only String values produce a toast. Anything else is dropped.
        if (obj is String) {
            RxToast.error(obj)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoadingDialog()
    }

    // 记录当前是否可见，确保onVisible等重复代码不被多次调用
    private var mIsFragmentVisible = false

    // 捕获FragmentTransaction.hide()和show()的回调
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (hidden) {
            determineFragmentInvisible()
        } else {
            determineFragmentVisible()
        }
    }

    // 捕获App前后台切换事件的回调
    override fun onResume() {
        super.onResume()
        this.determineFragmentVisible()
    }

    override fun onPause() {
        super.onPause()
        this.determineFragmentInvisible()
        // Hides the soft keyboard from the wrapper view when the fragment pauses.
        mHolder?.wrapper?.let { RxKeyboardTool.hideKeyboard(it) }
    }

    // Fragment被切换到前后台的回调
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            this.determineFragmentVisible()
        } else {
            this.determineFragmentInvisible()
        }
    }

    override fun isVisibleToUser(): Boolean {
        return mIsFragmentVisible
    }

    private fun determineFragmentVisible() {
        // 如果Fragment嵌套，父Fragment不可视，则子Fragment将全部不可视
        val parentFragment: Fragment? = this.parentFragment
        // A child stays invisible while a BaseVmFragment parent reports that it is not visible to
        // the user.
        if (parentFragment != null && parentFragment is BaseVmFragment<*>) {
            if (!parentFragment.isVisibleToUser()) {
                return
            }
        }
        // All three conditions must hold: the fragment is resumed, not hidden, and its visible
        // hint is true. If any one fails, the flag stays unchanged.
        if (!isResumed
            || isHidden
            || !userVisibleHint
        ) {
            return
        }
        // Prevents repeated callbacks. For example, onResume followed by a show event triggers
        // onVisible only once.
        if (mIsFragmentVisible) {
            return
        }
        mIsFragmentVisible = true
        onVisible(viewLoadType)
        // The first visible change calls onVisibleFirst, and every later one calls
        // onVisibleExceptFirst. The first-time flag is never reset for this instance.
        if (mIsFragmentVisibleFirst) {
            mIsFragmentVisibleFirst = false
            onVisibleFirst(viewLoadType)
        } else {
            onVisibleExceptFirst(viewLoadType)
        }
        // Children are checked only after this fragment's own flag has been set to visible.
        this.determineChildFragmentVisible()
    }

    private fun determineFragmentInvisible() {
        // A fragment that is already invisible returns early, so onInvisible fires only once for
        // each visible period.
        if (!mIsFragmentVisible) {
            return
        }
        mIsFragmentVisible = false
        onInvisible(viewLoadType)
        this.determineChildFragmentInvisible()
    }

    private fun determineChildFragmentVisible() {
        val childFragments = this.childFragmentManager.fragments
        for (childFragment in childFragments) {
            if (childFragment is BaseFragment) {
                childFragment.determineFragmentVisible()

            }
        }
    }

    private fun determineChildFragmentInvisible() {
        val childFragments = this.childFragmentManager.fragments

        for (childFragment in childFragments) {
            if (childFragment is BaseFragment) {
                childFragment.determineFragmentInvisible()

            }
        }

    }

    /**
     * Set to false at the first visible change and never set back.
     */
    private var mIsFragmentVisibleFirst = true
}
