package com.alipay.mobile.tinycanvas.image;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.alibaba.ariver.commonability.file.FileCache;
import com.alibaba.ariver.commonability.file.H5FileUtil;
import com.alibaba.ariver.commonability.file.H5ResourceHandlerUtil;
import com.alibaba.ariver.commonability.file.proxy.RVFileAbilityProxy;
import com.alibaba.ariver.engine.api.resources.Resource;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVEnvironmentService;
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.ariver.kernel.common.utils.ExecutorUtils;
import com.alibaba.ariver.kernel.common.utils.IOUtils;
import com.alibaba.ariver.kernel.common.utils.ImageUtil;
import com.alibaba.ariver.resource.api.ResourceContext;
import com.alibaba.ariver.resource.runtime.ResourceContextManager;
import com.alibaba.fastjson.JSONObject;
import com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaFileService;
import com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaImageService;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APDisplayer;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageLoadRequest;
import com.alipay.antgraphic.misc.CanvasUtil;
import com.alipay.mobile.canvas.extension.OnlineHostMap;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.tinycanvas.config.CanvasConfigService;
import com.alipay.mobile.tinycanvas.isolate.TinyCanvasIsolate;
import com.alipay.mobile.tinycanvas.isolate.TinyCanvasIsolateManager;
import com.alipay.mobile.tinycanvas.util.MyBase64Util;
import com.alipay.mobile.tinycanvas.util.TinyCanvasUtil;
import com.alipay.mobile.tinycanvas.util.TinyLogUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Map;

public class TinyImageProcessor {

    private static final String TAG = "AntCanvas:ImageProcessor";

    /**
     * Matched as a bare prefix with no trailing slash, and innerLoadImage tests it before
     * TINY_USR.
     */
    private static final String TINY_RESOURCE = "https://resource";

    private static final String TINY_USR = "https://usr/";

    /**
     * Null until getImageService first runs, and then reused for every later old-style load.
     */
    private MultimediaImageService imageService;

    /**
     * Null until getFileService first runs. A failed lookup leaves it null, so the lookup is tried
     * again on the next call.
     */
    private MultimediaFileService fileService;

    /**
     * When true, URL and data loads go through the image service with a displayer; when false they
     * go through file download or local Base64 decoding.
     */
    private final boolean disableNewImageLoader;

    /**
     * The config flag is read only here, so a later change to it does not affect an instance that
     * already exists.
     */
    public TinyImageProcessor() {
        disableNewImageLoader = CanvasConfigService.disableNewImageloader();
        TinyLogUtils.i("TinyImageProcessor disableNewImageLoader: " + disableNewImageLoader);
    }

    /**
     * The "bytes" entry must be a byte[] for the cast to succeed. If it is missing, null reaches
     * saveTempImage, the ByteArrayInputStream constructor throws inside the try block, and the
     * callback receives error 12.
     */
    public void saveToTempFilePath(Map<String, Object> param, final ImageSaveCallback callback) {
        saveTempImage((byte[]) param.get("bytes"),
                CanvasUtil.getMapStringValue(param, "id"),
                CanvasUtil.getMapStringValue(param, "appId"),
                callback);
    }

    /**
     * An empty or null path is answered at once on the caller's thread with a result for "". Every
     * other path is handed on to innerLoadImage.
     */
    public void loadImage(final TinyImageLoadParams params, final ImageLoadCallback callback) {
        String path = params.path;
        String sessionId = params.sessionId;
        if (TextUtils.isEmpty(path)) {
            TinyLogUtils.i("ImagePluginImpl loadImage fail:path is empty");
            if (callback != null) {
                callback.onLoadComplete(new TinyImageLoadResult(""));
            }
            return;
        }
        innerLoadImage(sessionId, path, callback);
    }

    /**
     * Does nothing when callback is null, so no file is written. An empty id is answered at once
     * on the caller's thread with error 2, and the write only starts after that check.
     */
    private void saveTempImage(final byte[] bytes, final String id, final String appId,
            final ImageSaveCallback callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(id)) {
            JSONObject empty = new JSONObject();
            empty.put("error", 2);
            callback.onSaveComplete(empty);
            return;
        }

        // The file work runs as an IO executor task, so onSaveComplete is called from that task
        // and not from the caller's thread.
        ExecutorUtils.execute(ExecutorType.IO, new Runnable() {
            @Override
            public void run() {
                Application context = RVProxy.get(RVEnvironmentService.class).getApplicationContext();
                // The cache is scoped to appId and the current user id, and it derives the temp
                // path from id and the "image" type.
                FileCache fileCache = new FileCache(context, appId, RVProxy.get(RVFileAbilityProxy.class).getUserId());
                String tempFilePath = fileCache.getTempPath(context, id, "image");
                JSONObject result = new JSONObject();
                try {
                    // If create returns false, nothing is thrown, result stays empty, and the
                    // error 12 branch below reports the failure.
                    if (H5FileUtil.create(tempFilePath, true)) {
                        File file = new File(tempFilePath);
                        H5FileUtil.copyToFile(new ByteArrayInputStream(bytes), file);
                        // The local id is looked up only after the bytes are on disk, and
                        // apFilePath is the URL form of that id.
                        String localId = RVProxy.get(RVFileAbilityProxy.class).queryLocalIdByPath(tempFilePath);
                        String apFilePath = H5ResourceHandlerUtil.localIdToUrl(localId, "image");
                        result.put("tempFilePath", tempFilePath);
                        result.put("apFilePath", apFilePath);
                        TinyLogUtils.d(TAG, "tempFilePath : " + tempFilePath + " apFilePath : "
                                + apFilePath);
                        // The return skips the error block, so a successful save produces one
                        // callback.
                        callback.onSaveComplete(result);
                        return;
                    }
                } catch (Exception e) {
                    TinyLogUtils.e(TAG, e);
                }
                // The result is empty only when creation failed or an exception came before any
                // put. If the success callback itself threw after the puts, the entries are
                // present and no error callback follows.
                if (result.size() == 0) {
                    result.put("error", 12);
                    callback.onSaveComplete(result);
                }
            }
        });
    }

    private void innerLoadImage(String sessionId, String path, final ImageLoadCallback callback) {
        //如果path是base64编码的图片,那么使用多媒体服务加载
        if (path.indexOf("data:") == 0) {
            loadImageUseMultiMediaService(path, callback, true);
        } else if (path.indexOf("http://") == 0 || path.indexOf("https://") == 0) {//如果是网络路径,那么使用多媒体服务加载
            if (path.indexOf(TINY_RESOURCE) == 0) {//resource路径
                loadImageInResource(path, callback);
            } else if (path.indexOf(TINY_USR) == 0) {//usr路径 用户路径
                loadImageInUsr(sessionId, path, callback);
            } else {//其他网络路径 非这种https://resource 和 https://usr/  开头的路径直接请求就可以了
                loadImageUseMultiMediaService(path, callback, false);
            }
        } else {//如果以上都不是,那么去找包内路径
            // Package paths are resolved against the appId of the session's isolate. If no isolate
            // is registered for the sessionId, the load fails.
            TinyCanvasIsolate isolate = TinyCanvasIsolateManager.getInstance().getCanvasIsolate(sessionId);
            // This failure is reported on the caller's thread, while the package branch that
            // follows reports its result from IO executor tasks.
            if (isolate == null) {
                TinyLogUtils.e("innerLoadImage loadImageInPackage..e: isolate is null");
                if (callback != null) {
                    callback.onLoadComplete(new TinyImageLoadResult(path));
                }
                return;
            }
            String appId = isolate.getAppId();
            loadImageInPackage(appId, path, callback);
        }
    }

    //从包内加载图片
    private void loadImageInPackage(final String appId, final String path, final ImageLoadCallback callback) {
        ExecutorUtils.execute(ExecutorType.IO, new Runnable() {
            @Override
            public void run() {
                // With no callback there is nothing to report, so neither the host lookup nor the
                // content lookup is done.
                if (callback == null) {
                    return;
                }
                String host = OnlineHostMap.getOnlineHost(appId);
                String absPath;
                if (TextUtils.isEmpty(host)) {//如果不存在域名，说明就是加载包内路径
                    // When the host is the empty string, absPath is the package path unchanged.
                    absPath = host + path;
                } else {//如果存在域名，把域名拼接到包内路径的前面，变成网络路径
                    // The join keeps exactly one slash. For host H without a trailing slash and
                    // path "/img/a.png", host becomes "H/" and the leading slash is dropped,
                    // giving "H/img/a.png". charAt(0) is safe because loadImage rejects empty
                    // paths.
                    if (host.charAt(host.length() - 1) != '/') {
                        host += "/";
                    }
                    if (path.charAt(0) == '/') {
                        absPath = host + path.substring(1);
                    } else {
                        absPath = host + path;
                    }
                }

                // Decoding runs as a second IO task. A null Resource gives a null stream, which
                // loadBitmapFromStream turns into a failure result.
                ResponseListen resourceHandle = new ResponseListen() {
                    @Override
                    public void onGetResponse(Resource webResourceResponse) {
                        ExecutorUtils.execute(ExecutorType.IO, new Runnable() {
                            @Override
                            public void run() {
                                InputStream inputStream = webResourceResponse != null ? webResourceResponse.getStream() : null;
                                Bitmap bitmap = loadBitmapFromStream(inputStream, path);
                                TinyImageLoadResult imageLoadResult = null;
                                if (bitmap == null) {
                                    imageLoadResult = new TinyImageLoadResult(path);
                                } else {
                                    imageLoadResult = new TinyImageLoadResult(path, bitmap);
                                }
                                callback.onLoadComplete(imageLoadResult);
                            }
                        });
                    }
                };
                // The context is looked up by appId. If the context or its content provider is
                // absent, a failure is reported and no content lookup is made.
                ResourceContext resourceContext = ResourceContextManager.getInstance().get(appId);
                if (resourceContext == null || resourceContext.getContentProvider() == null) {
                    TinyLogUtils.e("loadImageInPackage topSession is null " + appId);
                    callback.onLoadComplete(new TinyImageLoadResult(path));
                    return;
                }

                // The content may be null, and the handler turns that into a failure result.
                Resource h5Content = resourceContext.getContentProvider().getContent(absPath);
                TinyLogUtils.i("imgPathToAbsPath h5ContentProvider is null or host is empty");
                resourceHandle.onGetResponse(h5Content);
            }
        });
    }

    //从resource路径加载图片
    private void loadImageInResource(final String path, final ImageLoadCallback callback) {
        ExecutorUtils.execute(ExecutorType.IO, new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                String filePath = H5ResourceHandlerUtil.apUrlToFilePath(path);
                try {
                    FileInputStream inputStream = new FileInputStream(filePath);
                    Bitmap bitmap = loadBitmapFromStream(inputStream, path);
                    TinyImageLoadResult imageLoadResult = null;
                    if (bitmap == null) {
                        imageLoadResult = new TinyImageLoadResult(path);
                    } else {
                        imageLoadResult = new TinyImageLoadResult(path, bitmap);
                    }
                    callback.onLoadComplete(imageLoadResult);
                } catch (Exception e) {
                    TinyLogUtils.e("loadImageInResource..e: " + e.getMessage());
                    callback.onLoadComplete(new TinyImageLoadResult(path));
                }
            }
        });
    }

    //从用户目录加载图片
    private void loadImageInUsr(String sessionId, final String path, final ImageLoadCallback callback) {
        ExecutorUtils.execute(ExecutorType.IO, new Runnable() {
            @Override
            public void run() {
                Application context  = RVProxy.get(RVEnvironmentService.class).getApplicationContext();
                TinyCanvasIsolate isolate = TinyCanvasIsolateManager.getInstance().getCanvasIsolate(sessionId);
                if (isolate == null) {
                    callback.onLoadComplete(new TinyImageLoadResult(path));
                    TinyLogUtils.e("innerLoadImage loadFromUsrPath..e: isolate is null");
                    return;
                }
                String appId = isolate.getAppId();
                String filePath = TinyCanvasUtil.usrPathToLocalPath(path, context, appId);
                FileInputStream inputStream = null;
                try {
                    // A missing file only leaves inputStream null, and loadBitmapFromStream then
                    // returns null, which is reported as a failure.
                    inputStream = new FileInputStream(filePath);
                } catch (FileNotFoundException e) {
                    TinyLogUtils.e("innerLoadImage loadFromUsrPath..e:" + e.getMessage());
                }
                Bitmap bitmap = loadBitmapFromStream(inputStream, path);
                if (bitmap == null) {
                    callback.onLoadComplete(new TinyImageLoadResult(path));
                } else {
                    callback.onLoadComplete(new TinyImageLoadResult(path, bitmap));
                }
            }
        });
    }

    /**
     * Reads the whole stream into memory. If the bytes read as text start with "data:" and contain
     * ";base64,", they are decoded as a data URI; otherwise they go to BitmapFactory. A null
     * stream, null data, failed decoding or any exception all return null, and path is used only
     * in log messages.
     */
    private Bitmap loadBitmapFromStream(InputStream inputStream, String path) {
        try {
            if (inputStream == null) {
                TinyLogUtils.e(TAG, "loadTinyImageResult fail, empty stream");
                return null;
            }
            byte[] data =  IOUtils.readToByte(inputStream);
            if (data == null) {
                TinyLogUtils.e(TAG, "loadTinyImageResult fail, data is null");
                return null;
            }
            Bitmap bitmap = null;
            // new String(data) uses the platform default charset. That is enough for the ASCII
            // prefix test, because binary image bytes will not start with "data:".
            String dataBase64 = new String(data);
            if (dataBase64.startsWith("data:") && dataBase64.contains(";base64,")) {
                bitmap = ImageUtil.base64ToBitmap(dataBase64);
                TinyLogUtils.i("loadTinyImage base64 image: " + path);
            } else {
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            }

            if (bitmap != null) {
                TinyLogUtils.i("loadTinyImageResult:" + bitmap.getWidth() + "," + bitmap.getHeight());
            } else {
                TinyLogUtils.e("loadTinyImageResult decodeStream fail: " + path);
            }
            return bitmap;
        } catch (Exception e) {
            TinyLogUtils.e("loadBitmapFromStream exception.." + e);
            return null;
        }
    }

    //使用多媒体服务加载图片(http和base64)
    private void loadImageUseMultiMediaService(final String pathOrData, final ImageLoadCallback callback, boolean isData) {
        if (disableNewImageLoader) {
            loadImageUseMultiMediaServiceOld(pathOrData, callback, isData);
        } else {
            loadImageUseMultiMediaServiceNew(pathOrData, callback, isData);
        }
    }

    //使用多媒体服务加载图片(http和base64)
    private void loadImageUseMultiMediaServiceOld(final String pathOrData, final ImageLoadCallback callback, boolean isData) {
        APImageLoadRequest imageLoadRequest = new APImageLoadRequest();
        if (isData) {
            // The data URI is converted to bytes by MyBase64Util and sent to the service as raw
            // data, not as a path.
            imageLoadRequest.data = MyBase64Util.decodeToBytes(pathOrData);
            imageLoadRequest.loadType = 2;//type为data
        } else {
            imageLoadRequest.path = pathOrData;
            imageLoadRequest.loadType = 3;//type为url
        }
        imageLoadRequest.displayer = new APDisplayer() {
            @Override
            public void display(View view, Drawable drawable, String path) {
                if (callback == null) {
                    TinyLogUtils.e(TAG, "loadImage display：return empty callback");
                    return;
                }
                if (drawable != null) {
                    Bitmap bitmap = null;
                    // Only a BitmapDrawable gives a bitmap. Any other non-null drawable is
                    // reported through the two-argument constructor with a null bitmap.
                    if (drawable instanceof BitmapDrawable) {
                        bitmap = ((BitmapDrawable) drawable).getBitmap();
                    }
                    TinyImageLoadResult imageLoadResult = new TinyImageLoadResult(pathOrData,
                            bitmap);
                    callback.onLoadComplete(imageLoadResult);
                } else {
                    TinyLogUtils.e(TAG, "loadImage display fail： drawable is null");
                    callback.onLoadComplete(new TinyImageLoadResult(pathOrData));
                }
            }
        };
        APImageDownLoadCallback imageCallback = new APImageDownLoadCallback() {
            @Override
            public void onSucc(APImageDownloadRsp rsp) {
            }

            @Override
            public void onError(APImageDownloadRsp rsp, Exception jsException) {
                TinyLogUtils.e("loadImage by multimedia error: " + pathOrData);
                if (callback != null) {
                    callback.onLoadComplete(new TinyImageLoadResult(pathOrData));
                }
            }

            @Override
            public void onProcess(String s, int i) {
            }
        };
        imageLoadRequest.callback = imageCallback;
        // The request is tagged with the "canvas" business name. The request's path is not set on
        // the data route.
        getImageService().loadImage(imageLoadRequest, "canvas");
    }

    //使用apfile加载图片
    private void loadImageUseMultiMediaServiceNew(final String pathOrData, final ImageLoadCallback callback, boolean isData) {
        if (isData) {
            loadImageFromBase64String(pathOrData, callback);
            return;
        }
        MultimediaFileService fileService = getFileService();
        if (fileService == null) {
            // Even when the service lookup fails, the failure is posted to the IO executor, so the
            // callback still runs asynchronously.
            ExecutorUtils.execute(ExecutorType.IO, new Runnable() {
                @Override
                public void run() {
                    callback.onLoadComplete(new TinyImageLoadResult(pathOrData));
                }
            });
            TinyLogUtils.e("loadImageUseMultiMediaServiceNew..e: service not found");
            return;
        }

        APFileDownCallback downCallback = new APFileDownCallback() {
            @Override
            public void onDownloadStart(APMultimediaTaskModel task) {
            }

            @Override
            public void onDownloadProgress(APMultimediaTaskModel apMultimediaTaskModel, final int i, final long l, final long l2) {
            }

            @Override
            public void onDownloadBatchProgress(APMultimediaTaskModel apMultimediaTaskModel, final int i, final int i2, final long l, final long l2) {
            }

            @Override
            public void onDownloadFinished(APMultimediaTaskModel task, APFileDownloadRsp rsp) {
                // The downloaded file is found through the save path on the response's file
                // request, and it is read on a fresh IO task.
                final String filePath = rsp.getFileReq().getSavePath();
                ExecutorUtils.execute(ExecutorType.IO, new Runnable() {
                    @Override
                    public void run() {
                        try {
                            FileInputStream inputStream = new FileInputStream(filePath);
                            Bitmap bitmap = loadBitmapFromStream(inputStream, pathOrData);
                            if (bitmap == null) {
                                callback.onLoadComplete(new TinyImageLoadResult(pathOrData));
                            } else {
                                callback.onLoadComplete(new TinyImageLoadResult(pathOrData, bitmap));
                            }
                        } catch (FileNotFoundException e) {
                            TinyLogUtils.e("loadImageUseMultiMediaServiceNew onDownloadFinished..e:" + e.getMessage());
                            callback.onLoadComplete(new TinyImageLoadResult(pathOrData));
                        }
                    }
                });
            }

            @Override
            public void onDownloadError(APMultimediaTaskModel task, APFileDownloadRsp rsp) {
                // This failure is reported on whatever thread the file service calls back on, with
                // no hop to the IO executor.
                callback.onLoadComplete(new TinyImageLoadResult(pathOrData));
            }
        };

        // load
        fileService.downLoad(pathOrData, downCallback, "canvas");
    }

    //通过base64加载图片
    private void loadImageFromBase64String(final String url, final ImageLoadCallback callback) {
        if (url == null || url.indexOf("data:") < 0) {
            ExecutorUtils.execute(ExecutorType.IO, new Runnable() {
                @Override
                public void run() {
                    callback.onLoadComplete(new TinyImageLoadResult(url));
                }
            });
            return;
        }

        final int base64MarkerPos = url.indexOf("base64,");
        // A value of -1 means the marker is missing. The test looks for "base64," without the
        // leading semicolon that loadBitmapFromStream requires.
        if (base64MarkerPos <= 0) {
            ExecutorUtils.execute(ExecutorType.IO, new Runnable() {
                @Override
                public void run() {
                    callback.onLoadComplete(new TinyImageLoadResult(url));
                }
            });
            return;
        }

        ExecutorUtils.execute(ExecutorType.IO, new Runnable() {
            @Override
            public void run() {
                // "base64," is 7 characters, so the decoded text starts just after the comma. For
                // "data:image/png;base64,AAAA", base64MarkerPos is 15 and decoding starts at index
                // 22.
                byte[] bitmapArray;
                try {
                    // Android's Base64.decode throws IllegalArgumentException on malformed input,
                    // and that case is reported here as a failure.
                    bitmapArray = Base64.decode(url.substring(base64MarkerPos + 7), Base64.DEFAULT);
                } catch (IllegalArgumentException e) {
                    TinyLogUtils.e("loadImageFromBase64String..e: " + e.getMessage());
                    callback.onLoadComplete(new TinyImageLoadResult(url));
                    return;
                }
                // decodeByteArray returns null for bytes it cannot decode, and that null becomes
                // the path-only failure result.
                Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
                if (bitmap == null) {
                    callback.onLoadComplete(new TinyImageLoadResult(url));
                } else {
                    callback.onLoadComplete(new TinyImageLoadResult(url, bitmap));
                }
            }
        });
    }


    /**
     * The service is looked up through getExtServiceByInterface on first use and cached, and
     * old-style loads call loadImage on it directly.
     */
    private MultimediaImageService getImageService() {
        if (imageService == null) {
            imageService = (MultimediaImageService) LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                    .getExtServiceByInterface(MultimediaImageService.class.getName());
        }
        return imageService;
    }

    /**
     * The service is looked up through findServiceByInterface, unlike the image service. A null
     * result is left for the caller to handle.
     */
    private MultimediaFileService getFileService() {
        if (fileService == null) {
            fileService = (MultimediaFileService) LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                    .findServiceByInterface(MultimediaFileService.class.getName());
        }
        return fileService;
    }

    /**
     * Carries the outcome of a load. Failures are reported with the single-argument
     * TinyImageLoadResult holding only the path, and decoded images with the path and the bitmap.
     */
    public interface ImageLoadCallback {
        void onLoadComplete(TinyImageLoadResult result);
    }

    /**
     * On success the JSON holds "tempFilePath" and "apFilePath"; on failure it holds an "error"
     * code of 2 or 12.
     */
    public interface ImageSaveCallback {
        void onSaveComplete(JSONObject result);
    }

    /**
     * Used by loadImageInPackage to pass a content-provider Resource, which may be null, to the
     * decoding step.
     */
    public interface ResponseListen {
        void onGetResponse(Resource webResourceResponse);
    }
}
