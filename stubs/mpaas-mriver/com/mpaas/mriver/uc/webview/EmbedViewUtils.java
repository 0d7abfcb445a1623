// Stand-in for the Mriver container's EmbedViewUtils (closed mPaaS SDK): makes the UC embed view for
// a native view of the page. No page renders embed views in this container, so none is made.
package com.mpaas.mriver.uc.webview;

import com.alibaba.ariver.engine.api.embedview.IEmbedViewManager;
import com.uc.webview.export.extension.EmbedViewConfig;
import com.uc.webview.export.extension.IEmbedView;
import com.uc.webview.export.extension.IEmbedViewContainer;

public final class EmbedViewUtils {
    private EmbedViewUtils() {
    }

    public static IEmbedView getIEmbedViewForMR(IEmbedViewManager manager, EmbedViewConfig config,
                                                IEmbedViewContainer container) {
        return null;
    }
}
