/*
 * onTouchEvent watches drags. The first ACTION_MOVE at scroll position 0 records the touch y and
 * the image's current height. Each later downward move sets the image's layout height to that
 * recorded height plus DAMP times the drag. Up or cancel animates the height back over 300 ms.
 * Until setImageView is called, touches go straight to ScrollView.
 */
package com.dalrerel.aiot.food.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

/**
 * ScrollView with a stretchy header: pulled down while at the top, the image given to
 * setImageView grows by a damped share of the pull, and springs back to its height on release.
 */
public class DampView extends ScrollView {

    /**
     * Share of finger travel added to the image: a 200 px pull adds 80 px.
     */
    private static final float DAMP = 0.4f;
    private ImageView imageView;
    /**
     * Height before the pull, captured once per pull and used as the spring-back target.
     */
    private int imageHeight;
    private float startY;
    /**
     * True from the first move at the top until up or cancel, which keeps startY and imageHeight
     * fixed for one pull.
     */
    private boolean pulling;

    public DampView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (imageView != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Stretching only starts at scroll position 0; once scrolled down, the touch
                    // scrolls normally.
                    if (getScrollY() == 0) {
                        if (!pulling) {
                            pulling = true;
                            startY = ev.getY();
                            imageHeight = imageView.getHeight();
                        }
                        // dy is measured from where the pull started, not from the previous event,
                        // so each move sets an absolute height.
                        float dy = ev.getY() - startY;
                        if (dy > 0) {
                            setImageHeight(imageHeight + (int) (dy * DAMP));
                            // Consuming the event keeps ScrollView from scrolling while the image
                            // stretches. A move with dy <= 0 falls through to normal handling.
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (pulling) {
                        pulling = false;
                        // Animates from the stretched height back to the height recorded at the
                        // start of the pull.
                        ValueAnimator back = ValueAnimator.ofInt(imageView.getHeight(), imageHeight);
                        back.addUpdateListener(a -> setImageHeight((int) a.getAnimatedValue()));
                        back.setDuration(300).start();
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Setting the layout params again makes the image lay out at the new height.
     */
    private void setImageHeight(int height) {
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.height = height;
        imageView.setLayoutParams(lp);
    }
}
