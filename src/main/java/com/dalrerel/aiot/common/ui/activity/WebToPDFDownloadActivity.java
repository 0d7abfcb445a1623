/*
 * Displays a web page named in the launch extras and saves it as an A4 PDF in shared Download
 * storage. initView reads the extras, sets up the toolbar and loads the page, and the download
 * button calls printPDF. printPDF checks write permission and, on newer releases, all-files
 * access, then webViewToPdf creates the target file and runs the WebView's print adapter. Layout
 * and write results arrive through callback proxies generated at runtime, so the adapter, file
 * descriptor and page ranges are kept in fields between the two stages. Links tapped in the page
 * open in a second WebView on top, which the back button unwinds first.
 */
package com.dalrerel.aiot.common.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.base.BaseActivity;
import com.android.baseconfig.base.BasePresenter;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.utils.FileUtil;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.CustomTitleBar;
import com.android.dx.stock.ProxyBuilder;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.ui.view.webkit.AppWebKitInterface;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Implements JumpCallback so that the AppWebKitInterface registered in initWebView, which is given
 * this activity, can pass page requests on to jumpAppPage and the other callback methods.
 */
public class WebToPDFDownloadActivity extends BaseActivity implements AppWebKitInterface.JumpCallback {
    private String title = null;
    private String url = null;
    /**
     * Read from the launch extras and used only when jumpAppPage forwards it to the privacy
     * history route.
     */
    private String agreementType ;

    /**
     * Secondary WebView. It stays null until HetWebClient intercepts the first link, and
     * createWebView2 replaces it each time it runs.
     */
    WebView webview2 = null;
    private WebSettings webSetting;

    View ll_root;
    CustomTitleBar toolbar;

    WebView webview;
    LinearLayout webview2Layout;

    TextView mTvDownload;

    View viewLine;// 顶部线条

    /**
     * Absolute path of the PDF being written. webViewToPdf sets it, and the write callback reads
     * it for the success message.
     */
    String filePath;

    // 下载PDF
    private PrintDocumentAdapter printAdapter;

    /**
     * Read-write descriptor of the target file, opened in webViewToPdf and used later by onWrite
     * in onLayoutSuccess.
     */
    private ParcelFileDescriptor descriptor;

    /**
     * Pages to write, computed from the content height before layout starts and read again in the
     * write stage.
     */
    private PageRange[] ranges;

    @Override
    protected int resourceId() {
        return R.layout.activity_web_to_pdf_download;
    }

    @Override
    public void initView() {
        super.initView();
        ll_root = findViewById(R.id.ll_root);
        toolbar = findViewById(R.id.toolbar);
        mTvDownload = findViewById(R.id.tv_download);
        webview = findViewById(R.id.web_view);
        webview2Layout = findViewById(R.id.web_view2_layout);
        viewLine = findViewById(R.id.view_line);
        mTvDownload.setOnClickListener(v -> printPDF());
        initWebView(webview);
        Bundle bundle = null;
        // Without extras nothing below runs, so no URL is loaded and the toolbar keeps its layout
        // state.
        if (getIntent() != null && getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
            // getInt returns 0 when the extra is absent, so a missing type takes the
            // hidden-toolbar branch with status-bar padding.
            int type = bundle.getInt("type");
            url = bundle.getString("url");
            title = bundle.getString("title");
            agreementType = bundle.getString("agreementType");
            Logc.i("web type= " + type + ", url= " + url + ", title= " + title);
            // Type 0 hides the toolbar and pads the root's top by the status bar height so content
            // clears the status bar. Type 1 shows the toolbar, and type 2 hides it without
            // padding. Any other value leaves the layout as inflated.
            if (type == 0) {
                toolbar.setVisibility(View.GONE);
                int statusHeight = SystemUtils.getDefaultStatusHeight(this);
                ll_root.setPadding(ll_root.getPaddingLeft(), statusHeight, ll_root.getPaddingRight(), ll_root.getPaddingBottom());
            } else if (type == 1) {
                toolbar.setVisibility(View.VISIBLE);
            } else if (type == 2) {
                toolbar.setVisibility(View.GONE);
            }
            // A non-empty extra title becomes the toolbar text, which later also names the PDF.
            // onPageFinished keeps this title instead of the page title while only the main view
            // shows.
            if (!TextUtils.isEmpty(title)) {
                toolbar.setLeftText(title.trim());
            }
            toolbar.setIvLeftOnClickListener(view -> onBackPressed());
            toolbar.setTvLeftOnClickListener(view -> onBackPressed());
            webview.loadUrl(url);
            webview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The divider shows once the page has scrolled 30 px or more, and the download
                    // button shows only up to 100 px. At a scroll of 50 both are visible, and at
                    // 150 only the divider is. Visibility is set only when it differs from the
                    // current state.
                    if (scrollY >= 30) {
                        if (viewLine.getVisibility() != View.VISIBLE) {
                            viewLine.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (viewLine.getVisibility() != View.GONE) {
                            viewLine.setVisibility(View.GONE);
                        }
                    }
                    if (scrollY <= 100) {
                        if (mTvDownload.getVisibility() != View.VISIBLE) {
                            mTvDownload.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (mTvDownload.getVisibility() != View.GONE) {
                            mTvDownload.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    public void printPDF() {
        // Each missing permission ends this call, so the user has to tap download again after
        // granting access.
        boolean isStoragePermissionsEnable = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (!isStoragePermissionsEnable) {
            // On API 23 and above, the helper shows a rationale and then requests the permission
            // with code 101, which onRequestPermissionsResult handles. Older releases only get a
            // toast.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                AppPermissionHelper.getInstance().requestPermission(WebToPDFDownloadActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        getString(R.string.permission_write_external_storage_title),
                        getString(R.string.permission_write_external_storage_message),
                        null, null, () ->
                                ActivityCompat.requestPermissions(WebToPDFDownloadActivity.this,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        101));
            } else {
                ToastUtils.getInstance().showCustomToast("请打开读写权限");
            }
            return;
        }
        // Above API 29 the app also needs all-files access. Without it, the system settings page
        // for that access opens for the package given in the URI, and no download starts.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.parse("package:com.dalrerel.aiot");
                intent.setData(uri);
                startActivity(intent);
                return;
            }
        }
        // The loading dialog is closed by whichever callback ends the conversion, or by an early
        // return in webViewToPdf.
        showLoading("正在下载", false);
        webViewToPdf();
    }

    /***将H5转为pdf文件***/
    private void webViewToPdf() {
        try {
            // The file name comes from the toolbar text, so the page title shown there becomes the
            // PDF name. An empty text falls back to the fixed default name.
            String title = toolbar.getTvLeft().getText().toString();

            if (TextUtils.isEmpty(title)) title = "示例品牌.pdf";
            else title = title + ".pdf";//文件名称

            filePath = Environment.getExternalStorageDirectory() +
                    "/Download" + "/示例品牌/" + title;//文件存储到指定目录的路径
            FileUtil.createDirs(Environment.getExternalStorageDirectory() +
                    "/Download" + "/示例品牌");
            File mFile = new File(filePath);
            // An existing file with the same name is deleted first so that createNewFile can
            // succeed. If creation still fails, the loading dialog is closed and nothing is
            // written.
            if (mFile.exists()) {
                mFile.delete();
            }
            try {
                if (!mFile.createNewFile()) {//创建文件
                    closeLoading();
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
                closeLoading();
                return;
            }

            //通过ParcelFileDescriptor的open()方法将File转换为ParcelFileDescriptor
            descriptor = ParcelFileDescriptor.open(mFile, ParcelFileDescriptor.MODE_READ_WRITE);

            int dpi = 500; //最终的pdf文件分辨率
            PrintAttributes.MediaSize mediaSize = PrintAttributes.MediaSize.ISO_A4;//定义pdf文件按ISO_A4大小
            PrintAttributes printAttributes = new PrintAttributes.Builder()
                    .setMediaSize(mediaSize)
                    .setResolution(new PrintAttributes.Resolution("id", Context.PRINT_SERVICE, dpi, dpi))
                    .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();

            // Page count is the content height times dpi, divided by the A4 height in mils. For
            // example, a content height of 2000 at 500 dpi with A4's 11690 mils gives 1000000 /
            // 11690 = 85 by integer division.
            int pageCount = webview.getContentHeight() * dpi / mediaSize.getHeightMils();//根据md,获取生成多少页pdf

            // PageRange ends are inclusive, so this asks for pages 0 through pageCount.
            ranges = new PageRange[]{new PageRange(0, pageCount)};//按页生成pdf文件

            printAdapter = webview.createPrintDocumentAdapter();
            // onStart must come before onLayout, and layout must finish before onWrite. That is
            // why the write is started from inside the layout callback rather than here.
            printAdapter.onStart();

            // The same attributes are passed as both old and new. The result is delivered to the
            // proxy built from the handler below.
            printAdapter.onLayout(printAttributes, printAttributes, new CancellationSignal(),
                    WebToPDFDownloadActivity.getLayoutResultCallback(new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            // Any call that reaches the proxy other than onLayoutFinished counts
                            // as a failure, including onLayoutFailed and onLayoutCancelled.
                            if (method.getName().equals("onLayoutFinished")) {//如果执行的是onLayoutFinished方法，就等同于走onLayoutFinished
                                onLayoutSuccess();
                            } else {
                                closeLoading();
                                ToastUtils.getInstance().showCustomToast("下载失败,请重试");
                            }
                            return null;
                        }
                    }), new Bundle());
        } catch (IOException e) {
            closeLoading();
            e.printStackTrace();
        }
    }

    /**
     * Runs inside the layout proxy's handler, so an IOException from building the write proxy
     * propagates out through invoke.
     */
    private void onLayoutSuccess() throws IOException {//布局成功后做处理的方法
        //写入PDF文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            PrintDocumentAdapter.WriteResultCallback writeResultCallback = WebToPDFDownloadActivity.getWriteResultCallback(
                    new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) {
                            // onWriteFinished reports success with the saved path, and any other
                            // callback method reports failure. The loading dialog closes in both
                            // cases.
                            if (method.getName().equals("onWriteFinished")) {
                                ToastUtils.getInstance().showCustomToast("下载成功，文件保存在\n" + filePath);
                            } else {
                                ToastUtils.getInstance().showCustomToast("下载失败");
                            }
                            closeLoading();
                            return null;
                        }
                    });
            // Writes the stored ranges into the descriptor opened in webViewToPdf, so both fields
            // must still hold values from the same run.
            printAdapter.onWrite(ranges, descriptor, new CancellationSignal(), writeResultCallback);
        }
    }

    /***写入开始的回调****/
    public static PrintDocumentAdapter.LayoutResultCallback getLayoutResultCallback(InvocationHandler invocationHandler) throws IOException {
        //因为PrintDocumentAdapter.LayoutResultCallback是抽象类所以只能通过代理类的方式生成一个对像
        return (PrintDocumentAdapter.LayoutResultCallback.class.cast(ProxyBuilder
                    .forClass(PrintDocumentAdapter.LayoutResultCallback.class)
                    .handler(invocationHandler)
                    .build()));
    }

    /***写入完成的回调***/
    public static PrintDocumentAdapter.WriteResultCallback getWriteResultCallback(InvocationHandler invocationHandler) throws IOException {
        //因为PrintDocumentAdapter.WriteResultCallback是抽象类所以只能通过代理类的方式生成一个对像
        return (PrintDocumentAdapter.WriteResultCallback.class.cast(ProxyBuilder
                    .forClass(PrintDocumentAdapter.WriteResultCallback.class)
                    .handler(invocationHandler)
                    .build()));
    }

    /***权限的回调***/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 101 matches the request sent from printPDF. Any other code is ignored.
            case 101: {
                boolean isRequestSuccess = true;
                // A single denied entry marks the request as failed. An empty grantResults array
                // leaves it counted as a success.
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        isRequestSuccess = false;
                        break;
                    }
                }
                // On success the conversion starts directly rather than going back through
                // printPDF.
                if (isRequestSuccess) {
                    /***权限申请成功则走下载PDF业务***/
                    webViewToPdf();
                } else {
                    //权限申请失败
                    if (AppPermissionHelper.isNoShowRequestPermissionRationale(WebToPDFDownloadActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                        boolean isPermissionGuide = BaseSharedPreferences.getBoolean(WebToPDFDownloadActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
                        if (!isPermissionGuide) {
                            BaseSharedPreferences.setBoolean(WebToPDFDownloadActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
                        } else {
                            ActivityHelper.startAppSettings(WebToPDFDownloadActivity.this, 259);
                        }
                    } else {
                        ToastUtils.getInstance().showCustomToast(WebToPDFDownloadActivity.this, getString(R.string.h5_error_no_storage_permission));
                    }
                }
                break;
            }

            default:
                break;
        }
    }

    private void initWebView(final WebView webview) {
        // Both WebViews share HetWebClient, so link interception and title updates apply to
        // whichever view is loading.
        webview.setWebViewClient(new HetWebClient());
        webview.setHorizontalScrollBarEnabled(false);//水平不显示
        webSetting = webview.getSettings();
        // Pages that do not declare a charset are decoded as GBK.
        webSetting.setDefaultTextEncodingName("GBK");
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        //是否JavaScript可以打开新的窗口
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        //是否允许JavaScript运行
        webSetting.setJavaScriptEnabled(true);
        // 不显示内置缩放控件
        webSetting.setBuiltInZoomControls(false);
        //将图片调整到适合WebView的大小
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportZoom(false);
        //缩放至屏幕的大小
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDomStorageEnabled(true);
        // Page JavaScript reaches this activity through the object named customerInjected, whose
        // callbacks end in jumpAppPage and the other JumpCallback methods.
        webview.addJavascriptInterface(new AppWebKitInterface(this), "customerInjected");
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //允许http和https混合内容
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the secondary WebView's history. When that history is empty, it hides
        // the secondary layer, clears its cache, history and form data, and restores the main page
        // title. Only after that does it leave the activity.
        if (webview2!=null && webview2.canGoBack()){
            webview2.goBack();
        }else if (webview2Layout.getVisibility() == View.VISIBLE) {
            webview2Layout.setVisibility(View.GONE);
            webview2.clearCache(true);
            webview2.clearHistory();
            webview2.clearFormData();
            if (!TextUtils.isEmpty(webview.getTitle())) {
                toolbar.setLeftText(webview.getTitle().trim());
            }
        } else {
            if (webview.canGoBack()) {
                super.onBackPressed();
            } else {
                super.onBackPressed();
            }
        }
    }

    void createWebView2() {
        // Any earlier secondary view is removed so only one exists. The new one gets the same
        // settings and client as the main view.
        webview2Layout.removeAllViews();
        webview2 = new WebView(this);
        initWebView(webview2);
        webview2Layout.addView(webview2);
    }

    @Override
    public void mediaPreview(String info) {

    }

    @Override
    public void jumpMiniProgram(String info) {

    }

    @Override
    public void jumpAppPage(String info) {
        // Only type 6 is acted on: it opens the privacy history route with the agreement type from
        // the extras. A missing or different type does nothing.
        JSONObject jsonObject = JSONObject.parseObject(info);
        Integer type = jsonObject.getInteger("type");
        if (type != null) {
            switch (type) {
                case 6: {
                    ARouter.getInstance().build("/ft_mine/PrivacyHistoryActivity")
                            .withString("agreementType", agreementType)
                            .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit).navigation();
                    break;
                }
                default:
                    break;
            }
        }
    }

    private class HetWebClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Pages with certificate errors are never loaded. The request is cancelled without
            // asking the user.
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            Logc.e("web onReceivedError, errorCode= " + errorCode + ", description= " + description + ", failingUrl= " + failingUrl);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showLoading();
            Logc.i("web onPageStarted, url= " + url + ", title= " + view.getTitle());
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logc.d("web onPageFinished, url= " + url + ", title= " + view.getTitle());
            // While only the main view shows, an extra title wins over the page title. Once the
            // secondary view is visible, its page titles update the toolbar.
            if (!TextUtils.isEmpty(title) && webview2Layout.getVisibility() == View.GONE) {
                closeLoading();
                return;
            }
            String title = view.getTitle();
            if (!TextUtils.isEmpty(title)) {
                toolbar.setLeftText(title.trim());
            }
            closeLoading();
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest request) {
            Logc.i("web Override, url= " + request.getUrl());
            // The first intercepted link opens in a fresh secondary WebView, and the original view
            // does not navigate. While that layer is visible, returning false lets the requesting
            // view load the link itself, which builds the history that onBackPressed walks.
            if (webview2Layout.getVisibility() == View.GONE) {
                createWebView2();
                webview2.clearCache(true);
                webview2.clearHistory();
                webview2.clearFormData();
                webview2Layout.setVisibility(View.VISIBLE);
                webview2.loadUrl(request.getUrl().toString());
                return true;
            }
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the main WebView is destroyed here.
        if (webview != null) {
            webview.destroy();
            webview = null;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
