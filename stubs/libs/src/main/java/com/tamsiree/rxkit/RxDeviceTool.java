// Stand-in for RxTool's RxDeviceTool (RxKit): opens the dialer with the number.
package com.tamsiree.rxkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class RxDeviceTool {
    private RxDeviceTool() {
    }

    public static void callPhone(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
