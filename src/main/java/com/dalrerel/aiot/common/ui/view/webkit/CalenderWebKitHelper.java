/*
 * Wraps one WebView that shows a calendar page and links it to native screens. embedWebKit builds
 * and configures the view once and registers a JavaScript bridge named aiotCalenderInjected; later
 * calls reattach it, load URLs, navigate history or detach it. Page-to-native calls arrive through
 * CalenderWebKitInterface, which opens recipe or device screens. Native-to-page calls use
 * evaluateJavascript, as shareGourmetCalendar does. Media picking runs through checkMedia, which
 * asks for storage permission and opens a gallery with request code 188; the host must forward
 * activity results to onActivityResult, which answers whichever pending upload callback
 * (mUploadMsg or mValueCallback) is set.
 */
package com.dalrerel.aiot.common.ui.view.webkit;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.common.rxpermissions2.RxPermissions;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.entity.CalenderShareInfo;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.GlideEngine;
import com.dalrerel.aiot.common.ui.activity.RecipeShareActivity;
import com.dalrerel.aiot.common.ui.view.LollipopFixedWebView;
import com.dalrerel.aiot.common.utils.SharePopUtils;
import com.dalrerel.aiot.common.utils.UriUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

public class CalenderWebKitHelper {

    public static final String TAG = "CalenderWebKitHelper_";

    /**
     * Null until embedWebKit runs, and kept afterwards; loadUrl, goBack, canGoBack and
     * addToContainer do nothing or return false while it is null.
     */
    private LollipopFixedWebView webView;
    private ViewGroup mWindowContainer;
    /**
     * Set only on the first embedWebKit call and cleared by destoryKit; showFailedDialog,
     * checkMedia, shareGourmetCalendar and getMediaContentUri all need it non-null.
     */
    private Activity activity;
    private boolean isTokenSended;
    private WebLoadingListener webLoadingListener;

    private RxPermissions rxPermissions;

    //<5.0
    private ValueCallback<Uri> mUploadMsg;

    //  ≥5.0
    private ValueCallback<Uri[]> mValueCallback;
    /**
     * Must equal the request code passed by openImageChooserActivity, because
     * onActivityResultAboveL ignores any other code.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    private static final int FILE_SELECT_CODEB = 1;

    private int mediaType;

    /**
     * Kept so showFailedDialog can dismiss a dialog that is still open before it shows a new one.
     */
    private AppBasicDialog commonDialog;

    public boolean isWebLoaded;

    /**
     * 初始化 Web 套件配置
     *
     * @param activity
     *          被嵌入的 Activity
     * @param container
     *          WebView 的容器，委托
     */
    public void embedWebKit(final Activity activity, final ViewGroup container) {
        // Later calls skip setup, so the activity given first stays in use and a different
        // activity passed later is ignored.
        if (webView == null) {
            this.activity = activity;
            // The cast requires a FragmentActivity; any other Activity throws ClassCastException
            // here.
            rxPermissions = new RxPermissions((FragmentActivity) activity);
            mWindowContainer = (ViewGroup) activity.getWindow().getDecorView();
            webView = new LollipopFixedWebView(activity);

            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);

            WebSettings settings = webView.getSettings();
            settings.setSavePassword(false);
            settings.setSaveFormData(false);
            // JavaScript must be on for both the injected bridge and evaluateJavascript to work.
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setAllowFileAccess(true);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(false);
            settings.setDisplayZoomControls(false);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);

            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setDefaultTextEncodingName("utf-8");
            settings.setPluginState(WebSettings.PluginState.ON);
            settings.setSupportMultipleWindows(true);

            // Mixed content mode exists only from API 21, hence the version guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            // No separator is inserted, so a files dir of /data/x/files gives
            // /data/x/filesappcache.
            String appCachePath = activity.getFilesDir().getAbsolutePath() + "appcache";
            Log.d("GameInfoBean_debug", appCachePath);
            settings.setDatabasePath(appCachePath);
            //开启 database storage API 功能
            settings.setDatabaseEnabled(true);
            // Always loads from the network instead of the HTTP cache, so the page never shows
            // stale calendar data.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

            // Page scripts reach this object as aiotCalenderInjected; only its
            // @JavascriptInterface methods are callable, so the private showShareDialog cannot be
            // called from the page.
            webView.addJavascriptInterface(new CalenderWebKitInterface(activity), "aiotCalenderInjected");

            // Pins text scaling at 100 percent so page layout does not change with the system font
            // size.
            webView.getSettings().setTextZoom(100);
        }
        // Runs on every call, so the view must not already have a parent; addView throws
        // IllegalStateException otherwise, which is why addToContainer removes it first.
        if (container != null) {
            container.addView(webView);
        }
    }

    /**
     * 将 WebView 重新添加到容器中
     *
     * @param container
     *          WebView 的容器，委托
     */
    public void addToContainer(final ViewGroup container) {
        if (container != null && webView != null) {
            // Removing first lets the same container take the view again; if the view sits in
            // another container, this removeView does nothing and addView still throws.
            container.removeView(webView);
            container.addView(webView);
        }
    }

    public void loadUrl(String url) {
        // Null or empty URLs, and any call before embedWebKit, are ignored.
        if (!TextUtils.isEmpty(url) && webView != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * 美食日历分享
     *
     */
    public void shareGourmetCalendar() {
        // evaluateJavascript hands back the function's return value as JSON text on the main
        // thread; Gson parses it into CalenderShareInfo, which is sent to RecipeShareActivity
        // under the key "SHARE_INFO". Needs webView and activity non-null.
        webView.evaluateJavascript("javascript:shareGourmetCalendar()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Logc.i(TAG, " responseJson: " + value);
                activity.startActivity(new Intent(activity, RecipeShareActivity.class)
                        .putExtra("SHARE_INFO", (Parcelable) new Gson().fromJson(value, CalenderShareInfo.class)));
            }
        });
    }

    /**
     * 销毁 Web 套件配置
     */
    public void destoryKit(){
        if (webView != null){
            // removeAllViews clears every child of the parent container, not only the WebView.
            if (webView.getParent() != null){
                ((ViewGroup) webView.getParent()).removeAllViews();
            }
        }
        // The WebView stays in its field, so a later embedWebKit skips setup and leaves this field
        // null.
        activity = null;
    }

    public void setWebLoadingListener(WebLoadingListener webLoadingListener) {
        this.webLoadingListener = webLoadingListener;
    }

    public interface WebLoadingListener{
        void urlLoaded();
    }

    /**
     * Holds its own activity reference, set at embed time, so destoryKit clearing the outer field
     * does not affect it.
     */
    public class CalenderWebKitInterface {
        private Activity activity;

        public CalenderWebKitInterface(Activity activity) {
            this.activity = activity;
        }

        /**
         * Bridge methods run on a WebView background thread. Expects JSON like {"recipeId":"42"};
         * in h5Debug mode that id becomes the query "id=42" for the debug page path.
         */
        @JavascriptInterface
        public void jumpRecipeDetail(String json) {
            JSONObject jsonObject = JSONObject.parseObject(json);
            String recipeId = jsonObject.getString("recipeId");
            if (AppAgent.h5Debug) {
                AppAgent.startDebugTiny(activity, "pages/recipeDetail/recipeDetail", "", "id=" + recipeId);
            } else {
                AppAgent.startRecipeDetail(recipeId);
            }
        }

        @JavascriptInterface
        public void jumpProductRecipeHomepage(String params) {
            // When not logged in, the login screen is shown and this request is dropped; the page
            // must call again after login.
            if (!AppAgent.isLogin()) {
                SuporPresenter.getInstance().displayLogin(true);
                return;
            }
            JSONObject jsonObject = JSONObject.parseObject(params);
            String pid = jsonObject.getString("pid");
            AppAgent.startDeviceHome(pid);
        }

        // 分享
        private void showShareDialog(String params) {
            // Any failure, parse errors included, is caught and printed, and no popup appears.
            try {
                JSONObject jsonObject = JSONObject.parseObject(params);

                // Turns two share options on and two off, passes the parsed object to the popup,
                // and anchors it on the window's decor view.
                SharePopUtils.getInstance()
                        .showWechat(true)
                        .showWeibo(false)
                        .showDouyin(false)
                        .showCopyUrl(true)
                        .params(jsonObject)
                        .showPop(activity, activity.getWindow().getDecorView());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void checkMedia(String mimeTypeSet) {
        // Defaults to at most 9 selections.
        checkMedia(mimeTypeSet, 9);
    }

    private void checkMedia(String mimeTypeSet, int selectCount) {
        Logc.e(TAG + "checkMedia type=" + mimeTypeSet + " max=" + selectCount);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            Logc.e(TAG + "checkMedia WRITE_EXTERNAL_STORAGE=" + granted);
            if (granted) {
                if ("image/*".equals(mimeTypeSet)) {
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(selectCount)
                            .filterMaxFileSize(50 * 1024)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .forResult(188);
                } else if ("video/*".equals(mimeTypeSet)) {
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofVideo())
                            .maxSelectNum(1)
                            .filterMaxFileSize(50 * 1024)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .forResult(188);
                }
            } else {
                Logc.i("permission request: failed");
                // On denial, type 2 shows the storage dialog, and both callbacks get null so the
                // page's file input is not left waiting.
                showFailedDialog(2);
                if (mUploadMsg != null) {
                    mUploadMsg.onReceiveValue(null);
                }
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }
            }
        });
    }

    /**
     * Type 1 sets camera texts and type 2 storage texts; any other value leaves the dialog without
     * title or message.
     */
    protected void showFailedDialog(int type) {
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(activity, false);
        if (type == 1) {// 1-camera
            builder.setTitle(R.string.permission_camera_title);
            builder.setMessage(R.string.permission_camera_msg);
        } else if (type == 2) {// 2-storage
            builder.setTitle(R.string.permission_storage_title);
            builder.setMessage(R.string.permission_storage_msg);
        }
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        builder.setPositiveButton(R.string.go_settings, (dialog, which) -> {
            ActivityHelper.startAppSettings(activity, 258);
            dialog.dismiss();
        });
        commonDialog = builder.create();
        // Not cancelable, so the user must choose one of the two buttons.
        commonDialog.setCancelable(false);
        commonDialog.show();
    }

    private void openImageChooserActivity(String mimeTypeSet) {
        // OPENABLE limits choices to content that can be opened as a stream; the result returns
        // with FILE_CHOOSER_RESULT_CODE.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType(mimeTypeSet);
        activity.startActivityForResult(Intent.createChooser(i, "Media Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logc.e(TAG + "onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode);
        // Any non-OK result answers both callbacks with null; an OK result with a code other than
        // 188 does nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                try {
                    // The single-Uri callback takes priority and uses only the first item,
                    // preferring its compressed path.
                    if (mUploadMsg != null) {
                        Logc.e(TAG + "onActivityResult mUploadMsg != null");
                        String sourcePath;
                        if (selectList.get(0).isCompressed()) {
                            sourcePath = selectList.get(0).getCompressPath();
                            Logc.e(TAG + "getCompressPath =" + sourcePath);
                        } else {
                            sourcePath = selectList.get(0).getPath();
                            Logc.e(TAG + "getPath =" + sourcePath);
                        }

                        File sourceFile = new File(sourcePath);
                        // A missing file answers both callbacks with null and stops.
                        if (!sourceFile.exists()) {
                            Logc.e(TAG + "sourcePath empty or not exists.");
                            if (mUploadMsg != null) {
                                mUploadMsg.onReceiveValue(null);
                            }
                            if (mValueCallback != null) {
                                mValueCallback.onReceiveValue(null);
                            }
                            return;
                        }
                        // Parsing a plain path such as "/sdcard/a.jpg" yields a Uri with no
                        // scheme, only a path.
                        Uri sourceUri = Uri.parse(sourcePath);
                        mUploadMsg.onReceiveValue(sourceUri);
                        // Cleared so a later result is not delivered to the same callback twice.
                        mUploadMsg = null;
                    } else if (mValueCallback != null) {
                        Logc.e(TAG + "onActivityResult mValueCallback != null");
                        // One Uri per selected item, resolved by UriUtils from the item's real
                        // path and MIME type.
                        Uri[] results = new Uri[selectList.size()];
                        for (int index = 0; index < selectList.size(); index++) {
                            Logc.e(TAG + "Media Info " + index + " = " + selectList.get(index));
                            results[index] = UriUtils.getMediaUriFromPath(activity, selectList.get(index).getRealPath(), selectList.get(index).getMimeType());
                            Logc.e(TAG + "Media Info uri " + index + " = " + results[index]);
                        }
                        // An empty selection answers with null instead of an empty array.
                        if (results.length > 0) {
                            mValueCallback.onReceiveValue(results);
                        } else {
                            if (mUploadMsg != null) {
                                mUploadMsg.onReceiveValue(null);
                            }
                            if (mValueCallback != null) {
                                mValueCallback.onReceiveValue(null);
                            }
                            Logc.e(TAG + "sourcePath empty or not exists.");
                        }
                    }
                } catch (Exception e) {
                    // An empty selection on the single-Uri path makes get(0) throw, which lands
                    // here.
                    e.printStackTrace();
                    Logc.e(TAG + "onActivityResult Exception =" + e.getMessage());
                }
            }
        } else {
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(null);
            }
            if (mValueCallback != null) {
                mValueCallback.onReceiveValue(null);
            }
        }
    }

    public Uri getMediaContentUri(String path) {
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{path}, null);
        if (cursor != null && cursor.moveToFirst()) {
            // Math.max turns a -1 column index into 0, which is still _ID because it is the only
            // projected column.
            int id = cursor.getInt(Math.max(0, cursor.getColumnIndex(MediaStore.MediaColumns._ID)));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (new File(path).exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, path);
                return activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        // Handles only the file-chooser code, and only while a multi-Uri callback is pending.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || mValueCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A non-null data string replaces any ClipData array, so it wins over a multi-item
                // result.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        // Cancel, or OK with no data, sends null; the callback is then cleared so it is answered
        // only once.
        mValueCallback.onReceiveValue(results);
        mValueCallback = null;
    }

    /**
     * 控制 Web 页面返回操作
     */
    public void goBack() {
        if (webView != null) {
            webView.goBack();
        }
    }

    public Bitmap getNetVideoBitmap(String videoUrl) throws IOException {
        Bitmap bitmap = null;
        // setDataSource(String) takes a local path or a network URL; getFrameAtTime() with no
        // argument returns a frame the retriever chooses.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {

            media.setDataSource(videoUrl);
            bitmap = media.getFrameAtTime();

        } catch (IllegalArgumentException e) {
            // An unusable source yields a null bitmap; finally always releases the retriever.
            e.printStackTrace();
        } finally {
            media.release();
        }
        return bitmap;
    }

    private String getBase64String(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();//新建一个字节数组输出流
        // JPEG at quality 100 and NO_WRAP Base64 give one line with no breaks; the bitmap must be
        // non-null.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        byte[] byteArray = outputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.NO_WRAP);
    }


    public boolean canGoBack() {
        // Returns false before embedWebKit has run.
        return webView != null && webView.canGoBack();
    }

    /**
     * Null until embedWebKit has been called.
     */
    public LollipopFixedWebView getWebView(){
        return webView;
    }

}
