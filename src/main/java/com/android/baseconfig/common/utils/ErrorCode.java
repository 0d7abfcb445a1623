package com.android.baseconfig.common.utils;

import android.content.Context;

import com.android.baseconfig.data.http.AppNetDelegate;

/**
 * Texts looked up by key: the key names a string resource; a key without one comes back as is.
 */
public class ErrorCode {

    private ErrorCode() {
    }

    public static String getErrorMsg(String key) {
        Context context = AppNetDelegate.getAppContext();
        if (context == null) {
            return key;
        }
        // getIdentifier returns 0 when no string has that name, so unknown keys come back as plain
        // text.
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? key : context.getString(id);
    }
}
