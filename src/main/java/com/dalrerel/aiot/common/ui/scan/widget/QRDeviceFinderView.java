/*
 * Draws a scan overlay that dims everything outside a rectangular window with a shadow colour and
 * marks the window's four corners with short white L-shaped bars placed just outside it. The view
 * starts invisible. setScanWindowLocation supplies the window, widened by a density-dependent
 * lineOffset, then redraws and shows the view. draw paints the shadow first and the corners on
 * top, and both passes read the scanWindow fields and share one Paint whose colour each sets
 * before use.
 */
package com.dalrerel.aiot.common.ui.scan.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.SystemUtils;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.ui.scan.Utils;

public class QRDeviceFinderView extends View {

  /**
   * Alpha 0x66 over black, used when a supplied attribute set has no scan_shadowColor.
   */
  private static final int DEFAULT_SHADOW_COLOR = 0x66000000;

  private Bitmap leftTopCorner;
  private Bitmap rightTopCorner;
  private Bitmap leftBottomCorner;
  private Bitmap rightBottomCorner;

  /**
   * Set only by initCornerBitmap and 0 until then; drawLine and drawLineShadow trim both ends of
   * each segment by it.
   */
  private int cornerWidth = 0;
  private int lineWidth = 1;
  /**
   * Pixels added to every side of the window and used to inset the inner lines; init overwrites
   * the default from screen density.
   */
  private int lineOffset = 9;

  private int scanWindowLeft;
  private int scanWindowTop;
  private int scanWindowRight;
  private int scanWindowBottom;

  private int shadowColor;

  /**
   * Length and thickness in pixels of each corner bar, read from dimension resources in init.
   */
  private int cornerLineWidth = 1;
  private int cornerLineHeight = 1;

  private Paint paint;

  public QRDeviceFinderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public QRDeviceFinderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    applyConfig(context, attrs);
    // Hidden until setScanWindowLocation gives real bounds, so the all-zero window is never shown.
    setVisibility(INVISIBLE);
    paint = new Paint();
    paint.setAntiAlias(true);
    Logc.d("dpi: " + SystemUtils.getWidthDpi(context));
    final float density = context.getResources().getDisplayMetrics().density;
    // The density bands are tested in order: below 2.3 gives 6, within 0.3 of 2.5 gives 7, within
    // 0.3 of 3.0 gives 8, and above 3.3 gives 9; anything else keeps 9. For example, 2.75 fails
    // the first test and passes the second because |2.75 - 2.5| = 0.25, so it gives 7.
    if (density < 2.3F) {
      lineOffset = 6;
    } else if (Math.abs(density - 2.5F) < 0.3F) {
      lineOffset = 7;
    } else if (Math.abs(density - 3.0F) < 0.3F) {
      lineOffset = 8;
    } else if (density > 3.3F) {
      lineOffset = 9;
    }
    Logc.d("density: " + context.getResources().getDisplayMetrics().density);

    cornerLineWidth = getResources().getDimensionPixelOffset(R.dimen.dp_23);
    cornerLineHeight = getResources().getDimensionPixelOffset(R.dimen.dp_2);
  }

  private void applyConfig(Context context, AttributeSet attrs) {
    // With null attrs, shadowColor keeps the int default 0, which is fully transparent, until
    // setShadowColor is called.
    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.scan);
      shadowColor = typedArray.getColor(R.styleable.scan_shadowColor, DEFAULT_SHADOW_COLOR);
      typedArray.recycle();
    }
  }

  private void initCornerBitmap(Context context) {
    Resources resources = context.getResources();
    leftTopCorner = BitmapFactory.decodeResource(resources, R.drawable.scan_window_corner_left_top);
    rightTopCorner =
        BitmapFactory.decodeResource(resources, R.drawable.scan_window_corner_right_top);
    leftBottomCorner =
        BitmapFactory.decodeResource(resources, R.drawable.scan_window_corner_left_bottom);
    rightBottomCorner =
        BitmapFactory.decodeResource(resources, R.drawable.scan_window_corner_right_bottom);
    cornerWidth = leftTopCorner.getWidth();
  }

  @Override public void draw(Canvas canvas) {
    // The shadow goes first so that the white corner bars, which lie outside the window edges, end
    // up on top of the dimmed area.
    super.draw(canvas);
    drawShadow(canvas);
    drawCorner(canvas);
  }

  /**
   * Each corner is two bars cornerLineHeight (h) thick and cornerLineWidth (w) long. At the
   * left-top corner, the horizontal bar spans x from left-h to left+w and y from top-h to top, and
   * the vertical bar spans x from left-h to left and y from top-h to top+w, so the two share an
   * h-by-h square.
   */
  private void drawCorner(Canvas canvas) {
    paint.setAlpha(0xFF);
    paint.setColor(0xFFFFFFFF);
    //左上角横
    canvas.drawRect(scanWindowLeft-cornerLineHeight,scanWindowTop-cornerLineHeight,
        scanWindowLeft + cornerLineWidth, scanWindowTop,paint);
    //左上角竖
    canvas.drawRect(scanWindowLeft-cornerLineHeight,scanWindowTop-cornerLineHeight,
        scanWindowLeft , scanWindowTop+cornerLineWidth,paint);

    //左下角竖
    canvas.drawRect(scanWindowLeft-cornerLineHeight, scanWindowBottom-cornerLineWidth,
        scanWindowLeft, scanWindowBottom+cornerLineHeight,paint);
    //左下角横
    canvas.drawRect(scanWindowLeft-cornerLineHeight, scanWindowBottom,
        scanWindowLeft + cornerLineWidth, scanWindowBottom+cornerLineHeight,paint);

    //右上角横
    canvas.drawRect(scanWindowRight-cornerLineWidth,scanWindowTop-cornerLineHeight,
        scanWindowRight + cornerLineHeight, scanWindowTop,paint);
    //右上角竖
    canvas.drawRect(scanWindowRight,scanWindowTop-cornerLineHeight,
        scanWindowRight + cornerLineHeight, scanWindowTop+cornerLineWidth,paint);

    //右下角横
    canvas.drawRect(scanWindowRight-cornerLineWidth,scanWindowBottom,
        scanWindowRight+cornerLineHeight, scanWindowBottom+cornerLineHeight,paint);
    //右下角竖
    canvas.drawRect(scanWindowRight,scanWindowBottom-cornerLineWidth,
        scanWindowRight + cornerLineHeight, scanWindowBottom+cornerLineHeight,paint);
  }

  private void drawShadow(Canvas canvas) {
    // Full-width bands above and below, plus side strips between top and bottom, tile the view
    // around the window and leave its interior undimmed.
    paint.setColor(shadowColor);
    //框竖线以上
    canvas.drawRect(0, 0, getWidth(), scanWindowTop, paint);
    //框竖线左边
    canvas.drawRect(0, scanWindowTop, scanWindowLeft, scanWindowBottom, paint);
    //框竖线右边
    canvas.drawRect(scanWindowRight, scanWindowTop, getWidth(), scanWindowBottom, paint);
    //框竖线以下
    canvas.drawRect(0, scanWindowBottom, getWidth(), getHeight(), paint);
  }

  /**
   * Each line sits lineOffset inside a window edge and is trimmed by cornerWidth at both ends.
   */
  private void drawLine(Canvas canvas) {
    paint.setColor(0xFFFFFFFF);
    //竖线
    canvas.drawRect(scanWindowLeft + lineOffset, scanWindowTop + cornerWidth,
        scanWindowLeft + lineWidth + lineOffset, scanWindowBottom - cornerWidth, paint);
    //横线上
    canvas.drawRect(scanWindowLeft + cornerWidth, scanWindowTop + lineOffset,
        scanWindowRight - cornerWidth, scanWindowTop + lineWidth + lineOffset, paint);
    //横线下
    canvas.drawRect(scanWindowLeft + cornerWidth, scanWindowBottom - lineWidth - lineOffset,
        scanWindowRight - cornerWidth, scanWindowBottom - lineOffset, paint);
    //竖线
    canvas.drawRect(scanWindowRight - lineWidth - lineOffset, scanWindowTop + cornerWidth,
        scanWindowRight - lineOffset, scanWindowBottom - cornerWidth, paint);
  }

  /**
   * Shades the lineOffset-wide band between each window edge and its drawLine line, over the same
   * trimmed spans.
   */
  private void drawLineShadow(Canvas canvas) {
    paint.setColor(shadowColor);
    //竖线左阴影
    canvas.drawRect(scanWindowLeft, scanWindowTop + cornerWidth, scanWindowLeft + lineOffset,
        scanWindowBottom - cornerWidth, paint);
    //横线上阴影
    canvas.drawRect(scanWindowLeft + cornerWidth, scanWindowTop, scanWindowRight - cornerWidth,
        scanWindowTop + lineOffset, paint);
    //横线下阴影
    canvas.drawRect(scanWindowLeft + cornerWidth, scanWindowBottom - lineOffset,
        scanWindowRight - cornerWidth, scanWindowBottom, paint);
    //竖线右阴影
    canvas.drawRect(scanWindowRight - lineOffset, scanWindowTop + cornerWidth, scanWindowRight,
        scanWindowBottom - cornerWidth, paint);
  }

  /**
   * Each edge is pushed outward by lineOffset; with an offset of 8, bounds (100, 200, 500, 600)
   * become (92, 192, 508, 608). The values are then used directly as canvas coordinates.
   */
  public void setScanWindowLocation(int left, int top, int right, int bottom) {
    scanWindowLeft = left - lineOffset;
    scanWindowTop = top - lineOffset;
    scanWindowRight = right + lineOffset;
    scanWindowBottom = bottom + lineOffset;
    invalidate();
    setVisibility(VISIBLE);
  }

  /**
   * No redraw is requested, so the colour shows on the next draw.
   */
  public void setShadowColor(int shadowColor) {
    this.shadowColor = shadowColor;
  }

  public void setCornerColor(int color) {
    leftTopCorner = Utils.changeBitmapColor(leftTopCorner, color);
    rightTopCorner = Utils.changeBitmapColor(rightTopCorner, color);
    leftBottomCorner = Utils.changeBitmapColor(leftBottomCorner, color);
    rightBottomCorner = Utils.changeBitmapColor(rightBottomCorner, color);
  }
}
