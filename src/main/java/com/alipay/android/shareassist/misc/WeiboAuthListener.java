package com.alipay.android.shareassist.misc;

import android.os.Bundle;

/**
 * 微博认证授权回调类。
 * 1. SSO 授权时，需要在 {@link #onActivityResult} 中调用 {@link SsoHandler#authorizeCallBack} 后，
 * 该回调才会被执行。
 * 2. 非 SSO 授权时，当授权结束后，该回调就会被执行。
 */
public interface WeiboAuthListener {

    /**
     * 授权结束后执行。
     * @param values 解析出的数据，返回的数据一般都含有 access_token、expires_in、uid 等信息
     */
    public void onComplete(Bundle values);
    
    /**
     * 授权出现错误时调用。
     * @param e 错误码
     * @param description 错误信息
     */
    public void onError(int e,String description);


    /** 授权被取消时调用 */
    public void onCancel();
    
	/** 当前的客户端安全证书校验失败时调用，建议使用 WEB 方式授权 */
    public void onSsoAuthFail();

}
