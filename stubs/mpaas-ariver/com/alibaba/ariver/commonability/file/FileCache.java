// Stand-in for the Ariver file ability's FileCache (closed mPaaS SDK): where a mini-program keeps
// its files. Here the temp files of an app and user lie under the app's cache dir.
package com.alibaba.ariver.commonability.file;

import android.content.Context;

import java.io.File;

public class FileCache {
    private final String appId;
    private final String userId;

    public FileCache(Context context, String appId, String userId) {
        this.appId = appId;
        this.userId = userId;
    }

    /** The path of temp file id of the given type (e.g. "image"). */
    public String getTempPath(Context context, String id, String type) {
        File dir = new File(context.getCacheDir(), "ariver/" + appId + "/" + userId + "/temp");
        return new File(dir, id + "." + type).getAbsolutePath();
    }
}
