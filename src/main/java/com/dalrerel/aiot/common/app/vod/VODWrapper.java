/*
 * Runs uploads through one shared Alibaba VOD upload client. Each upload call stops and clears the
 * client, resets shared state and queues files. It then requests upload vouchers through
 * FileUploadImpl and starts the client once they arrive. The client's callbacks attach each file's
 * auth and address when that file starts, and report results to the most recently supplied
 * callbackEx. For images, consumeVODVoucherCount pairs each queued file with a voucher by order.
 * For video, a successful upload is followed by a server lookup that turns the videoId into a URL.
 * Because the state is shared, a new upload call replaces the previous one's files and callback.
 */
package com.dalrerel.aiot.common.app.vod;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.android.baseconfig.common.utils.StringUtils;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.api.FileUploadImpl;
import com.dalrerel.aiot.common.entity.VODVoucher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VODWrapper {

    /**
     * Replaced on every upload call, so client events always go to the latest caller.
     */
    private VODUploadCallbackEx callbackEx = null;

    /**
     * Picks which branch each client callback takes.
     */
    private boolean isVideo = false;

    /**
     * Filled from the video voucher response. It is read when the file starts (auth, address) and
     * when it succeeds (id).
     */
    private String videoId = null;

    private String videoUploadAuth = null;

    private String videoUploadAddress = null;

    // Index of the image voucher for the file currently being uploaded
    private int consumeVODVoucherCount;

    /**
     * One voucher per queued image, matched to files by position.
     */
    private final List<VODVoucher> imagesVODVouchers = new ArrayList<>();

    private final VODUploadClient uploader;

    /**
     * Built when the class loads, so AppAgent.getApp() must already be usable by then.
     */
    private static final VODWrapper WRAPPER = new VODWrapper();

    private VODWrapper() {
        uploader = new VODUploadClientImpl(AppAgent.getApp());
        uploader.init(new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo uploadFileInfo, VodUploadResult vodUploadResult) {
                // Video success is not final yet: the playable URL is fetched by videoId, and only
                // that lookup reports success or failure. If videoId is empty, nothing is
                // reported.
                if (isVideo) {
                    if (!StringUtils.isEmpty(videoId)) {
                        FileUploadImpl.getInstance().getVodFileUrl(videoId).subscribe(resultData -> {
                            if (resultData.isSuccess() && !StringUtils.isEmpty(resultData.data)) {
                                callbackEx.onSuccess(consumeVODVoucherCount, resultData.data);
                            } else {
                                callbackEx.onFailed(resultData.msg);
                            }
                        }, e -> {
                            callbackEx.onFailed(e.getMessage());
                        });
                    }
                } else {
                    if (!imagesVODVouchers.isEmpty()) {
                        // Clamps the index to the last voucher. For example, with 2 vouchers and a
                        // count of 2, index 1 is used.
                        if (consumeVODVoucherCount > imagesVODVouchers.size() - 1) {
                            consumeVODVoucherCount = imagesVODVouchers.size() - 1;
                        }
                        VODVoucher vodVoucher = imagesVODVouchers.get(consumeVODVoucherCount);
                        if (vodVoucher != null) {
                            callbackEx.onSuccess(consumeVODVoucherCount, vodVoucher.getImageURL());
                        }
                        // Moves to the next voucher for the next queued file.
                        consumeVODVoucherCount++;
                    }
                }
            }

            @Override
            public void onUploadFailed(UploadFileInfo uploadFileInfo, String code, String message) {
                // The client moves on to the next file, so its voucher must be the next one too.
                if (!isVideo) {
                    consumeVODVoucherCount++;
                }
                callbackEx.onFailed(message);
            }

            @Override
            public void onUploadProgress(UploadFileInfo uploadFileInfo, long uploadedSize, long totalSize) {
                // Multiplies before dividing so the integer percent keeps precision. For example,
                // 512 of 2048 gives 51200 / 2048 = 25.
                int percent = (int) (uploadedSize * 100 / totalSize);
                callbackEx.onProgress(percent);
            }

            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                // Credentials must be set on the file before the client sends it. Video uses the
                // fields stored from the voucher response.
                if (isVideo) {
                    uploader.setUploadAuthAndAddress(uploadFileInfo, videoUploadAuth, videoUploadAddress);
                } else {
                    if (!imagesVODVouchers.isEmpty()) {
                        // Same clamp as on success, so both callbacks resolve the same voucher
                        // index.
                        if (consumeVODVoucherCount > imagesVODVouchers.size() - 1) {
                            consumeVODVoucherCount = imagesVODVouchers.size() - 1;
                        }
                        VODVoucher vodVoucher = imagesVODVouchers.get(consumeVODVoucherCount);
                        if (vodVoucher != null) {
                            uploader.setUploadAuthAndAddress(uploadFileInfo, vodVoucher.getUploadAuth(), vodVoucher.getUploadAddress());
                        }
                    }
                }
            }
        });
    }

    public static VODWrapper sharedWrapper() {
        return WRAPPER;
    }

    public void uploadVideoFile(String filepath, VODUploadCallbackEx callbackEx) {
        this.callbackEx = callbackEx;
        isVideo = true;
        // Without stop and clear, files from an earlier upload would stay queued alongside the new
        // one.
        uploader.stop();
        uploader.clearFiles();
        imagesVODVouchers.clear();
        consumeVODVoucherCount = 0;
        uploader.addFile(filepath, null);
        // Signals the voucher request. onStart follows only once credentials exist.
        this.callbackEx.onGetVoucher();
        FileUploadImpl.getInstance().getVodUploadVoucher().subscribe(resultData -> {
            if (resultData.isSuccess() && null != resultData.data) {
                videoId = resultData.data.getVideoId();
                videoUploadAuth = resultData.data.getUploadAuth();
                videoUploadAddress = resultData.data.getUploadAddress();
                this.callbackEx.onStart();
                // Starts only after the credentials are stored, since onUploadStarted reads them.
                uploader.start();
            } else {
                this.callbackEx.onFailed(resultData.msg);
            }
        }, e -> {
            this.callbackEx.onFailed(e.getMessage());
        });
    }

    public void uploadImageFile(File file, VODUploadCallbackEx callbackEx) {
        // A null file returns without calling any callback method.
        if (file == null) {
            return;
        }
        List<String> files = new ArrayList<>();
        files.add(file.getPath());
        uploadImageFiles(files, callbackEx);
    }

    public void uploadImageFiles(List<String> filepaths, VODUploadCallbackEx callbackEx) {
        // A null list returns silently. An empty list continues, asks for zero vouchers, and then
        // passes the size check below.
        if (filepaths == null) {
            return;
        }
        this.callbackEx = callbackEx;
        isVideo = false;
        videoId = null;
        uploader.stop();
        uploader.clearFiles();
        imagesVODVouchers.clear();
        consumeVODVoucherCount = 0;
        for (String filepath : filepaths) {
            uploader.addFile(filepath, null);
        }
        this.callbackEx.onGetVoucher();
        // Asks for exactly one voucher per queued path.
        FileUploadImpl.getInstance().getVodImageUploadVoucherMulti(filepaths.size()).subscribe(resultData -> {
            if (resultData.isSuccess() && null != resultData.data) {
                imagesVODVouchers.addAll(resultData.data);
                // Starts only when the voucher count equals the file count; otherwise it fails
                // with a fixed message.
                if (imagesVODVouchers.size() == filepaths.size()) {
                    this.callbackEx.onStart();
                    uploader.start();
                } else {
                    this.callbackEx.onFailed("获取图片上传凭证失败");
                }
            } else {
                this.callbackEx.onFailed(resultData.msg);
            }
        }, e -> {
            this.callbackEx.onFailed(e.getMessage());
        });
    }

    /**
     * Stops and clears the queue only. The callback, vouchers and video fields keep their values.
     */
    public void destroy() {
        uploader.stop();
        uploader.clearFiles();
    }
}
