// the mPaaS OPPO push adapter interface: one of the two OPPO
// SDK generations behind OppoPushManager.
package com.mpaas.push.external.oppo;

public interface IPushManagerAdapter {
    void register(String appKey, String appSecret);

    void getRegister();

    /**
     * Tells whether the OPPO push service can be used on this device.
     */
    boolean isSupportPush();
}
