/*
 * Stand-in for MagicIndicator
 * (net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator): a row of titles
 * from a CommonNavigatorAdapter with its indicator laid over it. In adjust mode the titles share
 * the width; otherwise the row scrolls and keeps the selected title centred.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    /** Same value as the pagers' SCROLL_STATE_IDLE. */
    private static final int SCROLL_STATE_IDLE = 0;

    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mSmoothScroll = true;
    private int mLeftPadding;
    private int mRightPadding;

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private int mSelected;
    private int mScrollState = SCROLL_STATE_IDLE;
    private int mLastPosition;
    private float mLastOffset;
    /** How selected each title is shown, 0 to 1; -1 before it was first set. */
    private float[] mSelection = new float[0];

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * No data-set observer is registered on the adapter in this stub, so the titles are rebuilt
     * only when an adapter is set again after attaching, unlike MagicIndicator, whose adapter can
     * also rebuild them through notifyDataSetChanged.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        if (mTitleContainer != null) build();
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        mSmoothScroll = smoothScroll;
    }

    public void setLeftPadding(int leftPadding) {
        mLeftPadding = leftPadding;
    }

    public void setRightPadding(int rightPadding) {
        mRightPadding = rightPadding;
    }

    /** Null until the navigator is set on a MagicIndicator. */
    public LinearLayout getTitleContainer() {
        return mTitleContainer;
    }

    @Override
    public void onAttachToMagicIndicator() {
        build();
    }

    private void build() {
        removeAllViews();
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0);
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) mAdapter.getTitleView(context, i);
            mTitleContainer.addView(title, mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        mIndicator = mAdapter == null ? null : mAdapter.getIndicator(context);
        if (mIndicator != null) {
            content.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        content.addView(mTitleContainer, new LayoutParams(mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mSelection = new float[count];
        Arrays.fill(mSelection, -1f);
        if (count > 0) {
            mSelected = Math.min(mSelected, count - 1);
            onPageSelected(mSelected);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) return;
        if (mIndicator != null) {
            List<Rect> bounds = new ArrayList<>();
            for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
                View title = mTitleContainer.getChildAt(i);
                bounds.add(new Rect(title.getLeft(), title.getTop(), title.getRight(), title.getBottom()));
            }
            mIndicator.onPositionDataProvide(bounds);
            mIndicator.onPageScrolled(mLastPosition, mLastOffset, 0);
        }
        scrollToSelected(false);
    }

    /**
     * In this stub the row scrolls only on selection and layout, unlike MagicIndicator, whose
     * navigator by default also follows the finger while the pages scroll.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        boolean leftToRight = position + positionOffset >= mLastPosition + mLastOffset;
        mLastPosition = position;
        mLastOffset = positionOffset;
        int count = mSelection.length;
        for (int i = 0; i < count; i++) {
            float selection = i == position ? 1f - positionOffset : i == position + 1 ? positionOffset : 0f;
            float previous = mSelection[i];
            if (selection == previous) continue;
            mSelection[i] = selection;
            IPagerTitleView title = (IPagerTitleView) mTitleContainer.getChildAt(i);
            if (selection > previous && (previous >= 0f || selection == 1f)) {
                title.onEnter(i, count, selection, leftToRight);
            } else {
                title.onLeave(i, count, 1f - selection, leftToRight);
            }
        }
        if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    /** Outside a scroll (no pager, or a jump) the titles and indicator move straight there. */
    @Override
    public void onPageSelected(int position) {
        mSelected = position;
        int count = mSelection.length;
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) mTitleContainer.getChildAt(i);
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        if (mScrollState == SCROLL_STATE_IDLE) onPageScrolled(position, 0f, 0);
        scrollToSelected(mSmoothScroll);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }

    private void scrollToSelected(boolean smooth) {
        if (mScrollView == null || mSelected >= mTitleContainer.getChildCount()) return;
        View title = mTitleContainer.getChildAt(mSelected);
        int x = title.getLeft() + title.getWidth() / 2 - mScrollView.getWidth() / 2;
        if (smooth) {
            mScrollView.smoothScrollTo(x, 0);
        } else {
            mScrollView.scrollTo(x, 0);
        }
    }
}
