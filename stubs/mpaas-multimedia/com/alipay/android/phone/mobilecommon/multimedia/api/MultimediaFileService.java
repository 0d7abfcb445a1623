// Stand-in for the mPaaS multimedia file service API (closed SDK, not served): file download and the
// local file cache. The host registers no implementation, so a lookup by this name finds nothing.
package com.alipay.android.phone.mobilecommon.multimedia.api;

import android.os.Bundle;

import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APCacheRecord;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APCacheReq;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileQueryResult;

public abstract class MultimediaFileService {
    /** Download URL of a file id. */
    public abstract String buildUrl(String fileId, Bundle extra);

    public abstract void downLoad(String url, APFileDownCallback callback, String business);

    public abstract APFileQueryResult queryCacheFile(String key);

    public abstract APCacheRecord queryCacheRecord(String key);

    public abstract void saveToCache(APCacheReq req);

    public abstract void deleteFileCache(String key);
}
