/*
 * Handles local HTTP GET requests from a media player. It decodes the real remote URL from the
 * query string, opens it as a MusicFile starting at the requested byte offset, and streams that
 * file back as a chunked response. Only one MusicFile is current at a time: each new request
 * finishes the previous one under mLockWrapper before creating its replacement, and stopMusicFile,
 * getErrorCode and release all work on that same shared field. Every failure path in handle fills
 * in a MusicDownloadBehavior with a result code, submits it, and answers with a plain-text error
 * response.
 */
package com.alipay.multimedia.network;

import android.text.TextUtils;

import com.alipay.multimedia.apxmmusic.MusicFile;
import com.alipay.multimedia.common.logging.MLog;
import com.alipay.multimedia.common.logging.MusicDownloadBehavior;
import com.alipay.multimedia.excache.url.UrlBuilder;
import com.alipay.multimedia.excache.url.UrlUtils;
import com.alipay.multimedia.utils.HttpdUtils;
import com.alipay.multimedia.utils.MusicUtils;

import java.util.Map;

import org.nanohttpd.protocols.http.IHTTPSession;
import org.nanohttpd.protocols.http.request.Method;
import org.nanohttpd.protocols.http.response.Response;
import org.nanohttpd.protocols.http.response.Status;

public class AllCachedHttpHandler implements IMusicHttpHandler {
    private static final String TAG="AllCachedHttpHandler";
    private static final MLog logger = MusicUtils.getPlayLogger(TAG);
    /**
     * This volatile shared slot holds the file being served. Handle replaces it, and excuteFinish
     * clears it, only while mLockWrapper is held; getErrorCode reads it under the same lock.
     */
    private volatile MusicFile mCurrentFile=null;
    private final LockWrapper mLockWrapper = new LockWrapper();

    @Override
    public Response handle(IHTTPSession session) {
        logger.i("serve start."+
                "url="+session.getUri()+
                ",queryParameterString="+session.getQueryParameterString()+
                ",header="+session.getHeaders()+
                ",method="+session.getMethod());
        MusicDownloadBehavior downloadBehavior = new MusicDownloadBehavior();
        // Non-GET requests get result code 1 and an INTERNAL_ERROR response, and the current file
        // is left untouched.
        if (Method.GET.equals(session.getMethod())) {
            //从session里面解析出realUrl
            String queryParameterString=session.getQueryParameterString();
            logger.i("serve."+
                    "queryParameterString="+queryParameterString);

            // Parsing takes two steps: the build type picks a UrlBuilder, and that builder decodes
            // the real URL and the file id from the same query string. If either required step
            // fails, the ParseResult's own code is submitted and the request gets BAD_REQUEST.
            ParseResult result= UrlUtils.parseBuildType(queryParameterString);
            if(!result.isSuccess()){
                downloadBehavior.result = result.resultCode;
                downloadBehavior.submit();
                return Response.newFixedLengthResponse(Status.BAD_REQUEST, "text/plain",
                        result.resultMsg);
            }
            int buildType=result.value;
            logger.d(">>>>buildType:" + buildType);
            UrlBuilder urlBuilder=UrlBuilder.create(buildType);
            ParseResult realUrlResult = urlBuilder.parseRealUrl(queryParameterString);
            if(!realUrlResult.isSuccess()){
                downloadBehavior.result = realUrlResult.resultCode;
                downloadBehavior.submit();
                return Response.newFixedLengthResponse(Status.BAD_REQUEST, "text/plain",
                        realUrlResult.resultMsg);
            }
            String realUrl = realUrlResult.content;

            downloadBehavior.url = realUrl;
            String fileId=null;
            // A missing file id is not an error; fileId stays null and the request goes on.
            ParseResult fileIdResult = urlBuilder.parseFileId(queryParameterString);
            if(fileIdResult.isSuccess()){
                downloadBehavior.fileId = fileId = fileIdResult.content;
            }

            long rangeStart = parseRangeStart(session);
            logger.i("header end."+
                    "queryParameterString="+queryParameterString+
                    ",realUrl="+realUrl+
                    ",rangeStart="+rangeStart+
                    " , fileId = "+fileId);
            try {
                // Stopping the old file and creating the new one happen in one locked section. The
                // length, type and status are copied to locals before unlocking.
                mLockWrapper.lock();
                long contentLength;
                String contentType;
                int status;
                try {
                    stopMusicFile(null, false);
                    mCurrentFile=new MusicFile(realUrl, fileId, rangeStart, downloadBehavior);
                    contentLength = mCurrentFile.getContentLength();
                    contentType = mCurrentFile.getContentType();
                    status = mCurrentFile.getStatus();
                } finally {
                    mLockWrapper.unlock();
                }
                downloadBehavior.status = status;
                downloadBehavior.contentLength = contentLength;
                logger.i("serve."+
                        "status="+status+
                        ",contentType="+contentType+
                        ",contentLength="+contentLength);

                // Order matters here: a failing status is checked before the length, so a failed
                // request with zero length is reported as result 4, not 5.
                if (!HttpdUtils.isRequestSuccess(status)) {
                    return handleRequestFailed( downloadBehavior, status);
                } else if (contentLength <= 0) {
                    return handleRequestEmptyData( downloadBehavior);
                } else {
                    return handleRequestSuccess(rangeStart, mCurrentFile, contentLength, contentType);
                }
            } catch (Throwable e) {
                downloadBehavior.result = 10;
                downloadBehavior.submit();
                logger.e("serve exception."+
                        "e="+e);
                return Response.newFixedLengthResponse(Status.INTERNAL_ERROR, "text/plain", e.getMessage());
            }
        }else{
            downloadBehavior.result = 1;
            downloadBehavior.submit();
            logger.e("Method not GET." +
                    "method=" + session.getMethod());
            return Response.newFixedLengthResponse(Status.INTERNAL_ERROR, "text/plain", "method not supported");
        }
    }

    /**
     * An offset of 0 gets 200 with Content-Length. Any other offset gets 206 with a Content-Range
     * that runs to the last byte; for example, rangeStart 1000 and contentLength 5000 give bytes
     * 1000-4999/5000.
     */
    private Response handleRequestSuccess(long rangeStart, MusicFile fileRequest, long contentLength, String contentType) {
        Response response;
        if (rangeStart == 0) {
            response = Response.newChunkedResponse(Status.OK, contentType, fileRequest);
            response.addHeader("Content-Length", String.valueOf(contentLength));
        } else {
            response = Response.newChunkedResponse(Status.PARTIAL_CONTENT, contentType, fileRequest);
            response.addHeader("Content-Range", "bytes " + rangeStart + "-" + (contentLength - 1) + "/" + contentLength);
        }
        response.addHeader("Content-Type", contentType);
        response.addHeader("Accept-Ranges", "bytes");
        return response;
    }

    /**
     * This is reached only when the status succeeded but the length is zero or negative. The new
     * file is finished so it does not stay current.
     */
    private Response handleRequestEmptyData(MusicDownloadBehavior downloadBehavior) {
        downloadBehavior.result = 5;
        downloadBehavior.submit();

        stopMusicFile(null, false);
        return Response.newFixedLengthResponse(Status.INTERNAL_ERROR, "text/plain", "content length get fail");
    }

    /**
     * A 403 or 401 from upstream keeps its meaning in the local response. Every other failing
     * status becomes INTERNAL_ERROR, with the upstream code in the body.
     */
    private Response handleRequestFailed(MusicDownloadBehavior downloadBehavior, int status) {
        downloadBehavior.result = 4;
        downloadBehavior.submit();

        stopMusicFile(null, false);
        if (status == 403) {
            return Response.newFixedLengthResponse(Status.FORBIDDEN, "text/plain", "status is "+status);
        } else if (status == 401) {
            return Response.newFixedLengthResponse(Status.UNAUTHORIZED, "text/plain", "status is "+status);
        }
        return Response.newFixedLengthResponse(Status.INTERNAL_ERROR, "text/plain", "status is "+status);
    }

    /**
     * The url argument is ignored; the code comes from whichever file is current, or 0 if there is
     * none.
     */
    @Override
    public int getErrorCode(String url) {
        mLockWrapper.lock();
        try{
            return mCurrentFile!=null?mCurrentFile.getErrorCode():0;
        }finally {
            mLockWrapper.unlock();
        }
    }

    /**
     * Off the main looper, this waits for the lock. On the main looper it only tries the lock, and
     * if another thread holds it, it logs and skips the finish. The url argument is not used.
     */
    @Override
    public void stopMusicFile(String url, boolean errorAdapter) {
        try {
            if (!HttpdUtils.isInMainLooper()) {
                mLockWrapper.lock();
                excuteFinish(errorAdapter);
            } else {
                if (mLockWrapper.tryLock()) {
                    excuteFinish(errorAdapter);
                } else {
                    logger.d("fail to obtain lock ");
                }
            }
        } catch (Exception e) {
            logger.d("stopMusicFile exp= "+e.getMessage());
        } finally {
            mLockWrapper.unlock();
        }
    }

    /**
     * Finishes the file and, if asked, signals an error on it. The field is cleared in every case,
     * so a later getErrorCode returns 0.
     */
    private void excuteFinish(boolean errorAdapter){
        if(mCurrentFile!=null){
            mCurrentFile.finish();
            if(errorAdapter){
                mCurrentFile.onError();
            }
        }
        mCurrentFile=null;
    }

    @Override
    public void release(String url) {
        stopMusicFile(null, false);
    }


    /**
     * 从RangeHeader中获取所请求的media资源起始位置
     */
    public long parseRangeStart(IHTTPSession session) {
        Map<String, String> map = session.getHeaders();
        logger.i("parseRangeStart "+
                "header="+map);
        String rangeHeader = null;
        // Both spellings of the header name are checked, lowercase first.
        if (map.get("range") != null) {
            rangeHeader = map.get("range");
        } else if (map.get("Range") != null) {
            rangeHeader = map.get("Range");
        }
        long rangeStart = 0;
        // Takes the number between '=' and the first '-': 'bytes=1000-' gives 1000,
        // 'bytes=500-999' gives 500, and no header gives 0. Text that Long.valueOf cannot parse
        // throws NumberFormatException out of handle, because handle calls this before its try
        // block.
        if (!TextUtils.isEmpty(rangeHeader)) {
            String range = rangeHeader.substring(rangeHeader.indexOf("=") + 1);
            String[] ranges = range.split("-");
            rangeStart = Long.valueOf(ranges[0]);
        }
        return rangeStart;
    }
}
