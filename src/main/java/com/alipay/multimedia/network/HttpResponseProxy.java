package com.alipay.multimedia.network;

import org.apache.http.HttpResponse;

/**
 * A download response, or with no response the status that stood for it (e.g. 504 on a timeout).
 */
public class HttpResponseProxy {
    public HttpResponse httpResponse;
    public int statusCode;

    public HttpResponseProxy(HttpResponse httpResponse, int statusCode) {
        this.httpResponse = httpResponse;
        this.statusCode = statusCode;
    }
}
