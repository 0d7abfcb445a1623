// The share bundle's ShareIsNeedToast: toasts are shown
// unless the content's extra info says "needShowToast" false (ShareConstant.NEED_SHOW_TOAST).
package com.alipay.android.shareassist.utils;

import com.alipay.mobile.common.share.ShareContent;

public final class ShareIsNeedToast {
    private ShareIsNeedToast() {
    }

    public static boolean isNeedToast(ShareContent content) {
        if (content == null || content.getExtraInfo() == null) {
            return true;
        }
        Object value = content.getExtraInfo().get("needShowToast");
        return value == null || !"false".equalsIgnoreCase(String.valueOf(value));
    }
}
