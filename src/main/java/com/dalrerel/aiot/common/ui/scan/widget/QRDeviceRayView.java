/*
 * Image view that marks the scan window and animates a vertical sweep. Each layout passes its
 * screen position and size to the finder view linked by setFinderView, which must be set first for
 * the overlay to follow.
 */
package com.dalrerel.aiot.common.ui.scan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageView;

public class QRDeviceRayView extends AppCompatImageView {

  private QRDeviceFinderView mFinderView;
  /**
   * Reused on every layout; index 0 holds x and index 1 holds y.
   */
  private int[] location = new int[2];

  public QRDeviceRayView(Context context) {
    super(context);
  }

  public QRDeviceRayView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    getLocationOnScreen(location);
    if (mFinderView != null) {
      mFinderView.setScanWindowLocation(location[0], location[1], location[0] + getWidth(),
          location[1] + getHeight());
    }
  }

  private ScaleAnimation scanAnimation;

  public void startScanAnimation() {
    if (scanAnimation == null) {
      // Y scales from 0.1 to 0.9 while X stays at 1. This constructor pivots at the top-left, so
      // the image grows downward over 3 seconds and repeats endlessly.
      scanAnimation = new ScaleAnimation(1,1,0.1f,0.9f);
      scanAnimation.setDuration(3000);
      scanAnimation.setFillAfter(true);
      scanAnimation.setRepeatCount(Animation.INFINITE);
      scanAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
    }
    startAnimation(scanAnimation);
    setVisibility(VISIBLE);
  }

  public void stopScanAnimation() {
    setVisibility(INVISIBLE);
    if (scanAnimation != null) {
      clearAnimation();
      // Nulling the animation makes the next start build a fresh one.
      scanAnimation = null;
    }
  }

  public void setFinderView(QRDeviceFinderView finderView) {
    mFinderView = finderView;
  }
}
