/*
 * Receives results from the Douyin share SDK. On creation it builds the open API and passes it the
 * launching intent, and the SDK then calls onResp or onErrorIntent on this activity. A share
 * response's error code is turned into a status code reported through SuporPresenter. Failures
 * also report a zeroed download status on a background thread. After a share response or an intent
 * error the activity finishes, while responses of any other type are ignored and leave it open.
 */
package com.dalrerel.aiot.douyinapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.base.BaseActivity;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.dalrerel.aiot.SuporPresenter;

public class DouYinEntryActivity extends BaseActivity implements IApiEventHandler {

    DouYinOpenApi douYinOpenApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        douYinOpenApi = DouYinOpenApiFactory.create(this);
        // handleIntent needs the API created on the line above; it parses the intent and calls
        // back into onReq, onResp or onErrorIntent on this object.
        douYinOpenApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        //baseReq: request参数信息
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 4: 分享结果
        if (baseResp.getType() == 4) {
            // The cast is valid only because type 4 has just been checked; without that check
            // other response types would throw ClassCastException.
            Share.Response response = (Share.Response) baseResp;
            // Codes map to reported statuses as 0 to 1, -2 to 1001, -3 to 1003, -4 to 1002 and -5
            // to 40502; any other code reports nothing but is still logged before the activity
            // finishes.
            if (response.errorCode == 0) {
                SuporPresenter.getInstance().reportShareStatus(1);
            } else if (response.errorCode == -2) {
                reportDownloadStatus();
                SuporPresenter.getInstance().reportShareStatus(1001);
            } else if (response.errorCode == -3) {
                reportDownloadStatus();
                SuporPresenter.getInstance().reportShareStatus(1003);
            } else if (response.errorCode == -4) {
                reportDownloadStatus();
                SuporPresenter.getInstance().reportShareStatus(1002);
            } else if (response.errorCode == -5) {
                reportDownloadStatus();
                SuporPresenter.getInstance().reportShareStatus(40502);
            }
            Logc.i("douyin share: errorCode: " + response.errorCode + ", subcode: " + response.subErrorCode + ", ErrorMsg: " + response.errorMsg);
            // Closes the activity whatever the error code was.
            finish();
        }
    }

    /**
     * Posts a JSON status of state 1, progress 0, total 0 and an empty msg, which serialises as
     * {"state":1,"progress":0,"total":0,"msg":""}, and runs on a ThreadUtils worker thread rather
     * than the UI thread.
     */
    private void reportDownloadStatus() {
        ThreadUtils.execute(() -> {
            JSONObject object = new JSONObject();
            object.put("state", 1);
            object.put("progress", 0);
            object.put("total", 0);
            object.put("msg", "");
            SuporPresenter.getInstance().reportDownloadStatus(object.toJSONString());
        });
    }

    /**
     * Reports status 1003, the same code as share error -3, but without a download status, then
     * shows a long toast and finishes.
     */
    @Override
    public void onErrorIntent(Intent intent) {
        //错误intent时回调
        SuporPresenter.getInstance().reportShareStatus(1003);
        Logc.i("douyin share: Intent出错");
        Toast.makeText(this, "Intent出错", Toast.LENGTH_LONG).show();
        finish();
    }
}
