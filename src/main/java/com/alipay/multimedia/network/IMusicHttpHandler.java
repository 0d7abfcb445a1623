package com.alipay.multimedia.network;

import org.nanohttpd.protocols.http.IHTTPSession;
import org.nanohttpd.protocols.http.response.Response;

/**
 * Serves the local proxy's music requests from the download cache.
 */
public interface IMusicHttpHandler {
    Response handle(IHTTPSession session);

    /** The HTTP status the download of url failed with, or 0. */
    int getErrorCode(String url);

    /** Stops the download of url; isError also drops its cached data. */
    void stopMusicFile(String url, boolean isError);

    void release(String url);
}
