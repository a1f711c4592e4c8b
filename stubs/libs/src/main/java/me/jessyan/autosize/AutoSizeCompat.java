// Stand-in for AndroidAutoSize (me.jessyan.autosize): the density is left as the system sets it.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /** Keeps the resources' system density: this app is laid out in plain dp. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
