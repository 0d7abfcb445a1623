/*
 * Draws a single dashed line through the middle of the view, either horizontally or vertically.
 * The constructor configures one Paint from XML attributes. onDraw works out the centre from the
 * current size on every draw, and setBgColor changes the paint colour and asks for a redraw.
 */
package com.android.baseconfig.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.android.baseconfig.R;

public class DividerView extends View {

  /**
   * Compared against the divider_orientation attribute; any value other than 0 takes the vertical
   * branch of onDraw.
   */
  public static int ORIENTATION_HORIZONTAL = 0;
  public static int ORIENTATION_VERTICAL = 1;

  private Paint mPaint;
  private int orientation;

  public DividerView(Context context) {
    this(context, null);
  }

  public DividerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
        R.styleable.DividerView, 0, 0);

    int dashGap, dashLength, dashThickness, dividerBackgroundColor;

    try {
      // Each default, in pixels for the sizes, applies whenever the attribute is missing: 5, 5 and
      // 3 pixels, black, and horizontal.
      dashGap = a.getDimensionPixelSize(R.styleable.DividerView_dashGap, 5);
      dashLength = a.getDimensionPixelSize(R.styleable.DividerView_dashLength, 5);
      dashThickness = a.getDimensionPixelSize(R.styleable.DividerView_dashThickness, 3);
      dividerBackgroundColor = a.getColor(R.styleable.DividerView_divider_line_color, Color.BLACK);
      orientation = a.getInt(R.styleable.DividerView_divider_orientation, ORIENTATION_HORIZONTAL);
    } finally {
      // Recycled in finally, so the TypedArray is released even if a lookup throws.
      a.recycle();
    }

    mPaint = new Paint();
    mPaint.setAntiAlias(true);
    mPaint.setColor(dividerBackgroundColor);
    mPaint.setStyle(Paint.Style.STROKE);
    mPaint.setStrokeWidth(dashThickness);
    // DashPathEffect draws the first interval and skips the second, so dashGap sets the length of
    // each drawn dash and dashLength sets the space between dashes. The stroke width comes from
    // dashThickness.
    mPaint.setPathEffect(new DashPathEffect(new float[] { dashGap, dashLength }, 0));
  }


  public void setBgColor(int color){
    mPaint.setColor(color);
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (orientation == ORIENTATION_HORIZONTAL) {
      // For a height of 10 the centre is 5, so the line runs along y=5 from x=0 to the full width.
      float center = getHeight() * 0.5f;
      canvas.drawLine(0, center, getWidth(), center, mPaint);
    } else {
      float center = getWidth() * 0.5f;
      canvas.drawLine(center, 0, center, getHeight(), mPaint);
    }
  }
}
