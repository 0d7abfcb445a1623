// Stand-in for TinyCanvas's TinyCanvasElement (closed mPaaS mini-program canvas SDK): the canvas of a
// mini-program page, over the AntGraphic CanvasElement stand-in (no native engine).
package com.alipay.mobile.tinycanvas;

import android.content.Context;

import com.alipay.antgraphic.CanvasElement;
import com.alipay.antgraphic.misc.CanvasOptions;

public class TinyCanvasElement extends CanvasElement {
    public TinyCanvasElement(Context context, CanvasOptions options, boolean reused) {
        super(context, options);
    }

    /** Called when the element is kept for reuse after its page let go of it. */
    public void onRecycled() {
    }
}
