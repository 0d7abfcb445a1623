// Stand-in for Mriver's MriverInitParam (closed mPaaS SDK): the Mriver part of the mPaaS start-up
// parameters. The framework runs each component's init param when it starts; running this one
// brings the (engine-less) container up, that is, calls back onInit.
package com.mpaas.mriver.api.init;

public class MriverInitParam implements Runnable {
    private MriverInitCallback callback;

    public static MriverInitParam getDefault() {
        return new MriverInitParam();
    }

    public MriverInitParam setMriverInitCallback(MriverInitCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onInit();
        }
    }

    public interface MriverInitCallback {
        void onInit();

        void onError(Exception e);
    }
}
