// Stand-in for RxTool's RxImageTool (RxKit): dp to px with the display density.
package com.tamsiree.rxkit;

import android.content.res.Resources;

public final class RxImageTool {
    private RxImageTool() {
    }

    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
