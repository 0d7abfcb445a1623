/*
 * Draws a translucent tinted layer over the whole view and then cuts a transparent rectangle out
 * of it, leaving a framed window over the content below. onDraw does both steps in an offscreen
 * layer, so the erase step only clears the tint it just drew and not what lies beneath the view.
 */
package com.alipay.mobile.tinycanvas.debug;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.view.View;

public class CanvasLayoutDebugView extends View {
    private Paint mPaint;

    public CanvasLayoutDebugView(Context context) {
        super(context, null);
        init();
    }

    private void init() {
        this.mPaint = new Paint(1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The saveLayer overload is picked by platform level; either way the returned count lets
        // restoreToCount composite the layer back.
        int saveLayer = Build.VERSION.SDK_INT >= 21 ? canvas.saveLayer(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), null) : canvas.saveLayer(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), null, 31);
        drawBackGround(canvas);
        drawHollowFields(canvas);
        canvas.restoreToCount(saveLayer);
    }

    private void drawBackGround(Canvas canvas) {
        // The Xfermode is cleared first because drawHollowFields leaves the shared paint in erase
        // mode after every frame.
        this.mPaint.setXfermode(null);
        this.mPaint.setColor(1157562368);
        canvas.drawRect(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), this.mPaint);
    }

    private void drawHollowFields(Canvas canvas) {
        this.mPaint.setColor(-1);
        // DST_OUT removes destination pixels where this rect is drawn, so the paint's alpha
        // matters rather than its hue.
        this.mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // Margins are 4 on the left, 60 at the top and 8 on the right and bottom; on a 400x800
        // view the hole spans 4,60 to 392,792.
        canvas.drawRect(4.0f, 60.0f, (float) (getWidth() + -8), (float) (getHeight() + -8), this.mPaint);
    }
}
