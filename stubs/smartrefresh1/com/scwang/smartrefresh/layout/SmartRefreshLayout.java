/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout). The 1.x
 * class name and listener types over the served 2.x layout (com.scwang.smart.refresh.layout), which
 * does all the work; 2.x hands each listener this layout, which is also a 1.x RefreshLayout.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(listener);
        return this;
    }

    /**
     * Takes only SimpleMultiPurposeListener, where 1.x takes any OnMultiPurposeListener.
     */
    public RefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        super.setOnMultiListener(listener);
        return this;
    }
}
