// Stand-in for RxTool's RxToast (RxKit): shows the message as a short Toast on RxTool's context.
package com.tamsiree.rxkit.view;

import android.widget.Toast;

import com.tamsiree.rxkit.RxTool;

public final class RxToast {
    private RxToast() {
    }

    public static void showToast(String msg) {
        Toast.makeText(RxTool.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void warning(String msg) {
        showToast(msg);
    }

    public static void success(String msg) {
        showToast(msg);
    }

    public static void error(String msg) {
        showToast(msg);
    }
}
