// Stand-in for the mPaaS multimedia image displayer (closed SDK, not served): receives a loaded
// image in place of a view.
package com.alipay.android.phone.mobilecommon.multimedia.graphics;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface APDisplayer {
    void display(View view, Drawable drawable, String path);
}
