// Stand-in for the Ariver file system's ConversionPathTool (closed mPaaS SDK): maps a page's
// "https://usr/..." path to the app's user folder under the files dir.
package com.alibaba.ariver.commonability.file.fs;

import android.content.Context;

import java.io.File;

public final class ConversionPathTool {
    private static final String USR_PREFIX = "https://usr/";

    private ConversionPathTool() {
    }

    public static String usrPathToLocalPath(String usrPath, Context context, String appId) {
        if (usrPath == null || !usrPath.startsWith(USR_PREFIX)) {
            return null;
        }
        File usrDir = new File(context.getFilesDir(), "ariver/" + appId + "/usr");
        return new File(usrDir, usrPath.substring(USR_PREFIX.length())).getAbsolutePath();
    }
}
