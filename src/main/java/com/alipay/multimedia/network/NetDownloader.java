package com.alipay.multimedia.network;

import android.text.TextUtils;

import com.alipay.multimedia.common.config.ConfigCenter;
import com.alipay.multimedia.common.logging.MLog;
import com.alipay.multimedia.utils.MusicUtils;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.HttpClientBuilder;

import java.net.SocketTimeoutException;

/**
 * Downloads ranges of one music url over HTTP. The "head" is a GET of the first byte, whose
 * Content-Range gives the total length; a 206 answer means the server supports ranges.
 */
public class NetDownloader {
    private static final MLog logger = MusicUtils.getPlayLogger("NetDownloader");

    private final String url;
    private final String fileId;
    private final HttpClient client;

    public NetDownloader(String url, String fileId) {
        this.url = url;
        this.fileId = fileId;
        int timeoutMs = ConfigCenter.get().getPlayerConfig().downloadTimeoutDuration * 1000;
        RequestConfig config = RequestConfig.custom().setConnectTimeout(timeoutMs).setSocketTimeout(timeoutMs)
                .setRedirectsEnabled(false).build();
        client = HttpClientBuilder.create().setDefaultRequestConfig(config).build();
    }

    /** Whether the server of url answers a range request with 206. */
    public static boolean checkRange(String url, String fileId) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        HttpResponse response = new NetDownloader(url, fileId).getHead();
        return response != null && response.getStatusLine() != null && response.getStatusLine().getStatusCode() == 206;
    }

    public HttpResponse getHead() {
        return getHead(url);
    }

    public HttpResponse getHead(String headUrl) {
        return download(headUrl, 0, 0).httpResponse;
    }

    /** Bytes start to end (inclusive) of downloadUrl; a timeout gives no response and status 504. */
    public HttpResponseProxy download(String downloadUrl, long start, long end) {
        HttpGet get = new HttpGet(downloadUrl);
        get.addHeader("Range", "bytes=" + start + "-" + end);
        try {
            HttpResponse response = client.execute(get);
            return new HttpResponseProxy(response, response.getStatusLine().getStatusCode());
        } catch (SocketTimeoutException e) {
            logger.e("download timeout fileId=" + fileId, e);
            return new HttpResponseProxy(null, 504);
        } catch (Exception e) {
            logger.e("download fail fileId=" + fileId, e);
            return new HttpResponseProxy(null, 500);
        }
    }
}
