// Stand-in for TinyCanvas's CanvasBooter (closed mPaaS mini-program canvas SDK): starts the native
// canvas engine once, through AntGfxLauncher (whose library load fails quietly here).
package com.alipay.mobile.tinycanvas;

import com.alipay.antgraphic.AntGfxLauncher;

public final class CanvasBooter {
    private static boolean booted;

    private CanvasBooter() {
    }

    public static synchronized void initIfNot(String appId) {
        if (booted) {
            return;
        }
        booted = true;
        AntGfxLauncher.init(new AntGfxLauncher.InitConfig());
    }
}
