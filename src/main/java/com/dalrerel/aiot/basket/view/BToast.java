package com.dalrerel.aiot.basket.view;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toast of the basket screens, built in the Toast.makeText style.
 */
public class BToast {
    private final Toast toast;

    private BToast(Toast toast) {
        this.toast = toast;
    }

    public static BToast makeText(Context context, int resId) {
        // Uses the application context so the toast holds no activity. The duration is always
        // LENGTH_SHORT.
        return new BToast(Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT));
    }

    public void show() {
        toast.show();
    }
}
