// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): makes the kit's cache folder.
package com.tencent.qcloud.tim.uikit.utils;

import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.io.File;

public class FileUtil {
    public static void initPath() {
        GeneralConfig config = TUIKitConfigs.getConfigs().getGeneralConfig();
        if (config != null && config.getAppCacheDir() != null) {
            // Makes only the cache folder, not TUIKit's subfolders.
            new File(config.getAppCacheDir()).mkdirs();
        }
    }
}
