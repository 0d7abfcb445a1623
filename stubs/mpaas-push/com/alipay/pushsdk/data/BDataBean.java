// Stand-in for the mPaaS push message payload (closed SDK, not served): title, content, the app's
// params string and whether the message is silent (data only), read from the message JSON.
package com.alipay.pushsdk.data;

import org.json.JSONException;
import org.json.JSONObject;

public class BDataBean {
    private String title = "";
    private String content = "";
    private String params = "";
    private boolean silent;

    /** A value that is not JSON gives an empty, non-silent message. */
    public static BDataBean create(String json) {
        BDataBean bean = new BDataBean();
        try {
            JSONObject o = new JSONObject(json);
            bean.title = o.optString("title");
            bean.content = o.optString("content");
            bean.params = o.optString("params");
            bean.silent = o.optBoolean("silent");
        } catch (JSONException | NullPointerException e) {
            // not a message payload
        }
        return bean;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getParams() {
        return params;
    }

    public boolean isSilent() {
        return silent;
    }
}
