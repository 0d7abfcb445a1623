// Stand-in for mPaaS's MPTinyHelper (closed mPaaS SDK): settings of the Nebula mini-programs and
// debugging one from the IDE's QR code. No mini-program engine runs here, so nothing is opened.
package com.mpaas.nebula.adapter.api;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

public final class MPTinyHelper {
    private static final MPTinyHelper INSTANCE = new MPTinyHelper();

    private String tinyAppVHost;
    private Class<? extends MPTinyBaseIntermediateLoadingView> loadingViewClass;

    private MPTinyHelper() {
    }

    public static MPTinyHelper getInstance() {
        return INSTANCE;
    }

    /** The virtual host the mini-programs' pages are served under. */
    public void setTinyAppVHost(String host) {
        tinyAppVHost = host;
    }

    /** The view shown while a mini-program loads. */
    public void setLoadingViewClass(Class<? extends MPTinyBaseIntermediateLoadingView> viewClass) {
        loadingViewClass = viewClass;
    }

    public void launchIdeQRCode(Uri uri, Bundle params) {
        Log.w("MPTinyHelper", "launchIdeQRCode " + uri
                + ": no mini-program engine in this container, nothing opened");
    }
}
