/*
 * A title bar that inflates a toolbar layout into itself and then fills it from styled XML
 * attributes by calling its own public setters, so configuring it in XML and in code behaves the
 * same. Its parts are a left icon and text, a centre title, right text, a right button, and a
 * right icon area with a badge. The text setters that take a CharSequence hide their view on empty
 * input, while the resource-id variants of the title and text setters always show it. The top
 * padding is replaced by the status bar height so the content sits below the status bar.
 */
package com.android.baseconfig.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.android.baseconfig.R;
import com.android.baseconfig.common.utils.SystemUtils;

/**
 * 自定义头部标题栏
 */
public class CustomEnhanceTitleBar extends FrameLayout {
    private FrameLayout flRight;

    private TextView tvLeft, tvRight, tvTitle, tvBadge;
    private Button btnRight;
    private ImageView ivLeft, ivRight;

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ImageView getIvLeft() {
        return ivLeft;
    }

    public CustomEnhanceTitleBar(@NonNull Context context) {
        this(context, null);
    }

    public CustomEnhanceTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as defStyleAttr; all construction work happens in the three-argument
        // constructor.
        this(context, attrs, -1);
    }

    public CustomEnhanceTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 拿到自定义属性数组
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomEnhanceTitleBar);

        // 接收自定义的属性
        CharSequence title = ta.getText(R.styleable.CustomEnhanceTitleBar_enhance_title_text);
        CharSequence left = ta.getText(R.styleable.CustomEnhanceTitleBar_enhance_left_text);
        CharSequence right = ta.getText(R.styleable.CustomEnhanceTitleBar_enhance_right_text);

        // Without the attribute, the left icon defaults to a back arrow and the bar background to
        // white.
        int leftIconId = ta.getResourceId(R.styleable.CustomEnhanceTitleBar_enhance_left_drawable, R.drawable.top_icon_leftbutton_back_black);
        boolean leftVisible = ta.getBoolean(R.styleable.CustomEnhanceTitleBar_enhance_left_drawable_visible, true);
        int background = ta.getResourceId(R.styleable.CustomEnhanceTitleBar_enhance_background, R.color.white);

        CharSequence rightbtn = ta.getText(R.styleable.CustomEnhanceTitleBar_enhance_right_btn_text);
        // The right button stays hidden unless this attribute is true; having text alone does not
        // show it, because of the call order below.
        boolean rightBtnVisible = ta.getBoolean(R.styleable.CustomEnhanceTitleBar_enhance_right_btn_visible, false);
        boolean rightBtnEnable = ta.getBoolean(R.styleable.CustomEnhanceTitleBar_enhance_right_btn_enable, true);
        int rightBtnBg = ta.getResourceId(R.styleable.CustomEnhanceTitleBar_enhance_right_btn_background, R.drawable.btn_right_bg);

        // -1 marks no right icon, which leaves the right icon area as the layout defines it.
        int rightIconId = ta.getResourceId(R.styleable.CustomEnhanceTitleBar_enhance_right_drawable, -1);
        // Recycled before initView, so every attribute value has been copied into a local first.
        ta.recycle();

        // The views must be bound before any setter runs, since every setter dereferences a view
        // field.
        initView();
        // 让自定义属性生效
        if (!TextUtils.isEmpty(title)) {
            // An empty title leaves the title view as the layout defines it.
            setTitle(title);
        }
        // Null or empty left and right text hide those views.
        setLeftText(left);
        setRightText(right);
        if (leftIconId != -1) {
            setLeftIcon(leftIconId);
        }
        if (rightIconId != -1) {
            setRightIcon(rightIconId);
        }
        // Runs after setLeftIcon, which forces the icon visible, so the visible attribute has the
        // final say.
        setLeftIconVisible(leftVisible);
        setRightBtnText(rightbtn);
        // Overrides the visibility that setRightBtnText chose: with the text "Save" and the
        // default false, the button ends up GONE.
        setRightBtnVisible(rightBtnVisible);
        setRightBtnEnable(rightBtnEnable);
        setRightBtnBackground(rightBtnBg);
        setBackgroundResource(background);
    }

    private void initView() {
        // Attaches the layout's children directly to this FrameLayout.
        inflate(getContext(), R.layout.layout_enhance_toolbar, this);
        tvLeft = findViewById(R.id.tv_left);
        ivLeft = findViewById(R.id.iv_left);

        tvTitle = findViewById(R.id.tv_title);

        tvRight = findViewById(R.id.tv_right);
        btnRight = findViewById(R.id.btn_right);
        flRight = findViewById(R.id.fl_right);
        ivRight = findViewById(R.id.iv_right);
        tvBadge = findViewById(R.id.tv_badge_num);
        int statusHeight = SystemUtils.getDefaultStatusHeight(getContext());
        // Any top padding from XML is discarded in favour of the status bar height; the other
        // three sides are kept.
        setPadding(getPaddingLeft(), statusHeight, getPaddingRight(), getPaddingBottom());
    }

    public TextView getTvLeft() {
        return tvLeft;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public Button getBtnRight() {
        return btnRight;
    }


    public void setTitle(@StringRes int id) {
        tvTitle.setText(id);
        tvTitle.setVisibility(VISIBLE);
    }

    public void setTitle(CharSequence content) {
        tvTitle.setText(content);
        tvTitle.setVisibility(VISIBLE);
    }

    public void setLeftText(@StringRes int id) {
        tvLeft.setText(id);
        tvLeft.setVisibility(VISIBLE);
    }

    /**
     * Empty or null content clears the text and removes the view from the layout.
     */
    public void setLeftText(CharSequence content) {
        if (!TextUtils.isEmpty(content)) {
            tvLeft.setText(content);
            tvLeft.setVisibility(VISIBLE);
        } else {
            tvLeft.setText("");
            tvLeft.setVisibility(GONE);
        }

    }

    public void setRightText(@StringRes int id) {
        tvRight.setText(id);
        tvRight.setVisibility(VISIBLE);
    }

    public void setRightText(CharSequence content) {
        if (!TextUtils.isEmpty(content)) {
            tvRight.setText(content);
            tvRight.setVisibility(VISIBLE);
        } else {
            tvRight.setText("");
            tvRight.setVisibility(GONE);
        }
    }

    /**
     * Resolves the string first; an empty string hides the button but leaves its previous text in
     * place.
     */
    public void setRightBtnText(@StringRes int id) {
        String str = getContext().getString(id);
        if (!TextUtils.isEmpty(str)) {
            btnRight.setText(str);
            btnRight.setVisibility(VISIBLE);
        } else {
            btnRight.setVisibility(GONE);
        }

    }


    /**
     * Unlike setLeftText, hiding here keeps the previous button text.
     */
    public void setRightBtnText(CharSequence content) {
        if (!TextUtils.isEmpty(content)) {
            btnRight.setText(content);
            btnRight.setVisibility(VISIBLE);
        } else {
            btnRight.setVisibility(GONE);
        }
    }

    /**
     * Null or empty content hides the badge without clearing its previous text.
     */
    public void setBadge(CharSequence content) {
        if (!TextUtils.isEmpty(content)) {
            tvBadge.setText(content);
            tvBadge.setVisibility(VISIBLE);
        } else {
            tvBadge.setVisibility(GONE);
        }
    }

    public void setLeftIcon(@DrawableRes int id) {
        ivLeft.setVisibility(VISIBLE);
        ivLeft.setImageResource(id);
    }

    /**
     * Makes flRight visible rather than ivRight; the image view's own visibility is not changed
     * here.
     */
    public void setRightIcon(@DrawableRes int id) {
        flRight.setVisibility(VISIBLE);
        ivRight.setImageResource(id);
    }

    /**
     * 设置左侧图标显隐
     *
     * @param visible
     */
    public void setLeftIconVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden icon frees its space in the layout.
        ivLeft.setVisibility(visible ? VISIBLE : GONE);
    }


    /**
     * 设置右侧按钮显隐
     *
     * @param visible
     */
    public void setRightBtnVisible(boolean visible) {
        btnRight.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 设置右侧按钮enable
     *
     * @param enable
     */
    public void setRightBtnEnable(boolean enable) {
        // Only enables or disables the button; its visibility is controlled separately by
        // setRightBtnVisible.
        btnRight.setEnabled(enable);
    }

    /**
     * 设置右侧按钮背景
     *
     * @param backgroundId
     */
    public void setRightBtnBackground(int backgroundId) {
        btnRight.setBackgroundResource(backgroundId);
    }

    /**
     * 设置左侧图标点击
     *
     * @param onClickListener
     */
    public void setIvLeftOnClickListener(OnClickListener onClickListener) {
        ivLeft.setOnClickListener(onClickListener);
    }

    /**
     * 设置左侧文字点击
     *
     * @param onClickListener
     */
    public void setTvLeftOnClickListener(OnClickListener onClickListener) {
        tvLeft.setOnClickListener(onClickListener);
    }


    public void setTvRightOnClickListener(OnClickListener onClickListener) {
        tvRight.setOnClickListener(onClickListener);
    }

    /**
     * 设置右侧按钮点击
     *
     * @param onClickListener
     */
    public void setBtnRightOnClickListener(OnClickListener onClickListener) {
        btnRight.setOnClickListener(onClickListener);
    }

    /**
     * 设置右侧图标区域点击
     */
    public void setBadgeOnClickListener(OnClickListener onClickListener) {
        // The listener goes on flRight, the area that setRightIcon shows, not on the badge text
        // view.
        flRight.setOnClickListener(onClickListener);
    }

}
