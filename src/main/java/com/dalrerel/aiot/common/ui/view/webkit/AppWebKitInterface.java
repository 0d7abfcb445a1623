/*
 * Bridges JavaScript calls from a WebView page to native code: each exposed method returns early
 * when ClickUtils.isFastClicked(500) is true or the payload is empty, otherwise hands the JSON
 * string unchanged to the matching JumpCallback method. The callback is set once at construction.
 */
package com.dalrerel.aiot.common.ui.view.webkit;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.dalrerel.aiot.common.utils.ClickUtils;

/**
 * @desc 统一管理用于接收 Web 侧 JS 回调的接口，以及接口对应的代码实现
 */
public class AppWebKitInterface {
    /**
     * May be null; every bridge method then ignores the call.
     */
    private final JumpCallback jumpCallback;

    public AppWebKitInterface(JumpCallback jumpCallback) {
        this.jumpCallback = jumpCallback;
    }

    /**
     * @param json
     *          跳转的 App 页面信息
     */
    @JavascriptInterface
    public void jumpAppPage(String json) {
        if (ClickUtils.INSTANCE.isFastClicked(500)) {
            return;
        }
        // TextUtils.isEmpty is true for both null and "", so neither payload reaches the callback.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // The field is read once into a local before the null check and call.
        JumpCallback jumpCallback = this.jumpCallback;
        if (jumpCallback != null){
            jumpCallback.jumpAppPage(json);
        }
    }

    /**
     * @param json 小程序信息
     */
    @JavascriptInterface
    public void jumpMiniProgram(String json) {
        if (ClickUtils.INSTANCE.isFastClicked(500)) {
            return;
        }
        if (TextUtils.isEmpty(json)) {
            return;
        }
        JumpCallback jumpCallback = this.jumpCallback;
        if (jumpCallback != null){
            jumpCallback.jumpMiniProgram(json);
        }
    }

    /**
     * @desc 预览媒体
     *
     * @param json
     *          预览的媒体信息
     */
    @JavascriptInterface
    public void sendMediaPreviewToNative(String json) {
        if (ClickUtils.INSTANCE.isFastClicked(500)) {
            return;
        }
        if (TextUtils.isEmpty(json)) {
            return;
        }
        JumpCallback jumpCallback = this.jumpCallback;
        if (jumpCallback != null){
            jumpCallback.mediaPreview(json);
        }
    }


    /**
     * Implemented by the host; each method receives the raw, unparsed JSON string from the page.
     */
    public interface JumpCallback {

        void jumpAppPage(String info);

        void jumpMiniProgram(String info);

        void mediaPreview(String info);

    }

}
