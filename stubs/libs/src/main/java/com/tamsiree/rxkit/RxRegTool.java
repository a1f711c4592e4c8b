// Stand-in for RxTool's RxRegTool (RxKit): the simple mobile-number check (11 digits starting with 1).
package com.tamsiree.rxkit;

import java.util.regex.Pattern;

public final class RxRegTool {
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");

    private RxRegTool() {
    }

    public static boolean isMobileSimple(CharSequence input) {
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }
}
