// Stand-in for the mPaaS share service API (closed SDK, not served). The app's share component
// implements it (com.alipay.mobile.framework.service.impl.ShareServiceImpl); the framework makes that
// implementation from the share bundle's MetaInfoCfg and keeps it under this class's name.
package com.alipay.mobile.framework.service;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.alipay.mobile.common.share.AuthWeiboListener;
import com.alipay.mobile.common.share.ContactShareListener;
import com.alipay.mobile.common.share.GetWeiboUserPicListener;
import com.alipay.mobile.common.share.GetWeixinUserPicListener;
import com.alipay.mobile.common.share.GroupShareListener;
import com.alipay.mobile.common.share.QRCodeShareInterceptor;
import com.alipay.mobile.common.share.ShareContent;
import com.alipay.mobile.common.share.ShareException;
import com.alipay.mobile.common.share.ShareSearchCodeListener;
import com.alipay.mobile.common.share.ShareTokenListener;
import com.alipay.mobile.common.share.TencentFilterListener;
import com.alipay.mobile.framework.service.ext.ExternalService;

public abstract class ShareService extends ExternalService {

    /** Result of one share, by share type. */
    public interface ShareActionListener {
        void onComplete(int shareType);

        void onException(int shareType, ShareException exception);
    }

    public abstract void silentShare(ShareContent content, int shareType, String biz);

    public abstract void setShareActionListener(ShareActionListener listener);

    public abstract ShareActionListener getShareActionListener();

    public abstract void AuthWeibo(AuthWeiboListener listener);

    public abstract AuthWeiboListener getAuthWeiboListener();

    public abstract void unRegisterAuthWeiboListener();

    public abstract void getWeiboUserPic(String uid, String token, int imgType, GetWeiboUserPicListener listener);

    public abstract void getWeixinUserPic(String code);

    public abstract void initWeixin(String appId, String appSecret);

    public abstract void AuthWeixin();

    public abstract void setWeixinUserPicListener(GetWeixinUserPicListener listener);

    public abstract GetWeixinUserPicListener getWeixinUserPicListener();

    public abstract boolean shareMMFriendsByIntent(Activity activity, Uri path, String desc);

    public abstract boolean shareMMTimelineByIntent(Activity activity, Uri path, String desc);

    public abstract void initWeiBo(String appId, String appSecret, String redirectUrl);

    public abstract void setAppName(String appName);

    public abstract void initQQ(String appId);

    public abstract void initQZone(String appId);

    public abstract void initAlipayContact(String appId);

    public abstract void initDingDing(String appId);

    public abstract void initLaiwang(String appId, String appSecret);

    public abstract void initTiktok(String appKey);

    public abstract void setContactShareListener(ContactShareListener listener);

    public abstract ContactShareListener getContactShareListener();

    public abstract QRCodeShareInterceptor getQRCodeShareInterceptor();

    public abstract void setQRCodeShareInterceptor(QRCodeShareInterceptor interceptor);

    public abstract ShareSearchCodeListener getShareSearchCodeListener();

    public abstract void setShareSearchCodeListener(ShareSearchCodeListener listener);

    public abstract TencentFilterListener getTencentFilterListener();

    public abstract void setTencentFilterListener(TencentFilterListener listener);

    public abstract boolean isDingDingInstalled(Context context);

    public abstract boolean isDingDingSupported(Context context);

    public abstract boolean isChannelClientInstalled(int shareType);

    public abstract ShareTokenListener getShareTokenListener();

    public abstract void setShareTokenListener(ShareTokenListener listener);

    public abstract GroupShareListener getGroupShareListener();

    public abstract void setGroupShareListener(GroupShareListener listener);
}
