/*
 * A StyleSpan that also forces fake bold and opaque black text, both when drawing and when
 * measuring.
 */
package com.dalrerel.aiot.common.entity;

import android.text.TextPaint;
import android.text.style.StyleSpan;

public class SearchStyleSpan extends StyleSpan {
    public SearchStyleSpan(int style) {
        super(style);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Set before calling super, so the style passed to the constructor is still applied on top
        // of these changes.
        ds.setFakeBoldText(true);
        ds.setColor(0xff000000);
        super.updateDrawState(ds);
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        p.setFakeBoldText(true);
        p.setColor(0xff000000);
        super.updateMeasureState(p);
    }
}
