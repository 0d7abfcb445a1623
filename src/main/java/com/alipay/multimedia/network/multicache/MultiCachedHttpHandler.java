/*
 * Serves GET requests on a local nanohttpd server. The query string is parsed into a build type, a
 * real URL and an optional file id, and the start offset is read from the Range header. A
 * MusicFile is then registered with MultiCacheController and streamed back as the chunked response
 * body. Every failure path sets a result code on a MusicDownloadBehavior and submits it. Failures
 * that happen after the MusicFile exists also remove and finish it through stopMusicFile, using
 * the file id when present and otherwise the URL.
 */
package com.alipay.multimedia.network.multicache;

import android.text.TextUtils;

import com.alipay.multimedia.apxmmusic.MusicFile;
import com.alipay.multimedia.common.logging.MLog;
import com.alipay.multimedia.common.logging.MusicDownloadBehavior;
import com.alipay.multimedia.excache.url.UrlBuilder;
import com.alipay.multimedia.excache.url.UrlUtils;
import com.alipay.multimedia.network.IMusicHttpHandler;
import com.alipay.multimedia.network.ParseResult;
import com.alipay.multimedia.utils.HttpdUtils;
import com.alipay.multimedia.utils.MusicUtils;

import java.util.Map;

import org.nanohttpd.protocols.http.IHTTPSession;
import org.nanohttpd.protocols.http.request.Method;
import org.nanohttpd.protocols.http.response.Response;
import org.nanohttpd.protocols.http.response.Status;

public class MultiCachedHttpHandler implements IMusicHttpHandler {

    private static final String TAG = "MultiCachedHttpHandler";

    private final static MLog logger = MusicUtils.getPlayLogger(TAG);

    private final MultiCacheController mMultiCacheController = MultiCacheController.INS;

    /**
     * contentLength is treated as the total file length. For example, rangeStart 1000 and
     * contentLength 5000 give a 206 response with "bytes 1000-4999/5000". A start of 0 gives a 200
     * response carrying Content-Length instead.
     */
    private Response handleRequestSuccess(long rangeStart, MusicFile musicFile,
                                          long contentLength, String contentType) {
        Response response;
        if (rangeStart == 0) {
            response = Response.newChunkedResponse(Status.OK,
                    contentType, musicFile);
            response.addHeader("Content-Length", String.valueOf(contentLength));
        } else {
            response = Response.newChunkedResponse(
                    Status.PARTIAL_CONTENT, contentType, musicFile);
            response.addHeader("Content-Range", "bytes " + rangeStart + "-"
                    + (contentLength - 1) + "/" + contentLength);
        }
        response.addHeader("Content-Type", contentType);
        response.addHeader("Accept-Ranges", "bytes");
        return response;
    }

    /**
     * Result 5 marks an upstream response without usable length. The file is removed and finished
     * without the error flag, and the client gets a 500.
     */
    private Response handleRequestEmptyData(String realUrl, MusicDownloadBehavior behavior) {
        behavior.result = 5;
        behavior.submit();
        stopMusicFile(realUrl, false);
        return Response.newFixedLengthResponse(Status.INTERNAL_ERROR, "text/plain", "content length get fail");
    }

    /**
     * Result 4 marks a non-success upstream status. Upstream 403 and 401 are passed on as the same
     * status; any other code becomes a 500.
     */
    private Response handleRequestFailed(String realUrl, MusicDownloadBehavior behavior, int status) {
        behavior.result = 4;
        behavior.submit();
        stopMusicFile(realUrl, false);
        if (status == 403) {
            return Response.newFixedLengthResponse(Status.FORBIDDEN, "text/plain", "status is " + status);
        } else if (status == 401) {
            return Response.newFixedLengthResponse(Status.UNAUTHORIZED, "text/plain", "status is " + status);
        } else {
            return Response.newFixedLengthResponse(Status.INTERNAL_ERROR, "text/plain", "status is " + status);
        }
    }

    /**
     * Returns 0 when no MusicFile is registered under the given key.
     */
    @Override
    public int getErrorCode(String realUrl) {
        MusicFile musicFile = mMultiCacheController.getUrlPlayerCache(realUrl);
        if (musicFile != null) {
            return musicFile.getErrorCode();
        }
        return 0;
    }

    @Override
    public void stopMusicFile(String url, boolean isError) {
        // The entry is removed from the controller before it is finished, so a later lookup under
        // the same key no longer sees it.
        MusicFile musicFile = mMultiCacheController.releaseUrlPlayerCache(url);
        excuteFinish(musicFile, isError);
    }


    /**
     * A null file is ignored. finish always runs before onError, and onError runs only when
     * isError is true.
     */
    private void excuteFinish(final MusicFile musicFile, boolean isError) {
        if (musicFile != null) {
            musicFile.finish();
            if (isError) {
                musicFile.onError();
            }
        }
    }

    @Override
    public void release(String realUrl) {
        stopMusicFile(realUrl, false);
    }


    /**
     * 从请求头的 range / Range 字段解析起始位置
     *
     * @param httpSession 请求会话
     * @return 起始位置，无 range 时为 0
     */
    public long parseRangeStart(IHTTPSession httpSession) {
        // Only the number between the first '=' and the first '-' is used. For example,
        // "bytes=1000-2000" becomes "1000-2000", then "1000", then 1000. A header such as
        // "bytes=-500" leaves an empty string, and Long.valueOf throws NumberFormatException on
        // it.
        long startDown = 0;
        Map<String, String> header = httpSession.getHeaders();
        logger.i("parseRangeStart header=" + header);
        String range = null;
        if (header.get("range") != null) {
            range = header.get("range");
        } else if (header.get("Range") != null) {
            range = header.get("Range");
        }

        if (!TextUtils.isEmpty(range)) {
            String byteRange = range.substring(range.indexOf("=") + 1);
            startDown = Long.valueOf(byteRange.split("-")[0]).longValue();
        }
        return startDown;
    }

    @Override
    public Response handle(IHTTPSession handler) {

        logger.i("serve start" + ".url=" + handler.getUri() + ",queryParameterString=" + handler.getQueryParameterString() + ",header=" + handler.getHeaders() + ",method=" + handler.getMethod());

        MusicDownloadBehavior behavior = new MusicDownloadBehavior();
        // Requests with any method other than GET get result 1 and a 500 response.
        if (Method.GET.equals(handler.getMethod())) {
            String queryParameterString = handler.getQueryParameterString();

            logger.i("serve" + ".queryParameterString=" + queryParameterString);

            //step1 get build type first
            ParseResult buildTypeResult = UrlUtils.parseBuildType(queryParameterString);
            // A parse failure reuses the parser's own result code and message and answers 400.
            if (!buildTypeResult.isSuccess()) {
                behavior.result = buildTypeResult.resultCode;
                behavior.submit();
                return Response.newFixedLengthResponse(Status.BAD_REQUEST, "text/plain", buildTypeResult.resultMsg);
            }

            int buildType = buildTypeResult.value;
            logger.d(">>>>buildType:" + buildType);

            //step2 get real url
            UrlBuilder urlBuilder = UrlBuilder.create(buildType);
            ParseResult realUrlResult = urlBuilder.parseRealUrl(queryParameterString);
            if (!realUrlResult.isSuccess()) {
                behavior.result = realUrlResult.resultCode;
                behavior.submit();
                return Response.newFixedLengthResponse(Status.BAD_REQUEST, "text/plain", realUrlResult.resultMsg);
            }

            String realUrl = realUrlResult.content;
            behavior.url = realUrl;

            //step3 get file id
            String fileId = null;
            ParseResult result = urlBuilder.parseFileId(queryParameterString);
            // The file id is optional; if parsing fails, fileId stays null and the controller keys
            // the entry by the real URL.
            if (result.isSuccess()) {
                fileId = behavior.fileId = result.content;
            }

            // Despite its name, this holds the byte offset the download starts from; it is passed
            // to the MusicFile as startDown.
            long rangeSize = parseRangeStart(handler);

            logger.i("header end" + ".queryParameterString=" + queryParameterString + ",realUrl=" + realUrl + ",rangeStart=" + rangeSize + " , fileId = " + fileId);

            try {
                // Any older MusicFile stored under the same key is finished here first, so a new
                // range request for the same track replaces the previous stream.
                MusicFile musicFile = mMultiCacheController.addUrlPlayerCache(realUrl, fileId, rangeSize, behavior);
                long contentLength = musicFile.getContentLength();
                String contentType = musicFile.getContentType();
                int statusCode = musicFile.getStatus();
                behavior.status = statusCode;
                behavior.contentLength = contentLength;

                logger.i("serve" + ".status=" + statusCode + ",contentType=" + contentType + ",contentLength=" + contentLength);
                // The upstream status is checked before the content length, so an error status
                // reports result 4 even when the length is also 0.
                if (!HttpdUtils.isRequestSuccess(statusCode)) {
                    // The key passed here matches the one addUrlPlayerCache stored the entry under
                    // whenever fileId is non-null.
                    return handleRequestFailed(fileId != null ? fileId : realUrl, behavior, statusCode);
                }
                if (contentLength <= 0) {
                    return handleRequestEmptyData(fileId != null ? fileId : realUrl, behavior);
                } else {
                    //success
                    return handleRequestSuccess(rangeSize, musicFile, contentLength, contentType);
                }
            } catch (Throwable e) {
                // Any Throwable in the block, including one thrown while the MusicFile is created,
                // gives result 10 and a 500 response carrying the exception message.
                behavior.result = 10;
                behavior.submit();
                logger.e("serve exception" + ".e=" + e);
                return Response.newFixedLengthResponse(Status.INTERNAL_ERROR, "text/plain", e.getMessage());
            }
        } else {
            behavior.result = 1;
            behavior.submit();
            logger.e("Method not GET" + ".method=" + handler.getMethod());
            return Response.newFixedLengthResponse(Status.INTERNAL_ERROR, "text/plain",
                    "method not supported");
        }
    }
}
