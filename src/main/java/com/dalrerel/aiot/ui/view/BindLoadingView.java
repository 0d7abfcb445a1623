/*
 * Shows a toolbar: it inflates a toolbar layout into itself, looks up its child views, and sets
 * the top padding to the status bar height. The three-argument constructor reads the mytoolbar
 * attributes and pushes each one through the same public setters that callers use later, so XML
 * and code take the same path. Text setters show or hide their TextView depending on whether the
 * text is empty. Icon setters only ever make their ImageView visible. Getters and listener setters
 * give callers direct access to the child views. initView must run before any setter, because
 * every setter dereferences fields that only findViewById fills in.
 */
package com.dalrerel.aiot.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baseconfig.R;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.views.BadgeView;

/**
 * Toolbar 封装布局
 *
 */
public class BindLoadingView extends FrameLayout {

    TextView tvTitle;
    TextView tvLeft;
    ImageView ivLeft;
    ImageView ivCenter;
    TextView tvRight;
    ImageView ivFirstRightTip;
    ImageView ivRightTip;
    View firstViewRight;
    View viewRight;
    ImageView ivRight;
    ImageView ivFirstRight;
    BadgeView bvCount;


    public BindLoadingView(Context context) {
        this(context, null);
    }

    public BindLoadingView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, -1);
    }

    public BindLoadingView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Attributes that are not set come back as null for text and as the -1 sentinel for
        // resource ids; the -1 checks below then leave those icons as the layout defines them.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.mytoolbar);
        CharSequence title = typedArray.getText(R.styleable.mytoolbar_bl_title_text);
        CharSequence rightText = typedArray.getText(R.styleable.mytoolbar_bl_right_text);
        CharSequence leftText = typedArray.getText(R.styleable.mytoolbar_bl_left_text);
        int rightTips = typedArray.getResourceId(R.styleable.mytoolbar_bl_right_tips_drawable, -1);
        int firstRightTips = typedArray.getResourceId(R.styleable.mytoolbar_bl_first_right_tips_drawable, -1);
        int rightIcon = typedArray.getResourceId(R.styleable.mytoolbar_bl_right_drawable, -1);
        int firstRightIcon = typedArray.getResourceId(R.styleable.mytoolbar_bl_first_right_drawable, -1);
        int leftIcon = typedArray.getResourceId(R.styleable.mytoolbar_bl_left_drawable, -1);

        // Both colors fall back to the app's black color when the attribute is absent.
        int titleColor = typedArray.getColor(R.styleable.mytoolbar_bl_title_color, context.getResources().getColor(com.dalrerel.aiot.R.color.black));
        int textColor = typedArray.getColor(R.styleable.mytoolbar_bl_text_color, context.getResources().getColor(com.dalrerel.aiot.R.color.black));
        // Reads the same attribute again as a ColorStateList; when it is present, it is applied
        // after the single color, so per-state colors replace the plain color on the left and
        // right text.
        ColorStateList colorStateList = typedArray.getColorStateList(R.styleable.mytoolbar_bl_text_color);
        int background = typedArray.getResourceId(R.styleable.mytoolbar_bl_bg_resource, com.dalrerel.aiot.R.drawable.index_top_bg);

        // getDimensionPixelSize already gives pixels, including the sp-based defaults, which is
        // why the size setters apply values with COMPLEX_UNIT_PX instead of scaling them a second
        // time.
        float titleSize = typedArray.getDimensionPixelSize(R.styleable.mytoolbar_bl_title_text_size, context.getResources().getDimensionPixelSize(com.dalrerel.aiot.R
                .dimen.sp_18));
        float rightTextSize = typedArray.getDimensionPixelSize(R.styleable.mytoolbar_bl_right_text_size, context.getResources().getDimensionPixelSize(com.dalrerel.aiot.R
                .dimen.sp_17));
        float leftTextSize = typedArray.getDimensionPixelSize(R.styleable.mytoolbar_bl_left_text_size, context.getResources().getDimensionPixelSize(com.dalrerel.aiot.R
                .dimen.sp_17));

        // Must come before the setters below, which all use the views found here.
        initView();
        setTitle(title);
        setTitleColor(titleColor);
        setTextColor(textColor);
        if (colorStateList != null) {
            setTextColor(colorStateList);
        }

        setTitleTextSize(titleSize);

        // Non-empty right text also hides both right-side containers, so text set in XML replaces
        // the right icons.
        setRightText(rightText);
        setLeftText(leftText);

        setRightTextSize(rightTextSize);
        setLeftTextSize(leftTextSize);

        // Each icon is applied only when its attribute gave a real id rather than the -1 sentinel.
        if (rightTips != -1) {
            setRightTipsIcon(rightTips);
        }
        if (rightIcon != -1) {
            setRightIcon(rightIcon);
        }
        if (firstRightIcon != -1) {
            setFirstRightIcon(firstRightIcon);
        }
        if (leftIcon != -1) {
            setLeftIcon(leftIcon);
            // Only runs when left text was also given, since setLeftText hides tvLeft for empty
            // text; the text then gets new params with a 24-pixel negative left margin, which
            // pulls it leftward, and is vertically centred.
            if (getTvLeft().getVisibility() == View.VISIBLE) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout
                        .LayoutParams.MATCH_PARENT);
                layoutParams.setMargins(-24, 0, 0, 0);
                getTvLeft().setLayoutParams(layoutParams);
                getTvLeft().setGravity(Gravity.CENTER_VERTICAL);
            }
        }
        // The background defaults to index_top_bg when no bl_bg_resource is set.
        setBackgroundResource(background);
    }

    private void initView() {
        // Adds the layout as children of this view, so the findViewById calls search the inflated
        // toolbar.
        View.inflate(getContext(), com.dalrerel.aiot.R.layout.layout_toolbar, this);
        tvLeft = findViewById(com.dalrerel.aiot.R.id.tv_left);
        ivLeft = findViewById(com.dalrerel.aiot.R.id.iv_left);
        tvTitle = findViewById(com.dalrerel.aiot.R.id.tv_title);
        ivCenter = findViewById(com.dalrerel.aiot.R.id.iv_center);
        tvRight = findViewById(com.dalrerel.aiot.R.id.tv_right);
        ivFirstRightTip = findViewById(com.dalrerel.aiot.R.id.iv_first_right_tip);
        ivRightTip = findViewById(com.dalrerel.aiot.R.id.iv_right_tip);
        firstViewRight = findViewById(com.dalrerel.aiot.R.id.first_view_right);
        viewRight = findViewById(com.dalrerel.aiot.R.id.view_right);
        ivRight = findViewById(com.dalrerel.aiot.R.id.iv_right);
        ivFirstRight = findViewById(com.dalrerel.aiot.R.id.iv_first_right);
        bvCount = findViewById(com.dalrerel.aiot.R.id.bd_unread_message_num);
        // The badge stays hidden until setBvCount receives a positive count.
        bvCount.setVisibility(View.GONE);

        // Replaces only the top padding with the status bar height so the toolbar content sits
        // below the status bar; left, right and bottom padding are kept.
        int statusHeight = SystemUtils.getDefaultStatusHeight(getContext());
        setPadding(getPaddingLeft(), statusHeight, getPaddingRight(), getPaddingBottom());
    }

    public ImageView getIvLeft() {
        return ivLeft;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ImageView getIvCenter() {
        return ivCenter;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public TextView getTvLeft() {
        return tvLeft;
    }

    public ImageView getIvFirstRightTip() {
        return ivFirstRightTip;
    }

    public ImageView getIvRightTip() {
        return ivRightTip;
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    public ImageView getIvFirstRight() {
        return ivFirstRight;
    }

    public View getViewFirstRight() {
        return firstViewRight;
    }

    public View getViewRight() {
        return viewRight;
    }

    public BadgeView getBvCount() {
        return bvCount;
    }

    /**
     * Counts of 1–99 show as the number, for example 5 shows "5"; above 99 the text is overwritten
     * with "99+", so 150 shows "99+"; zero or negative hides the badge.
     */
    public void setBvCount(int bvCount) {
        if (bvCount > 0) {
            this.bvCount.setVisibility(View.VISIBLE);
            this.bvCount.setText(bvCount + "");
            if (bvCount > 99) {
                this.bvCount.setText("99+");
            }
        } else {
            this.bvCount.setVisibility(View.GONE);
        }
    }

    public void setTitle(int res) {
        tvTitle.setText(res);
    }

    public void setTitle(CharSequence res) {
        tvTitle.setText(res);
    }

    /**
     * Resolves the string resource first; unlike the CharSequence overload, it leaves the
     * right-side containers' visibility unchanged.
     */
    public void setRightText(int res) {
        String resString = getContext().getString(res);
        if (!TextUtils.isEmpty(resString)) {
            tvRight.setText(resString);
            tvRight.setVisibility(View.VISIBLE);
        } else {
            tvRight.setText("");
            tvRight.setVisibility(View.GONE);
        }
    }

    /**
     * Empty or null text hides tvRight but does not restore the containers that an earlier
     * non-empty call hid.
     */
    public void setRightText(CharSequence res) {
        if (!TextUtils.isEmpty(res)) {
            tvRight.setText(res);
            tvRight.setVisibility(View.VISIBLE);
            firstViewRight.setVisibility(View.GONE);
            viewRight.setVisibility(View.GONE);
        } else {
            tvRight.setText("");
            tvRight.setVisibility(View.GONE);
        }
    }

    public void setLeftText(CharSequence res) {
        if (!TextUtils.isEmpty(res)) {
            tvLeft.setText(res);
            tvLeft.setVisibility(View.VISIBLE);
        } else {
            tvLeft.setText("");
            tvLeft.setVisibility(View.GONE);
        }
    }

    /**
     * This and the other icon setters only show their view; none of them hides it again.
     */
    public void setLeftIcon(int res) {
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(res);
    }

    public void setFirstRightTipsIcon(int res) {
        ivFirstRightTip.setVisibility(View.VISIBLE);
        ivFirstRightTip.setImageResource(res);
    }

    public void setRightTipsIcon(int res) {
        ivRightTip.setVisibility(View.VISIBLE);
        ivRightTip.setImageResource(res);
    }

    public void setRightIcon(int res) {
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(res);
    }

    public void setCenterIcon(int res) {
        ivCenter.setVisibility(View.VISIBLE);
        ivCenter.setImageResource(res);
    }

    public void setFirstRightIcon(int res) {
        ivFirstRight.setVisibility(View.VISIBLE);
        ivFirstRight.setImageResource(res);
    }

    /**
     * The container listeners and the icon listeners are separate, so a tap reaches whichever view
     * actually receives it.
     */
    public void setViewRightOnClickListener(OnClickListener onClickListener) {
        viewRight.setOnClickListener(onClickListener);
    }

    public void setViewFirstRightOnClickListener(OnClickListener onClickListener) {
        firstViewRight.setOnClickListener(onClickListener);
    }

    public void setIvRightOnClickListener(OnClickListener onClickListener) {
        ivRight.setOnClickListener(onClickListener);
    }

    public void setIvFirstRightOnClickListener(OnClickListener onClickListener) {
        ivFirstRight.setOnClickListener(onClickListener);
    }

    public void setIvLeftOnClickListener(OnClickListener onClickListener) {
        ivLeft.setOnClickListener(onClickListener);
    }

    public void setIvCenterOnClickListener(OnClickListener onClickListener) {
        ivCenter.setOnClickListener(onClickListener);
    }

    public void setTvRightOnClickListener(OnClickListener onClickListener) {
        tvRight.setOnClickListener(onClickListener);
    }

    public void setTvLeftOnClickListener(OnClickListener onClickListener) {
        tvLeft.setOnClickListener(onClickListener);
    }

    /**
     * Sizes are taken as raw pixels, not sp.
     */
    public void setTitleTextSize(float titleSize) {
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,titleSize);
    }

    public void setRightTextSize(float textSize) {
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
    }

    public void setLeftTextSize(float textSize) {
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
    }

    public void setTitleColor(int color){
        tvTitle.setTextColor(color);
    }

    /**
     * Colors only the left and right texts; the title has its own setter.
     */
    public void setTextColor(int color){
        tvLeft.setTextColor(color);
        tvRight.setTextColor(color);
    }

    public void setTextColor(ColorStateList colorStateList){
        tvLeft.setTextColor(colorStateList);
        tvRight.setTextColor(colorStateList);
    }
}
