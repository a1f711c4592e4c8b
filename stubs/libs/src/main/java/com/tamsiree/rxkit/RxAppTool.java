// Stand-in for RxTool's RxAppTool (RxKit): the app's version name from the package manager.
package com.tamsiree.rxkit;

import android.content.Context;
import android.content.pm.PackageManager;

public final class RxAppTool {
    private RxAppTool() {
    }

    /** versionName of the context's package, or null when the package is unknown. */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
