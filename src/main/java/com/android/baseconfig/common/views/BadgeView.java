/*
 * Sets up the badge's look once, in the constructor; later text changes reuse the same drawable.
 */
package com.android.baseconfig.common.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Unread-count badge: white centred text on a red pill. A background set in XML replaces the pill.
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        // textViewStyle as the default style keeps the theme's usual TextView appearance.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        // A background from XML or a style also keeps its own text colour.
        if (getBackground() == null) {
            GradientDrawable pill = new GradientDrawable();
            pill.setColor(Color.RED);
            // GradientDrawable clamps the radius to half the shorter side, so the ends stay round
            // at any size.
            pill.setCornerRadius(1000f);
            setBackground(pill);
            setTextColor(Color.WHITE);
        }
    }
}
