package com.alipay.android.shareassist.ui;

import android.content.Intent;

import com.alipay.mobile.common.share.ShareContent;
import com.alipay.mobile.common.share.ShareException;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.app.ui.BaseActivity;
import com.alipay.mobile.framework.service.ShareService;

/**
 * Subclasses of this class are transparent Activity for sharing to the third party platform.
 * The third party will let your app to open this Activity back with a intent after sharing completion.
 *
 */
public class BaseCallbackActivity extends BaseActivity {

    /**shared parameter for the intent*/
    public static final String BIZ = "biz";              // biz name, should not be null
    public static final String SHARE_CONTENT = "ShareContent";    // the struct of share content, should not be null
    public static final String SHARE_TYPE = "shareType";       // the share target platform you want to share.

    protected ShareService.ShareActionListener mShareActionListener;
    protected int mDefaultShareType;    // the default target share platform
    protected int mShareType = 4;       // can be extracted from the intent
    protected String mBiz;              // can be extracted from the intent
    protected ShareContent mShareContent;      // can be extracted from the intent

    /**
     * Without a registered ShareService the listener stays null, and every failure below is then
     * dropped without a callback.
     */
    protected void initListener() {   // Get the share listener
        @SuppressWarnings("deprecation")
        ShareService mShareService = (ShareService) LauncherApplicationAgent
                .getInstance().getMicroApplicationContext()
                .getExtServiceByInterface(ShareService.class.getName());
        if (mShareService != null) {
            mShareActionListener = mShareService.getShareActionListener();
        }
    }

    /**
     * Returns true only when the intent carries shareType and initShare accepts it; every false
     * path reports status 1003 if a listener exists.
     */
    protected boolean initIntent() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(SHARE_TYPE)) {
            return initShare(intent);
        }
        else if (intent == null) {
            if (mShareActionListener != null) {
                mShareActionListener
                        .onException(
                                mShareType,
                                new ShareException(
                                "Share error, intent should not be null",
                                1003));
            }
        }
        else {
            if (mShareActionListener != null) {
                mShareActionListener
                        .onException(
                                mShareType,
                                new ShareException(
                                "Share Error, shareType is a required key in intent",
                                1003));
            }
        }
        return false;
    }

    /**
     * Fills mShareType, mBiz and mShareContent from the extras; a shareType of 0, a missing biz or
     * missing content is rejected.
     */
    protected boolean initShare(Intent intent){
        try {
                // If shareType is absent, the value falls back to mDefaultShareType, so a subclass
                // default of 0 makes the check below fail.
                mShareType = intent.getIntExtra(SHARE_TYPE, mDefaultShareType);
                mBiz = intent.getStringExtra(BIZ);
                // A cast failure or a bad serialized extra is caught below and reported as status
                // 1003.
                mShareContent = (ShareContent)intent.getSerializableExtra(SHARE_CONTENT);
                
                if (mShareType != 0 && mBiz != null && mShareContent != null) {   // check the intent parameters
                    return true;
                } 
                else {
                    if (mShareActionListener != null) {
                        mShareActionListener.onException(mShareType,
                                new ShareException("share error, intent is invalid",
                                        1003));
                    }
                    return false;
                }
            } catch (Exception e) {
                if (mShareActionListener != null) {
                    ShareException shareException = new ShareException(e);
                    shareException.setStatusCode(1003);
                    mShareActionListener.onException(mShareType, shareException);
                }
            }
        // Reached only after the catch, so the caller finishes the activity in that case too.
        return false;
    }


}
