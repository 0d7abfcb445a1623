/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.internal.InternalClassics):
 * base of classic-style components, over the served 2.x ClassicsAbstract. Subclasses inflate their
 * own content; the title, arrow and progress views that the 2.x base animates are made here but
 * left out of the layout.
 */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smart.refresh.classics.ClassicsAbstract;

public class InternalClassics<T extends InternalClassics<?>> extends ClassicsAbstract<T> {

    public InternalClassics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTitleText = new TextView(context);
        mArrowView = new ImageView(context);
        mProgressView = new ImageView(context);
    }
}
