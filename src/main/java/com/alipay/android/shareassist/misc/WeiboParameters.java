// The share bundle's request parameters: ordered
// name/value pairs of a Weibo or WeChat open-API request, plus an optional picture to upload.
package com.alipay.android.shareassist.misc;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class WeiboParameters {
    private final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    private byte[] mediaData;

    public void add(String key, String value) {
        params.put(key, value);
    }

    public void add(String key, long value) {
        params.put(key, String.valueOf(value));
    }

    /** Picture sent as the multipart "pic" part. */
    public void setMediaData(byte[] mediaData) {
        this.mediaData = mediaData;
    }

    byte[] getMediaData() {
        return mediaData;
    }

    Map<String, String> asMap() {
        return params;
    }

    /** application/x-www-form-urlencoded form; null values are left out. */
    String encode() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
