package com.dalrerel.aiot.common.ui.scan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * Camera preview of the scan pages; the scanner draws into it (MPScanner.setDisplayView) and the
 * page zooms it with setTransform.
 */
public class APTextureView extends TextureView {

    public APTextureView(Context context) {
        super(context);
    }

    /**
     * This is the constructor that layout inflation calls.
     */
    public APTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
