/*
 * Inflates the layout a subclass names, wraps it in a loading-state holder whose retry calls
 * onLoadRetry, and returns that wrapper as the fragment's view. Once the activity exists it runs
 * initBundle with the arguments, then initView, then initData, in that order.
 */
package com.velritix.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.azhon.basic.view.gloading.AppGloading

abstract class BaseFragment : Fragment() {

    var mViewHolder: AppGloading.Holder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(onCreate(), container, false)
        // The holder is built only while none exists, so the retry callback is attached once per
        // fragment instance.
        if (mViewHolder == null && view != null) {
            mViewHolder = AppGloading.getDefault().wrap(view)
                .withRetry {
                    onLoadRetry()
                }
        }
        // The wrapper, not the inflated layout, becomes the fragment view; with no holder this
        // returns null.
        return mViewHolder?.wrapper
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initBundle(arguments)
        initView()
        initData()
    }

    open fun initBundle(arguments: Bundle?) {}

    abstract fun onCreate(): Int

    abstract fun initView()

    abstract fun initData()

    protected open fun onLoadRetry() {}
}
