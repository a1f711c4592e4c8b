// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): turns plain text into HTML for Html.fromHtml.
package com.tencent.qcloud.tim.uikit.utils;

import android.text.TextUtils;

public class TUIKitConstants {
    public static String covert2HTMLString(String original) {
        return TextUtils.htmlEncode(original).replace("\n", "<br>");
    }
}
