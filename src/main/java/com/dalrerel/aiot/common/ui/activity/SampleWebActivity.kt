/*
 * Hosts a web page in a WebView, configured from intent extras: the page URL, a toolbar mode, a
 * title and optional share fields. initView reads those extras to decide whether to add share
 * buttons, sets up the toolbar, and only then loads the URL, because initWebView must already have
 * installed the clients and the JS bridge. Page scripts call AppWebKitInterface, which calls back
 * into the JumpCallback methods here to open in-app pages, a mini-program or a media preview. A
 * page's file input runs in a fixed order: onShowFileChooser stores the callback in uploadMessage,
 * checkMedia asks for storage permission and opens the picture selector, and onActivityResult
 * converts the picks to URIs, answers the callback and clears it. Back presses step through web
 * history before closing the activity, and the title bar falls back to the page's own title when
 * no title extra exists.
 */
package com.dalrerel.aiot.common.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.alipay.mobile.beehive.util.KeyBoardUtil
import com.android.baseconfig.base.BaseActivity
import com.android.baseconfig.base.BasePresenter
import com.android.baseconfig.base.BaseView
import com.android.baseconfig.common.utils.GsonUtil
import com.android.baseconfig.common.utils.Logc
import com.android.baseconfig.common.utils.StringUtils
import com.android.baseconfig.common.utils.SystemUtils
import com.android.baseconfig.common.utils.ToastUtils
import com.android.baseconfig.common.views.CustomTitleBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.app.AppAgent
import com.dalrerel.aiot.common.app.SuporPresenter
import com.dalrerel.aiot.common.entity.MediaPreviewInfoBean
import com.dalrerel.aiot.common.helper.ActivityHelper
import com.dalrerel.aiot.common.helper.AppPermissionHelper
import com.dalrerel.aiot.common.helper.GlideEngine
import com.dalrerel.aiot.common.ui.view.mediapreview.MediaPreviewActivity
import com.dalrerel.aiot.common.ui.view.webkit.AppWebKitInterface
import com.dalrerel.aiot.common.utils.DisplayUtil
import com.dalrerel.aiot.common.utils.FullscreenInputWorkaround
import com.dalrerel.aiot.common.utils.MarketUtils
import com.dalrerel.aiot.common.utils.UriUtils

/**
 * 默认Web Activity
 *
 */
class SampleWebActivity : BaseActivity<BaseView, BasePresenter<BaseView>>(), AppWebKitInterface.JumpCallback {
    //伪造子窗口
    private var mWindowContainer: ViewGroup? = null
    /**
     * webview
     */
    private var webView: WebView? = null
    private var toolbar: CustomTitleBar? = null
    private var viewLine: View? = null
    /**
     * Pending file-chooser callback from the page. At most one is held at a time. Because
     * onShowFileChooser returns true, every path that ends a pick must deliver a value or null and
     * then clear this field, so the page's file input can fire again.
     */
    internal var uploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Title from the "title" extra. While it is empty, getWebTitle copies the current page title
     * into the toolbar. The generic share branch can fill it from the title bar text, and a
     * non-empty value then stops that fallback.
     */
    private var title:String? = null

    /**
     * Registers the keyboard-resize workaround on ll_root with a bottom offset. On vivo the offset
     * is 0 only when both SystemUtils and DisplayUtil report no navigation bar; otherwise it is
     * navigationBarHeight. On other brands it is the height when a bar exists, else 0. For
     * example, a non-vivo device reporting a bar of 48 passes 48.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        SystemUtils.isNavigationBarExist(this) { navigationBarExist, navigationBarHeight ->
            if (Build.BRAND.equals("vivo",true)){
                if (!navigationBarExist && !DisplayUtil.hasNavigationBar(this)){
                    FullscreenInputWorkaround.assistActivity(this, findViewById(R.id.ll_root), 0) {
                    }
                } else{
                    FullscreenInputWorkaround.assistActivity(this, findViewById(R.id.ll_root),navigationBarHeight) {
                    }
                }
            } else {
                FullscreenInputWorkaround.assistActivity(this, findViewById(R.id.ll_root), if (navigationBarExist) navigationBarHeight else 0) {
                }
            }
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Layout that supplies the ll_root, toolbar, web_view and view_line views looked up in
     * initView.
     */
    override fun resourceId(): Int {
        return R.layout.activity_web
    }

    /**
     * Looks up the views and configures the WebView, then reads the extras to set up share
     * buttons, toolbar mode and title. It finally loads the URL and attaches the scroll and
     * download listeners.
     */
    override fun initView() {
        super.initView()
        val rootLayout = findViewById<View>(R.id.ll_root)
        toolbar = findViewById(R.id.toolbar)
        webView = findViewById(R.id.web_view)
        viewLine = findViewById(R.id.view_line)

        // Must run before loadUrl below so the first page already uses these settings, clients and
        // the JS bridge.
        initWebView(webView!!)

        val intent = intent
        if (null != intent) {
            // Selects the toolbar mode in the when below; a missing extra gives 0, which hides the
            // toolbar.
            val webKitType = intent.getIntExtra("type",0)
            val url = intent.getStringExtra("url")
            title = intent.getStringExtra("title")
            Logc.i("web type= $webKitType, url= $url, title= $title")

            // "params" selects the share mode. 3 builds mini-program cards that use shareTitle as
            // the card title. 2, or a URL containing either listed host, builds cards whose
            // description is model or subtitle. Any other value adds no share buttons.
            val shareType = intent.getIntExtra("params",0)
            var imageUrl = intent.getStringExtra("imageUrl")
            val model = intent.getStringExtra("model")
            val subTitle = intent.getStringExtra("subtitle")

            // Share icons are added only when the com.tencent.mm package is installed. Otherwise
            // the toolbar keeps no right icons.
            if (shareType == 3){
                //分享小程序
                if (MarketUtils.getTools().isInstalled(this, "com.tencent.mm")) {

                    val smallTitle = intent.getStringExtra("shareTitle")

                    val shareUrl = url!!.let {
                        if (!it.contains("?")){
                            "$it?"
                        } else it

                    }

                    //分享到朋友圈
                    toolbar!!.setFirstRightIcon(R.mipmap.friend_matrix_mini)
                    // The timeline card (shareType 2) carries the card title and description. Its
                    // path repeats the URL with the encoded title, subtitle and optional image,
                    // then "&from=app", and the payload goes to sendShareMsg.
                    toolbar!!.setIvFirstRightOnClickListener {
                        val timelineParameters = JSONObject()
                        timelineParameters["shareType"] = 2
                        timelineParameters["title"] = smallTitle
                        timelineParameters["desc"] = subTitle
                        timelineParameters["type"] = 3
                        timelineParameters["tinyAppShare"] = 0
                        // Example: shareUrl "u?", title "A B" and a null subtitle give
                        // "u?&title=A%20B&subtitle=", then "&from=app". Empty values still add
                        // their parameter name, because encode returns "".
                        var path = "$shareUrl&title=${encode(title)}&subtitle=${encode(subTitle)}"
                        if (!StringUtils.isEmpty(imageUrl)) {
                            timelineParameters["bgImgUrl"] = imageUrl
                            path = "${path}&imageUrl=${encode(imageUrl)}"
                        }
                        path = "$path&from=app"
                        timelineParameters["path"] = path


                        SuporPresenter.getInstance().sendShareMsg(timelineParameters)
                    }

                    //分享微信好友
                    toolbar!!.setRightIcon(R.mipmap.ic_wechat_mini)
                    // The friend card (shareType 1) has the same payload shape as the timeline
                    // card, but its path carries shareTitle instead of the activity title.
                    toolbar!!.setIvRightOnClickListener {
                        val friendParameters = JSONObject()
                        friendParameters["shareType"] = 1
                        friendParameters["title"] = smallTitle
                        friendParameters["desc"] = subTitle
                        friendParameters["type"] = 3
                        friendParameters["tinyAppShare"] = 0
                        var path1 = "$shareUrl&title=${encode(smallTitle)}&subtitle=${encode(subTitle)}"
                        if (!StringUtils.isEmpty(imageUrl)){
                            friendParameters["bgImgUrl"] = imageUrl
                            path1 = "${path1}&imageUrl=${encode(imageUrl)}"
                        }
                        path1 = "${path1}&from=app"

                        friendParameters["path"] = path1

                        SuporPresenter.getInstance().sendShareMsg(friendParameters)

                    }
                    // Limits the title text to 9 ems while the two right icons are shown.
                    toolbar!!.getTvTitle().maxEms = 9
                }
            } else if (shareType == 2 || url!!.contains("web-test.vendor.example") || url!!.contains("web.vendor.example")){

                // Same install check as the mini-program branch; without the package no share
                // icons appear.
                if (MarketUtils.getTools().isInstalled(this, "com.tencent.mm")) {

                    val shareUrl = url!!.let {
                        if (!it.contains("?")){
                            "$it?"
                        } else it

                    }

                    // Uses the title bar's current text when no title extra was passed. If that
                    // text is non-empty, title becomes non-empty, and getWebTitle then stops
                    // replacing the toolbar text with page titles.
                    if (TextUtils.isEmpty(title)) {
                        title = toolbar!!.getTvTitle().text.toString()
                    }

                    //分享到朋友圈(小)
                    toolbar!!.setFirstRightIcon(R.mipmap.friend_matrix_mini)
                    // The description is model if present, else subtitle, else an empty string.
                    // The subtitle query parameter follows the same choice.
                    toolbar!!.setIvFirstRightOnClickListener{
                        val timelineParameters = JSONObject()
                        timelineParameters["shareType"] = 2
                        // Kept so PDF links can fall back to a path with only the URL and title.
                        val titlePath = "$shareUrl&title=${encode(title)}"
                        var path = titlePath
                        if (!StringUtils.isEmpty(model)) {
                            timelineParameters["title"] = title
                            timelineParameters["desc"] = model
                            path = "${path}&subtitle=${encode(model)}"
                        } else if (!StringUtils.isEmpty(subTitle)){
                            timelineParameters["title"] = title
                            timelineParameters["desc"] = subTitle
                            path = "${path}&subtitle=${encode(subTitle)}"
                        } else {
                            timelineParameters["title"] = title
                            timelineParameters["desc"] = ""
                        }
                        timelineParameters["type"] = 3
                        timelineParameters["tinyAppShare"] = 0
                        if (!StringUtils.isEmpty(imageUrl)) {
                            timelineParameters["bgImgUrl"] = imageUrl
                            path = "${path}&imageUrl=${encode(imageUrl)}"
                        }
                        // For a URL containing ".pdf", the path drops subtitle, image and
                        // from=app, for example "f.pdf?&title=T". bgImgUrl is still set in the
                        // payload when an image exists.
                        if (shareUrl.contains(".pdf")) {
                            path = titlePath
                        } else {
                            path = "${path}&from=app"
                        }
                        timelineParameters["path"] = path

                        SuporPresenter.getInstance().sendShareMsg(timelineParameters)
                    }


                    //分享微信好友
                    toolbar!!.setRightIcon(R.mipmap.ic_wechat_mini)
                    // Same field rules as the timeline card, except the path always ends with
                    // "&from=app", including for PDF URLs.
                    toolbar!!.setIvRightOnClickListener {
                        val friendParameters = JSONObject()
                        friendParameters["shareType"] = 1
                        var path1 = "$shareUrl&title=${encode(title)}"
                        if (!StringUtils.isEmpty(model)) {
                            friendParameters["title"] = title
                            friendParameters["desc"] = model
                            path1 = "${path1}&subtitle=${encode(model)}"
                        } else if (!StringUtils.isEmpty(subTitle)){
                            friendParameters["title"] = title
                            friendParameters["desc"] = subTitle
                            path1 = "${path1}&subtitle=${encode(subTitle)}"
                        } else {
                            friendParameters["title"] = title
                            friendParameters["desc"] = ""
                        }
                        friendParameters["type"] = 3
                        friendParameters["tinyAppShare"] = 0
                        if (!StringUtils.isEmpty(imageUrl)){
                            friendParameters["bgImgUrl"] = imageUrl
                            path1 = "${path1}&imageUrl=${encode(imageUrl)}"
                        }
                        path1 = "${path1}&from=app"

                        friendParameters["path"] = path1

                        SuporPresenter.getInstance().sendShareMsg(friendParameters)

                    }
                    // Limits the title to 9 ems while both share icons are present.
                    toolbar!!.getTvTitle().maxEms = 9
                }

            }


            // Mode 0 hides the toolbar and pads the root's top by the status bar height so content
            // stays below the status bar. Mode 1 shows the toolbar. Mode 2 hides it without
            // padding. Any other value leaves the toolbar as laid out.
            when (webKitType) {
                0 -> {
                    toolbar!!.setVisibility(View.GONE)
                    // 隐藏标题栏时为状态栏留出顶部间距
                    val heightTop = SystemUtils.getDefaultStatusHeight(this)
                    rootLayout.setPadding(rootLayout.paddingLeft, heightTop, rootLayout.paddingRight, rootLayout.paddingBottom)
                }
                1 -> toolbar!!.setVisibility(View.VISIBLE)
                2 -> toolbar!!.setVisibility(View.GONE)
            }


            // A non-empty title extra is shown trimmed. Otherwise the page title arrives later
            // through getWebTitle.
            if (!TextUtils.isEmpty(title)) {
                toolbar!!.setLeftText(title!!.trim())
            }

            // The left icon acts like the back key, stepping back in web history or closing, and
            // then hides the soft keyboard.
            toolbar!!.setIvLeftOnClickListener {
                onBackPressed()
                KeyBoardUtil.hideKeyBoard(this@SampleWebActivity, webView)
            }

            // A missing url extra throws here, after the toolbar is already configured.
            webView!!.loadUrl(url!!)

            // Shows the divider under the title bar once the page has scrolled 30 or more from the
            // top, and hides it otherwise. For example, scrollY 29 hides it and 30 shows it.
            // Visibility is written only when it changes.
            webView!!.setOnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY >= 30) {
                    if (viewLine!!.visibility != View.VISIBLE) {
                        viewLine!!.visibility = View.VISIBLE
                    }
                } else {
                    if (viewLine!!.visibility != View.GONE) {
                        viewLine!!.visibility = View.GONE
                    }
                }
            }

            // Downloads are only logged; no file is fetched. For a "image/png" MIME type, a custom
            // toast shows the activity's launch url.
            webView!!.setDownloadListener { msg, userAgent, contentDisposition, mimetype, contentLength ->
                Logc.i("download -> url =" + msg + ",userAgent=" + userAgent +
                        ",contentDisposition=" + contentDisposition +
                        ",mimetype=" + mimetype + ",contentLength=" + contentLength)

                if ("image/png" == mimetype) {
                    ToastUtils.getInstance().showCustomToast(url) //下载提示
                }
            }


        }
    }

    /**
     * Enables JS, JS-opened windows and DOM storage, and turns off caching and zoom. It fits pages
     * to the screen with a wide viewport and uses GBK for pages that declare no charset. It
     * registers the JS bridge and a chrome client that handles fullscreen video, file inputs and
     * title updates.
     */
    private fun initWebView(webView: WebView) {
        // The decor view hosts fullscreen video, so the video container covers the toolbar and
        // page.
        mWindowContainer = window.decorView as ViewGroup
        webView.webViewClient = HetWebClient()
        webView.isHorizontalScrollBarEnabled = false//水平不显示
        val webSettings = webView.settings
        webSettings.defaultTextEncodingName = "GBK"
        // Every load goes to the network; nothing is served from the WebView cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptCanOpenWindowsAutomatically = true // 支持通过JS打开新窗口
        webSettings.javaScriptEnabled = true // 启用JS脚本
        webSettings.setSupportZoom(false) // 不支持缩放
        //是否显示缩放按钮 true显示出来并且有效false不显示并且无效
        webSettings.builtInZoomControls = false//true:手势缩放
        webSettings.useWideViewPort = true // 打开页面时， 自适应屏幕
        webSettings.loadWithOverviewMode = true // 打开页面时， 自适应屏幕
        webSettings.domStorageEnabled = true // app全局setDomStorageEnabled
        // Renders the WebView on a hardware layer.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and up, HTTPS pages may load some HTTP subresources in the WebView's
            // compatibility mode.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Page scripts reach AppWebKitInterface under the name "customerInjected". It calls back
        // into this activity's jumpAppPage, jumpMiniProgram and mediaPreview.
        webView.addJavascriptInterface(AppWebKitInterface(this), "customerInjected")
        webView.webChromeClient = object : WebChromeClient() {
            // Non-null only while a fullscreen video view is shown. It guards against showing a
            // second view and against hiding twice.
            private var mCustomView: View? = null
            private var mCustomViewCallback: CustomViewCallback? = null
            // Created on the first fullscreen request and reused afterwards, so its bottom padding
            // is computed only once.
            private var mVideoContainer: FrameLayout? = null

            // A second request while one view is shown is refused at once through its callback.
            // Otherwise the view is wrapped in a black, full-size container and added to the decor
            // view. The container gets bottom padding equal to the navigation bar height when
            // AppAgent reports a bar.
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                if (mCustomView != null) {
                    callback!!.onCustomViewHidden()
                    return
                }
                mCustomView = view
                mCustomView!!.visibility = View.VISIBLE
                mCustomViewCallback = callback

                if (mVideoContainer == null) {
                    mVideoContainer = FrameLayout(this@SampleWebActivity)
                    mVideoContainer!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    if (AppAgent.isNavigationBarExist) {
                        mVideoContainer!!.setPadding(0, 0, 0, SystemUtils.getNavigationHeight(this@SampleWebActivity))
                    }
                    mVideoContainer!!.setBackgroundColor(Color.BLACK)
                } else {
                    mVideoContainer!!.removeAllViews()
                }
                mVideoContainer!!.addView(mCustomView)
                mWindowContainer!!.addView(mVideoContainer)
            }

            // Reverses onShowCustomView: it removes the container from the decor view and clears
            // mCustomView so the next fullscreen request is accepted. It then notifies the
            // callback, ignoring any exception, and tells the WebView its window has focus again.
            override fun onHideCustomView() {
                super.onHideCustomView()
                if (mCustomView == null || mVideoContainer == null) {
                    return
                }
                mCustomView!!.visibility = View.GONE
                mVideoContainer!!.removeAllViews()
                mWindowContainer!!.removeView(mVideoContainer)
                mCustomView = null
                try {
                    mCustomViewCallback!!.onCustomViewHidden()
                } catch (ignored: Exception) {
                }
                webView.onWindowFocusChanged(true)
            }

            /**
             * 处理input type="file"点击web事件
             */
            override fun onShowFileChooser(webView: WebView?, valueCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams): Boolean {
                // Answers any earlier pending callback with null before replacing it, so that
                // request does not wait forever.
                if (uploadMessage != null) {
                    uploadMessage!!.onReceiveValue(null)
                    uploadMessage = null
                }
                uploadMessage = valueCallback
                // Uses checkMedia's defaults ("all", max 1). fileChooserParams is not read, so the
                // selector always offers images and videos and allows one pick. Returning true
                // commits this activity to answering valueCallback later.
                checkMedia()
                return true
            }

            // Ignores the title argument and reads the title from the back-forward list through
            // getWebTitle.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                getWebTitle()
            }
        }

    }

    /**
     * Runs only while no title is set. It shows the trimmed title of the current history entry,
     * and does nothing when the list has no current item.
     */
    fun getWebTitle(){
        if (TextUtils.isEmpty(title)){
            val history = webView!!.copyBackForwardList()
            val currentItem = history.currentItem
            if (currentItem != null){
                val title = currentItem.title
                toolbar!!.setLeftText(title!!.trim())
            }
        }
    }

    /**
     * Reads "type" from the JSON, defaulting to 0. Type 1 needs both cuisineId and
     * cuisinePosition, or nothing happens. Position 1 opens SharedRecipeActivity with pids
     * (default ""); any other position opens SingleThirdAlbumActivity. For example,
     * {"type":1,"cuisineId":12,"cuisinePosition":2} opens the album page with CUISINE_ID "12".
     * Type 5 opens the tags page, and other types are ignored.
     */
    override fun jumpAppPage(json:String){
        val jsonObject = JSONObject.parseObject(json)
        val type = jsonObject.getInteger("type") ?: 0

        when(type) {
            1 -> {
                val cuisineId = jsonObject.getInteger("cuisineId")
                val cuisinePosition = jsonObject.getInteger("cuisinePosition")
                if (cuisineId == null || cuisinePosition == null) {
                    return
                }

                if (cuisinePosition == 1) {
                    val pid = jsonObject.getString("pid") ?: ""
                    ARouter.getInstance().build("/ft_food/SharedRecipeActivity")
                            .withString("CUISINE_ID", cuisineId.toString())
                            .withString("pids", pid)
                            .withTransition(com.android.baseconfig.R.anim.activity_open_enter,
                                    com.android.baseconfig.R.anim.activity_open_exit)
                            .navigation()
                } else {
                    ARouter.getInstance().build("/ft_food/SingleThirdAlbumActivity")
                            .withString("CUISINE_ID", cuisineId.toString())
                            .withTransition(com.android.baseconfig.R.anim.activity_open_enter,
                                    com.android.baseconfig.R.anim.activity_open_exit)
                            .navigation()
                }


            }
            5 -> {
                //跳转分类标签页
                val classificationsId = jsonObject.getInteger("classificationsId") ?: 0
                // A missing or zero classificationsId opens nothing.
                if (classificationsId != 0) {
                    ARouter.getInstance().build("/ft_food/RecipeTagsActivity")
                            .withString("CLASSIFICATION_ID", classificationsId.toString())
                            .withTransition(com.android.baseconfig.R.anim.activity_open_enter,
                                    com.android.baseconfig.R.anim.activity_open_exit)
                            .navigation()
                }
            }
        }
    }

    /**
     * Needs both "tinyId" and "url", or it returns without launching. The optional "data" object
     * becomes a query-style string: {"pid":"p1"} with no recipeId gives "pid=p1&id=". Without data
     * the string is empty.
     */
    override fun jumpMiniProgram(json: String) {
        val jsonObject = JSONObject.parseObject(json)
        val tinyId = jsonObject.getString("tinyId")
        val path = jsonObject.getString("url")
        if (TextUtils.isEmpty(tinyId) || TextUtils.isEmpty(path)) {
            return
        }

        val data = StringBuilder()
        val params = jsonObject.getJSONObject("data")
        if (params != null) {
            val pid = params.getString("pid") ?: ""
            data.append("pid=").append(pid)
            data.append("&id=").append(params.getString("recipeId") ?: "")
        }

        AppAgent.startTiny(tinyId, path, data.toString())

    }

    /**
     * Parses the JSON with Gson into MediaPreviewInfoBean and passes it as the Parcelable extra
     * "MEDIA_INFO" to MediaPreviewActivity.
     */
    override fun mediaPreview(json: String) {
        val mediaPreviewBean = GsonUtil.getInstance().toObject(json, MediaPreviewInfoBean::class.java)
        val intent = Intent(this, MediaPreviewActivity::class.java)
        intent.putExtra("MEDIA_INFO", mediaPreviewBean as Parcelable)
        startActivity(intent)
    }

    /**
     * Returns "" for null or empty input, otherwise percent-encodes with Uri.encode. This keeps
     * '&' and '=' inside values from splitting the share path's parameters; for example, "a&b"
     * becomes "a%26b".
     */
    private fun encode(str: String?): String {
        return if (StringUtils.isEmpty(str)){
            ""
        } else {
            Uri.encode(str)
        }
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE with an explanatory title and message. On grant it opens the
     * picture selector, whose result returns to onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private fun checkMedia(type: String = "all", max: Int = 1) {
        AppPermissionHelper.getInstance()
                .requestPermission(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        getString(R.string.permission_write_external_storage_title),
                        getString(R.string.permission_write_external_storage_message),
                        null,
                        object : AppPermissionHelper.OnPermissionListener {
                            override fun onPermissionsAccess() {
                                when (type) {
                                    //选择图片
                                    "image/*" -> PictureSelector.create(this@SampleWebActivity)
                                            .openGallery(PictureMimeType.ofImage())
                                            .maxSelectNum(max) // 最大图片选择数量 int
                                    //选择视频
                                    "video/*" -> PictureSelector.create(this@SampleWebActivity)
                                            .openGallery(PictureMimeType.ofVideo())
                                            .maxSelectNum(1) // 最大图片选择数量 int
                                    //选择所有
                                    else -> PictureSelector.create(this@SampleWebActivity)
                                            .openGallery(PictureMimeType.ofAll())
                                            .maxSelectNum(max) // 最大图片选择数量 int
                                }.filterMaxFileSize(50*1024L)
                                        .imageEngine(GlideEngine.createGlideEngine() as ImageEngine?)
                                        .forResult(PictureConfig.CHOOSE_REQUEST)

                            }

                            // On denial the pending page callback gets null and is cleared, so the
                            // page's file input works again.
                            override fun onPermissionsDismiss() {
                                if (null != uploadMessage) {
                                    uploadMessage!!.onReceiveValue(null)
                                    uploadMessage = null
                                }
                                if (null != uploadMessage) {
                                    uploadMessage!!.onReceiveValue(null)
                                }
                            }

                            // When the user has chosen not to be asked again, opens the app's
                            // system settings screen through ActivityHelper.
                            override fun onDismissAsk() {
                                ActivityHelper.startAppSettings(this@SampleWebActivity, 0x102)
                            }
                        })
    }

    /**
     * Both request codes answer uploadMessage exactly once and then clear it. Results arriving
     * with no pending callback are dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_SELECT_FILE -> {
                if (uploadMessage == null) {
                    return
                }
                // A plain file pick returns at most one URI from data.data; with no data the page
                // receives an empty array.
                if (data != null && data.data != null) {
                    uploadMessage!!.onReceiveValue(arrayOf(data.data!!))
                } else {
                    uploadMessage!!.onReceiveValue(arrayOf())
                }
                uploadMessage = null
            }

            // Picture-selector results are mapped to media URIs. A cancel, or an empty selection,
            // answers null.
            PictureConfig.CHOOSE_REQUEST -> if(uploadMessage != null) {
                if (resultCode == RESULT_OK) {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val size = selectList.size
                    // Builds one URI per pick from its realPath and mimeType; two picked files
                    // give an array of two.
                    val uris = Array(size) {
                        UriUtils.getMediaUriFromPath(this, selectList[it].realPath,selectList[it].mimeType)
                    }
                    if (size != 0){
                        uploadMessage!!.onReceiveValue(uris)
                    }else{
                        uploadMessage!!.onReceiveValue(null)
                    }
                }else {
                    uploadMessage!!.onReceiveValue(null)
                }
                uploadMessage = null
            }
        }
    }

    /**
     * Steps back in the page history while possible and refreshes the toolbar title; otherwise
     * closes the activity.
     */
    override fun onBackPressed() {
        if (webView!!.canGoBack()) {
            webView!!.goBack()
            getWebTitle()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Destroys the WebView after the base teardown and clears the field.
     */
    override fun onDestroy() {
        super.onDestroy()
        webView?.destroy()
        webView = null
    }

    /**
     * This screen uses no presenter, so the base class receives null.
     */
    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    /**
     * Cancels loads with certificate errors and logs load errors. It shows the loading indicator
     * at each page start and closes it at finish, and routes link clicks by scheme.
     */
    private inner class HetWebClient : WebViewClient() {
        /**
         * Cancelling refuses the page whose certificate failed; this client never proceeds past an
         * SSL error.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            //安全错误回调,证书无效时停止加载
            handler?.cancel()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            Logc.e("web onReceivedError, errorCode= ${error?.errorCode}, description= ${error?.description}")
        }

        /**
         * Each page start shows the base loading indicator, and onPageFinished closes it.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            showLoading()
            Logc.i("web onPageStarted, url= $url, title= ${view!!.title}")
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Logc.d("web onPageFinished, url= $url, title= ${view!!.title}")
            closeLoading()
        }

        /**
         * http and https links load in this same WebView. Links with the app's custom scheme are
         * turned into a JSON of type, pid, recipeId, cuisineId, chefId, title and url, with
         * missing parameters null, and handed to startAppByJson before this activity finishes. For
         * example, a link with "?type=2&pid=9" gives {"type":"2","pid":"9"} plus null fields. Any
         * other scheme returns true, so the link is swallowed.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A null request yields the string "null", which matches no prefix and falls through
            // to returning true.
            val url = request?.url.toString()
            if (url.startsWith("http://") || url.startsWith("https://")) {
                if (view != null) {
                    view.loadUrl(url)
                }
                return false
            } else {
                if (url.startsWith("supor://")) {
                    val uri = Uri.parse(url)
                    val type = uri.getQueryParameter("type")
                    val pid = uri.getQueryParameter("pid")
                    val recipeId = uri.getQueryParameter("recipeId")
                    val cuisineId = uri.getQueryParameter("cuisineId")
                    val chefId = uri.getQueryParameter("chefId")
                    val title = uri.getQueryParameter("title")
                    val url = uri.getQueryParameter("url")
                    val schemaParameters = JSONObject()
                    schemaParameters["type"] = type
                    schemaParameters["pid"] = pid
                    schemaParameters["recipeId"] = recipeId
                    schemaParameters["cuisineId"] = cuisineId
                    schemaParameters["chefId"] = chefId
                    schemaParameters["title"] = title
                    schemaParameters["url"] = url
                    SuporPresenter.getInstance()
                            .startAppByJson(this@SampleWebActivity, schemaParameters)
                    this@SampleWebActivity.finish()
                    return false
                }
                return true
            }

        }
    }

    /**
     * REQUEST_SELECT_FILE is matched in onActivityResult for a plain file pick that returns one
     * URI in data.data.
     */
    companion object {

        // 文件选择请求码
        const val REQUEST_SELECT_FILE = 100
    }

}
