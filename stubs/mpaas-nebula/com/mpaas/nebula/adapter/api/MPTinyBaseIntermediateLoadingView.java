// Stand-in for mPaaS's MPTinyBaseIntermediateLoadingView (closed mPaaS SDK): base of the view shown
// while a Nebula mini-program loads (MPTinyHelper.setLoadingViewClass).
package com.mpaas.nebula.adapter.api;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class MPTinyBaseIntermediateLoadingView extends FrameLayout {
    public MPTinyBaseIntermediateLoadingView(Context context) {
        super(context);
    }

    public MPTinyBaseIntermediateLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MPTinyBaseIntermediateLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Told the loading app, or null when it is not known yet. */
    public abstract void initView(AppInfo appInfo);

    public abstract void update(AppInfo appInfo);

    /** Told when the app failed to load. */
    public abstract void onError();

    /** The activity showing this view, or null. */
    protected Activity getLoadingActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class AppInfo {
        public String appId;
        public String appName;
        public String version;
    }
}
