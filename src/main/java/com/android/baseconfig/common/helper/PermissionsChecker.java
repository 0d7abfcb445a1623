package com.android.baseconfig.common.helper;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Tells whether runtime permissions are still missing.
 */
public class PermissionsChecker {
    private final Context context;

    public PermissionsChecker(Context context) {
        // The application context is kept, so a checker held longer than an activity does not keep
        // that activity alive.
        this.context = context.getApplicationContext();
    }

    /** True when at least one of the permissions is not granted. */
    public boolean lacksPermissions(String... permissions) {
        // With no permissions given the loop never runs and the result is false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
