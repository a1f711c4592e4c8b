/*
 * Builds the TUIKit configuration. It turns on read receipts, points the cache at the app's
 * internal files directory, and sets the test environment flag when a marker path exists on
 * external storage. The general and custom face configs are written into the objects returned by
 * TUIKit.getConfigs(), and the result of a final getConfigs() call is returned.
 */
package com.evtalix.app.tencent

import android.os.Environment
import com.evtalix.app.MainApplication
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig
import com.tencent.qcloud.tim.uikit.config.GeneralConfig
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import java.io.File

class ChatConfigHelper() {

    fun getConfigs(): TUIKitConfigs {
        val generalConfig = GeneralConfig()
        generalConfig.showRead = true
        val context = MainApplication.context
        generalConfig.appCacheDir = context.filesDir.path
        //测试环境
        val mTestEnv = File(Environment.getExternalStorageDirectory().toString() + "/com.doctor.stone").exists()
        if (mTestEnv) {
            generalConfig!!.testEnv = true
        }

        val configs = TUIKit.getConfigs()
        configs.generalConfig = generalConfig

        val configs2 = TUIKit.getConfigs()
        // initCustomFaceConfig returns null, so customFaceConfig is set to null here.
        configs2.customFaceConfig = initCustomFaceConfig()
        return TUIKit.getConfigs()
    }

    private fun initCustomFaceConfig(): CustomFaceConfig? {
        return null
    }
}
