/*
 * Pager title built from an inflated layout holding a text view, a selection dot and an unread
 * marker. Selecting a title makes its text bold, applies the selected colour and shows the dot;
 * deselecting reverses all three. During a swipe, onEnter and onLeave scale the whole frame
 * between 0.85 and 1 and blend the text colour. The getContent methods report the text's measured
 * width and the font's height, centred on the frame, so an indicator can fit itself to the visible
 * content rather than to the padded frame.
 */
package com.dalrerel.aiot.common.ui.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalrerel.aiot.common.R;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class DotIndicatorTitleView extends FrameLayout implements IMeasurablePagerTitleView {
    /**
     * Scale of a title that has been fully left or not yet entered; a fully entered title is at 1.
     */
    private final float mMinScale = 0.85f;
    protected int mSelectedColor = 0xFF333333;
    protected int mNormalColor = 0xFF999999;

    private TextView tvTitle;
    private View viewDot;
    private View viewUnread;

    private final Context context;

    public DotIndicatorTitleView(Context context) {
        this(context, null);
    }

    public DotIndicatorTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotIndicatorTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    private void init() {
        // The inflated layout must supply view_dot, tv_content and view_unread. tvTitle and
        // viewDot are used later without null checks, while viewUnread is checked.
        inflate(context, R.layout.indicator_text_bg_title, this);
        viewDot = findViewById(R.id.view_dot);
        tvTitle = findViewById(R.id.tv_content);
        viewUnread = findViewById(R.id.view_unread);
        tvTitle.setGravity(Gravity.CENTER);

        // Adds 10dp of horizontal padding to the frame. The content bounds below are measured from
        // the frame's centre, so this padding does not shift them.
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        tvTitle.setSingleLine();
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setText(CharSequence text) {
        tvTitle.setText(text);
    }

    /**
     * Uses the TextView default unit, which is sp.
     */
    public void setTextSize(float size) {
        tvTitle.setTextSize(size);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTitle.setTextColor(mSelectedColor);
        viewDot.setVisibility(VISIBLE);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvTitle.setTextColor(mNormalColor);
        viewDot.setVisibility(GONE);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Shrinks as the title is left: leavePercent 0 gives 1.0, 0.5 gives 0.925 and 1 gives
        // 0.85.
        float scale = mMinScale + (1.0f - mMinScale) * (1.0f - leavePercent);
        setScaleX(scale);
        setScaleY(scale);

        int color = ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor);
        tvTitle.setTextColor(color);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Grows on entry: enterPercent 0 gives 0.85 and 1 gives 1.0.
        float scale = mMinScale + (1.0f - mMinScale) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);

        int color = ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor);
        tvTitle.setTextColor(color);
    }

    @Override
    public int getContentLeft() {
        // When the text contains newlines, the width comes from the line with the most characters.
        // A two-line title therefore reports the width of one line, not the sum of both.
        Rect bound = new Rect();
        String textStr="";
        if (tvTitle.getText().toString().contains("\n")){
            String[] text=(tvTitle.getText().toString()).split("\\n");
            for (String string:text){
                if(string.length()>textStr.length()){
                    textStr=string;
                }
            }
        }else {
            textStr=tvTitle.getText().toString();

        }

        tvTitle.getPaint().getTextBounds(textStr, 0, textStr.length(), bound);
        int contentWidth = bound.width();
        // Centres the measured width on the frame's horizontal middle in parent coordinates. For
        // example, left 100, width 80 and a text width of 40 give 120.
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = tvTitle.getPaint().getFontMetrics();
        // The height is the font's full top-to-bottom extent and does not depend on the actual
        // characters, so every title sharing this paint reports the same height.
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();

        String textStr="";
        if (tvTitle.getText().toString().contains("\n")){
            String[] text=(tvTitle.getText().toString()).split("\\n");
            for (String string:text){
                if(string.length()>textStr.length()){
                    textStr=string;
                }
            }
        }else {
            textStr=tvTitle.getText().toString();

        }

        tvTitle.getPaint().getTextBounds(textStr, 0, textStr.length(), bound);
        int contentWidth = bound.width();
        // Mirror of getContentLeft: the same example of left 100, width 80 and text width 40 gives
        // 160.
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = tvTitle.getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + contentHeight / 2);
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public void setUnreadVisible(boolean isVisible) {
        // The null check turns this into a no-op for a layout without view_unread.
        if (viewUnread != null){
            viewUnread.setVisibility(isVisible ? VISIBLE : GONE);
        }
    }

}
