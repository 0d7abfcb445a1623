// Stand-in for the mPaaS beehive KeyBoardUtil (closed SDK, not served).
package com.alipay.mobile.beehive.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyBoardUtil {
    private KeyBoardUtil() {
    }

    /** Hides the soft keyboard shown for the view's window. */
    public static void hideKeyBoard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
