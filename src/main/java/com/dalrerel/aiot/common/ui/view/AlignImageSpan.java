/*
 * Image span that centres its drawable on the text's ascent-to-descent band rather than sitting it
 * on the baseline.
 */
package com.dalrerel.aiot.common.ui.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class AlignImageSpan extends ImageSpan {

    public AlignImageSpan(Drawable b) {
        super(b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The text band's centre minus the drawable's centre. For example, y=40, ascent=-30 and
        // descent=8 give a band centre of 29, and bounds 0..20 give 10, so transY=19.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - (b.getBounds().bottom + b.getBounds().top) / 2;
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

}
