// Stand-in for RxTool's RxKeyboardTool (RxKit): hides the soft keyboard.
package com.tamsiree.rxkit;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class RxKeyboardTool {
    private RxKeyboardTool() {
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
