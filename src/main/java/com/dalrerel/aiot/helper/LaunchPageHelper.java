/*
 * Gets a launch-screen image either from a JPEG cached on external storage or by asking the server
 * for one ad entry and loading its image with Glide. The cache is described by JSON under the
 * preference key "launch_page_info". getCacheLaunchPage reads that JSON as a LaunchPageBean and
 * checks its validity window, while cacheLaunchPage reads it as a BannerInfo and rewrites it after
 * saving a new image. Image files sit under EXTRA_PATH and are named by id plus ".jpg". The
 * callback field is set only by downloadLaunchPage, so cacheLaunchPage relies on that call having
 * happened first.
 */
package com.dalrerel.aiot.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.utils.DateTimeUtils;
import com.android.baseconfig.common.utils.FileUtil;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.bumptech.glide.Glide;
import com.dalrerel.aiot.common.app.api.UserImpl;
import com.dalrerel.aiot.common.entity.BannerInfo;
import com.dalrerel.aiot.common.entity.LaunchPageBean;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * 查找缓存启动页，下载启动页
 **/
public class LaunchPageHelper {

    private static final String TAG = "LaunchPageHelper";

    /**
     * getCacheLaunchPage(String) builds the same directory inline, so both places must change
     * together.
     */
    private static final String EXTRA_PATH = FileUtil.getExternalStoragePath() + "/Download/ExampleBrand/LaunchPage/";

    private Context context;

    private LaunchPageCallback callback;

    public LaunchPageHelper(Context context) {

        this.context = context;
    }

    /**
     * 获取缓存的启动页图片
     */
    public Bitmap getCacheLaunchPage() {
        // Expects the JSON to supply effectTime, invalidTime and pictureId.
        String launchPageInfo = BaseSharedPreferences.getString(context, "launch_page_info");
        if (TextUtils.isEmpty(launchPageInfo)) {
            Logc.i("--> getCacheLaunchPage: cache pic id is empty");
            return null;
        }

        LaunchPageBean info = GsonUtil.getInstance().toObject(launchPageInfo, LaunchPageBean.class);
        // The cached image is returned only when DateTimeUtils.isEffect accepts the stored window;
        // otherwise it returns null even if the file exists.
        boolean isEffect = DateTimeUtils.isEffect(info.effectTime, info.invalidTime);
        if (!isEffect) {
            return null;
        }

        return getCacheLaunchPage(info.pictureId);
    }

    /**
     * 获取缓存的启动页图片
     */
    public Bitmap getCacheLaunchPage(String cacheLaunchKey) {
        if (TextUtils.isEmpty(cacheLaunchKey)) {
            Logc.i("--> getCacheLaunchPage: cache pic id is empty");
            return null;
        }

        Logc.i("--> getCacheLaunchPage: cache pic id " + cacheLaunchKey);
        // Key "abc" maps to ".../LaunchPage/abc.jpg". decodeFile returns null for a file it cannot
        // decode, so callers must still check the result.
        String imagePath = FileUtil.getExternalStoragePath() + "/Download/ExampleBrand/LaunchPage/" + cacheLaunchKey + ".jpg";
        File imageFile = new File(imagePath);
        if (!imageFile.exists()) {
            Logc.i("--> getCacheLaunchPage: pic is not exist");
            return null;
        }

        return BitmapFactory.decodeFile(imagePath);
    }

    public void downloadLaunchPage(LaunchPageCallback callback) {
        this.callback = callback;

        Map<String, String> map = new HashMap<>();
        // Asks the server for a single entry; both filter values are sent as strings.
        map.put("limit", "1");
        map.put("adTypeStatus", "2");
        UserImpl.getInstance()
                .getLaunchPageUrl(map)
                .subscribe(data -> {
                            if (data.isSuccess()) {
                                // The blocking Glide submit().get() runs inside a ThreadUtils task
                                // instead of directly in the subscriber. Only this success path
                                // calls the callback from inside that task; the failure paths
                                // below call it straight from the subscriber.
                                ThreadUtils.execute(() -> {
                                    List<BannerInfo> list = data.data;
                                    Logc.d("--> downloadLaunchPage: list size is " + list.size());
                                    if (list.size() > 0 && list.get(0) != null) {
                                        BannerInfo info = list.get(0);
                                        Bitmap bitmap = null;
                                        String path = info.imageUrl;
                                        if (!TextUtils.isEmpty(path)) {
                                            try {
                                                Logc.i("----get bitmap start");
                                                // GIF URLs are not decoded here. The entry is only
                                                // flagged with isGif and the bitmap stays null, so
                                                // the receiver must load the animation itself from
                                                // info.imageUrl.
                                                if (path.endsWith(".gif")) {
                                                    info.isGif = true;
                                                } else {
                                                    bitmap = Glide.with(context).asBitmap().load(path).submit().get();
                                                }
                                                Logc.i("----get bitmap end");
                                            } catch (ExecutionException | InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // The downloaded bitmap is handed over without being
                                        // written to disk on this path.
                                        callback.onLaunchPage(bitmap, info);
                                    } else {
                                        // An empty list or a null first element yields (null,
                                        // null), the same as a failed request.
                                        callback.onLaunchPage(null, null);
                                    }
                                });
                            } else {
                                callback.onLaunchPage(null, null);
                                Logc.d("--> downloadLaunchPage: " + data.code);
                            }
                        }
                        , error -> {
                            callback.onLaunchPage(null, null);
                            Logc.d("--> downloadLaunchPage: " + error);
                        }
                );
    }

    /**
     * Same loading steps as inside downloadLaunchPage: returns null for an empty URL or when Glide
     * fails, and blocks until loading completes.
     */
    private Bitmap getBitmap(BannerInfo info) {
        Bitmap bitmap = null;

        String path = info.imageUrl;
        if (TextUtils.isEmpty(path)) {
            return bitmap;
        }

        try {
            Logc.i("----get bitmap start");
            bitmap = Glide.with(context).asBitmap().load(path).submit().get();
            Logc.i("----get bitmap end");
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    private void cacheLaunchPage(BannerInfo info) {
        String launchPageInfo = BaseSharedPreferences.getString(context, "launch_page_info");
        String cacheId = "";
        if (!TextUtils.isEmpty(launchPageInfo)) {
            // The earlier cache entry supplies the id of the image file on disk; it stays "" when
            // nothing is stored.
            cacheId = GsonUtil.getInstance().toObject(launchPageInfo, BannerInfo.class).adId;
        }

        String adId = info.adId;
        String imageUrl = info.imageUrl;
        // 相同的启动页或信息不全时，如果有缓存，则先显示缓存
        if ((TextUtils.isEmpty(adId) || TextUtils.isEmpty(imageUrl)) || adId.equals(cacheId)) {
            Bitmap cacheBitmap = getCacheLaunchPage(cacheId);
            if (cacheBitmap != null) {
                callback.onLaunchPage(cacheBitmap, info);
                return;
            }
        }

        Bitmap bitmap = null;

        try {
            Logc.i("----get bitmap start");
            bitmap = Glide.with(context).asBitmap().load(imageUrl).submit().get();
            Logc.i("----get bitmap end");
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }

        // A failed download falls back to the cached image, which may itself be null, so the
        // callback still fires exactly once.
        if (bitmap == null) {
            callback.onLaunchPage(getCacheLaunchPage(cacheId), info);
            return;
        }

        // A fresh image is not shown now: the callback gets a null bitmap, and the image is only
        // saved for a later launch.
        callback.onLaunchPage(null, info);

        Bitmap finalBitmap = bitmap;
        ThreadUtils.execute(() -> {
                    // The file is named by the new adId; any existing file with that name is
                    // deleted and recreated, so createNewFile returning false means the directory
                    // or file could not be made.
                    String filePath = EXTRA_PATH + adId + ".jpg";
                    FileUtil.createDirs(EXTRA_PATH);
                    File imageFile = new File(filePath);
                    if (imageFile.exists()) {
                        imageFile.delete();
                    }

                    try {
                        boolean isSuccess = imageFile.createNewFile();
                        Logc.d("cacheLaunchPage: createNewFile: " + isSuccess);
                        if (!isSuccess) {
                            Logc.d("cacheLaunchPage: createNewFile failed");
                            return;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Logc.d("cacheLaunchPage: createNewFile failed: " + e.getMessage());
                        return;
                    }

                    // 写流
                    OutputStream os = null;
                    try {
                        os = new FileOutputStream(imageFile);
                        // Written as JPEG at quality 90, matching the ".jpg" name that
                        // getCacheLaunchPage looks for.
                        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
                        os.flush();
                    } catch (FileNotFoundException e) {
                        Logc.e(TAG, "FileNotFoundException", e);
                    } catch (IOException e) {
                        Logc.e(TAG, "IOException", e);
                    } finally {
                        // Runs whether or not compression threw, so the stream is closed on every
                        // path.
                        FileUtil.closeIoStream(os);
                    }

                    // 缓存启动页信息
                    BaseSharedPreferences.setString(context, "launch_page_info", GsonUtil.getInstance().toJson(info));
                }
        );
    }

    /**
     * 启动页回调
     */
    public interface LaunchPageCallback {

        void onLaunchPage(Bitmap bitmap, BannerInfo data);
    }
}
