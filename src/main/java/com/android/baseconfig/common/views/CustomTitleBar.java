/*
 * A toolbar that inflates layout_toolbar into itself, looks up its children, and styles them from
 * the CustomTitleBar XML attributes. It has a centre title, a left icon, right text, and two right
 * icon slots, each of which can carry a tip icon. It also has an unread-count badge and a bottom
 * line. Unless translucent is set to a non-zero value, a top padding equal to the status bar
 * height is added. Public setters and listener registrations act directly on the looked-up
 * children after construction.
 */
package com.android.baseconfig.common.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baseconfig.R;
import com.android.baseconfig.common.utils.SystemUtils;

public class CustomTitleBar extends FrameLayout {

    /**
     * These package-private child references are null until initView runs in the constructor.
     */
    TextView tvLeft;
    ImageView ivLeft;
    TextView tvTitle;
    ImageView ivCenter;
    TextView tvRight;

    ImageView ivFirstRightTip;

    ImageView ivRightTip;

    View firstViewRight;
    View viewRight;
    ImageView ivRight;
    ImageView ivFirstRight;

    BadgeView bvCount;

    View bottomLine;

    public CustomTitleBar(Context context) {
        this(context, null);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // All attributes are copied into locals before recycle(), because the TypedArray cannot be
        // read afterwards.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleBar);
        CharSequence titleText = array.getText(R.styleable.CustomTitleBar_title_text);
        CharSequence rightText = array.getText(R.styleable.CustomTitleBar_right_text);
        CharSequence leftText = array.getText(R.styleable.CustomTitleBar_left_text);
        int rightTipIcon = array.getResourceId(R.styleable.CustomTitleBar_right_tips_drawable, -1);
        int firstRightTipIcon = array.getResourceId(R.styleable.CustomTitleBar_first_right_tips_drawable, -1);
        int rightIcon = array.getResourceId(R.styleable.CustomTitleBar_right_drawable, -1);
        int firstRightIcon = array.getResourceId(R.styleable.CustomTitleBar_first_right_drawable, -1);
        // When the attribute is absent, the left drawable falls back to the back-arrow drawable,
        // so the left icon is set up even without XML.
        int leftIcon = array.getResourceId(R.styleable.CustomTitleBar_left_drawable, R.drawable.top_icon_leftbutton_back_black);

        int textColor = array.getColor(R.styleable.CustomTitleBar_title_color, context.getResources().getColor(R.color.content_default));
        int subTextColor = array.getColor(R.styleable.CustomTitleBar_text_color, context.getResources().getColor(R.color.content_default));
        int rightTextColor = array.getColor(R.styleable.CustomTitleBar_right_text_color, context.getResources().getColor(R.color.content_default));
        int res = array.getResourceId(R.styleable.CustomTitleBar_bg_resource, R.color.white);
        // These are pixel sizes from getDimensionPixelSize, and the setters apply them with
        // COMPLEX_UNIT_PX so they are not scaled again.
        float textSize = array.getDimensionPixelSize(R.styleable.CustomTitleBar_title_text_size, context.getResources().getDimensionPixelSize(R.dimen.sp_18));
        float rightTextSize = array.getDimensionPixelSize(R.styleable.CustomTitleBar_right_text_size, context.getResources().getDimensionPixelSize(R.dimen.sp_17));
        float leftTextSize = array.getDimensionPixelSize(R.styleable.CustomTitleBar_left_text_size, context.getResources().getDimensionPixelSize(R.dimen.sp_18));
        // Defaults to 0, which triggers the status-bar padding in initView.
        int translucent = array.getInteger(R.styleable.CustomTitleBar_translucent, 0);
        boolean isShowBottomLine = array.getBoolean(R.styleable.CustomTitleBar_bottom_line_visible, true);
        array.recycle();
        initView(translucent);

        CharSequence text = !TextUtils.isEmpty(titleText) ? titleText : leftText;
        setTitle(titleText);
        setTitleColor(textColor);
        // Both calls set tvTitle's colour, so the result is the same as setTitleColor alone.
        setTextColor(textColor);
        setRightTextColor(rightTextColor);
        setTitleTextSize(textSize);
        // Non-empty right text hides firstViewRight and viewRight. The icon setters below change
        // only the ImageViews, not those two views.
        setRightText(rightText);
        setLeftText(text);
        setRightTextSize(rightTextSize);
        // Only tvLeft's size is set here. Its text is not assigned in the constructor.
        setLeftTextSize(leftTextSize);
        setBottomLineVisible(isShowBottomLine);

        // -1 means the attribute was absent, so no icon is applied.
        if (rightTipIcon != -1) {
            setRightTipsIcon(rightTipIcon);
        }
        if (firstRightTipIcon != -1) {
            setFirstRightTipsIcon(firstRightTipIcon);
        }
        if (rightIcon != -1) {
            setRightIcon(rightIcon);
        }
        if (firstRightIcon != -1) {
            setFirstRightIcon(firstRightIcon);
        }
        if (leftIcon != -1) {
            setLeftIcon(leftIcon);
        }
        // The background defaults to the white colour resource.
        setBackgroundResource(res);
    }

    private void initView(int translucent) {
        View.inflate(getContext(), R.layout.layout_toolbar, this);
        tvLeft = findViewById(R.id.tv_left);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        ivCenter = findViewById(R.id.iv_center);
        tvRight = findViewById(R.id.tv_right);
        ivFirstRightTip = findViewById(R.id.iv_first_right_tip);
        ivRightTip = findViewById(R.id.iv_right_tip);
        firstViewRight = findViewById(R.id.first_view_right);
        viewRight = findViewById(R.id.view_right);
        ivRight = findViewById(R.id.iv_right);
        ivFirstRight = findViewById(R.id.iv_first_right);
        bvCount = findViewById(R.id.bd_unread_message_num);
        // The badge stays hidden until setBvCount receives a positive count.
        bvCount.setVisibility(View.GONE);
        bottomLine = findViewById(R.id.bottom_line);

        // With translucent 0, the top padding becomes the status bar height and replaces any top
        // padding from XML. Any other value leaves the padding as it is.
        if (translucent == 0) { // 如果不沉浸式
            int statusBarHeight = SystemUtils.getDefaultStatusHeight(getContext());
            setPadding(getPaddingLeft(), statusBarHeight,
                    getPaddingRight(), getPaddingBottom());
        }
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
        return tvTitle;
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
     * A count of 5 shows "5" and a count of 150 shows "99+". Zero or a negative count hides the
     * badge.
     */
    public void setBvCount(int size) {
        if (size > 0) {
            bvCount.setVisibility(View.VISIBLE);
            bvCount.setText("" + size);
            if (size > 99) {
                bvCount.setText("99+");
            }
        } else {
            bvCount.setVisibility(View.GONE);
        }
    }

    public void setTitle(int res) {
        tvTitle.setText(res);
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void setTitle(CharSequence text) {
        tvTitle.setText(text);
        tvTitle.setVisibility(View.VISIBLE);
    }


    /**
     * Resolves the string and hides the right text when the result is empty. Unlike the
     * CharSequence overload, it leaves firstViewRight and viewRight untouched.
     */
    public void setRightText(int res) {
        String text = getContext().getString(res);
        if (!TextUtils.isEmpty(text)) {
            tvRight.setText(text);
            tvRight.setVisibility(View.VISIBLE);
        } else {
            tvRight.setText("");
            tvRight.setVisibility(View.GONE);
        }
    }

    public void setRightText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            tvRight.setText(text);
            tvRight.setVisibility(View.VISIBLE);
            firstViewRight.setVisibility(View.GONE);
            viewRight.setVisibility(View.GONE);
        } else {
            tvRight.setText("");
            tvRight.setVisibility(View.GONE);
        }
    }

    /**
     * Writes to tvTitle, clearing and hiding it when the text is null or empty.
     */
    public void setLeftText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            tvTitle.setText(text);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("");
            tvTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Each icon setter makes its view visible and sets the image. None of them hides the view
     * again, so hiding requires the getters.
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
     * Listeners attach to the right-hand container views, while the setIv variants attach to the
     * ImageViews themselves.
     */
    public void setViewRightOnClickListener(View.OnClickListener listener) {
        viewRight.setOnClickListener(listener);
    }

    public void setViewFirstRightOnClickListener(View.OnClickListener listener) {
        firstViewRight.setOnClickListener(listener);
    }

    public void setIvRightOnClickListener(View.OnClickListener listener) {
        ivRight.setOnClickListener(listener);
    }

    public void setIvFirstRightOnClickListener(View.OnClickListener listener) {
        ivFirstRight.setOnClickListener(listener);
    }

    public void setTvLeftOnClickListener(View.OnClickListener listener) {
    }

    public void setIvLeftOnClickListener(View.OnClickListener listener) {
        ivLeft.setOnClickListener(listener);
    }

    public void setIvCenterOnClickListener(View.OnClickListener listener) {
        ivCenter.setOnClickListener(listener);
    }

    public void setTvRightOnClickListener(View.OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    /**
     * Size is in pixels, as with the constructor's attribute values.
     */
    public void setTitleTextSize(float size) {
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setRightTextSize(float size) {
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setLeftTextSize(float size) {
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }


    /**
     * Guards against findViewById having returned null for bottom_line.
     */
    public void setBottomLineVisible(boolean isShow) {
        if (null != bottomLine) {
            bottomLine.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    /**
     * setTitleColor and both setTextColor overloads all colour tvTitle.
     */
    public void setTitleColor(int res) {
        tvTitle.setTextColor(res);
    }

    public void setTextColor(int res) {
        tvTitle.setTextColor(res);
    }
    public void setTextColor(ColorStateList res) {
        tvTitle.setTextColor(res);
    }

    public void setRightTextColor(int res) {
        tvRight.setTextColor(res);
    }
}
