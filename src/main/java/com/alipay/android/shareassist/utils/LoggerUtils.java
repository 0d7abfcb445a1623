// The share bundle's LoggerUtils: logs which channel a
// share goes to and for which business.
package com.alipay.android.shareassist.utils;

import com.alipay.mobile.common.logging.api.BizType;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;

public final class LoggerUtils {
    private LoggerUtils() {
    }

    public static void shareLog(int shareType, String biz) {
        Behavor behavor = new Behavor();
        behavor.setSeedID("Share_Channel");
        behavor.setBehaviourPro(BizType.SHARE.getDesc());
        behavor.setParam1(String.valueOf(shareType));
        behavor.setParam2(biz);
        LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
    }
}
