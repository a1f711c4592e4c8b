/*
 * Sets the layout from the subclass's layout id, then runs initView and initData, which starts
 * onLoadRetry, and dismisses the loading dialog on destroy.
 */
package com.velritix.app.ui.activity

import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.azhon.basic.view.LoadingDialog
import com.azhon.basic.view.gloading.AppGloading
import com.velritix.app.ext.dismissLoadingDialog
import me.jessyan.autosize.AutoSizeCompat

abstract class BaseActivity : AppCompatActivity() {

    var mViewHolder: AppGloading.Holder? = null
    /**
     * Called from initData, so a subclass's first load belongs here.
     */
    open fun onLoadRetry() {}


    var loadingDialog: LoadingDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(onCreate())
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoadingDialog()
    }

    protected abstract fun onCreate(): Int

    protected abstract fun initView()

    protected fun initData() {
        onLoadRetry()
    }

    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        // Applies AutoSize's global density conversion; runOnUiThread runs it at once on the main
        // thread and otherwise posts it, possibly after this method returns.
        runOnUiThread { //必须在主线程
            AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        }
        return super.getResources()
    }
}
