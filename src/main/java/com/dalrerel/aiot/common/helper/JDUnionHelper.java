/*
 * Opens a link page through the Kepler SDK's web view service from one eagerly built singleton,
 * which hands the same KeplerAttachParameter instance to every call.
 */
package com.dalrerel.aiot.common.helper;

import android.content.Context;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class JDUnionHelper {
    private final KeplerAttachParameter keplerAttachParameter;

    private static final JDUnionHelper INSTANCE = new JDUnionHelper();

    private JDUnionHelper(){
        keplerAttachParameter = new KeplerAttachParameter();
    }

    /**
     *    打开京东链接页面
     * @param context
     * @param url
     *            需要跳转的url
     * @param openAppAction
     *            打开结果的监听
     * @throws Exception
     *             参数错误,请检查url以及context的有效性
     *
     */
    public void openJDUrlPage(Context context, String url, OpenAppAction openAppAction) throws Exception {
        // Context, url and listener go straight to the SDK together with the fixed value 3000; any
        // exception it throws is left to the caller.
        KeplerApiManager.getWebViewService().openJDUrlPage(url, keplerAttachParameter, context, openAppAction, 3000);
    }

    public static JDUnionHelper getINSTANCE() {
        return INSTANCE;
    }
}
