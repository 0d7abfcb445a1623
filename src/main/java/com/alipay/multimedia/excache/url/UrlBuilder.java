package com.alipay.multimedia.excache.url;

import com.alipay.multimedia.network.ParseResult;

/**
 * Builds and reads the local proxy url of one kind of source (UrlUtils.obtainUrlType): 1 file id
 * encrypted, 2 url encrypted, 3 file id, 4 url. Encrypted sources get a signed real url.
 */
public class UrlBuilder {
    private final int type;

    private UrlBuilder(int type) {
        this.type = type;
    }

    public static UrlBuilder create(int type) {
        return new UrlBuilder(type);
    }

    private boolean isEncrypt() {
        return type == 1 || type == 2;
    }

    private boolean isFileId() {
        return type == 1 || type == 3;
    }

    public String buildLocalUrl(String realUrl, String fileId, String jsonExtra) {
        String buildType = String.valueOf(type);
        return isEncrypt()
                ? UrlUtils.genLocalForEncryptUrl(realUrl, fileId, jsonExtra, isFileId(), buildType)
                : UrlUtils.genLocalForCommonUrl(realUrl, fileId, jsonExtra, isFileId(), buildType);
    }

    public ParseResult parseRealUrl(String queryString) {
        return isEncrypt() ? UrlUtils.parseRealUrlForEncryptUrl(queryString) : UrlUtils.parseRealUrlForCommonUrl(queryString);
    }

    /** The "myfileid" of a file id source, else the "fid" of its json extra. */
    public ParseResult parseFileId(String queryString) {
        ParseResult result = isFileId() ? UrlUtils.parseMyFileId(queryString) : null;
        return result != null && result.isSuccess() ? result : UrlUtils.parseFileId(queryString);
    }
}
