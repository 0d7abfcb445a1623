/*
 * Shows a three-step configuration status bar: three icons with labels, joined by line segments,
 * over a background view. The constructor reads the ConfigTopView attributes by raw array index,
 * inflates the layout, and then applies each value through the public setters. Icons, step 2 text
 * and background are changed only when their attribute is set; the text colors and line colors
 * always get a value, falling back to colorPrimary.
 */
package com.dalrerel.aiot.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrerel.aiot.R;

/**
 * 配网状态切换布局
 *
 */
public class ConfigTopView extends RelativeLayout {

    ImageView ivConfig1;
    ImageView ivConfig2;
    ImageView ivConfig3;
    TextView tvConfig1;
    TextView tvConfig2;
    TextView tvConfig3;
    View lineRight1;
    View lineRight2;
    View lineLeft2;
    View lineLeft3;
    View viewBg;


    public ConfigTopView(Context context) {
        this(context, null);
    }

    public ConfigTopView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ConfigTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The numeric indexes are positions in the R.styleable.ConfigTopView array, so their
        // meaning follows that array's attribute order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ConfigTopView);
        // Only the step 2 label is configurable here; the other labels keep the layout's text.
        CharSequence config2Text = typedArray.getText(3);
        int config1Icon = typedArray.getResourceId(0, -1);
        int config2Icon = typedArray.getResourceId(2, -1);
        int config3Icon = typedArray.getResourceId(5, -1);

        // Text colors are resolved color values, with colorPrimary as the default.
        int config1TextColor = typedArray.getColor(1, context.getResources().getColor(R.color.colorPrimary));
        int config2TextColor = typedArray.getColor(4, context.getResources().getColor(R.color.colorPrimary));
        int config3TextColor = typedArray.getColor(6, context.getResources().getColor(R.color.colorPrimary));
        // Line colors are kept as resource ids rather than color values, because the line setters
        // apply them with setBackgroundResource.
        int colorRight1 = typedArray.getResourceId(11, R.color.colorPrimary);
        int colorRight2 = typedArray.getResourceId(12, R.color.colorPrimary);
        int colorLeft2 = typedArray.getResourceId(9, R.color.colorPrimary);
        int colorLeft3 = typedArray.getResourceId(10, R.color.colorPrimary);
        // getDimension returns pixels; the cast drops the fraction, and the default is the dp_12
        // dimension.
        int paddingTop = (int) typedArray.getDimension(8, context.getResources().getDimension(R.dimen.dp_12));
        // -1 means no background attribute, so viewBg keeps the layout's background.
        int background = typedArray.getResourceId(7, -1);
        // Must run before the setters below, which use the views it looks up.
        initView();
        // Overrides only the top padding and keeps the other three sides.
        setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), getPaddingBottom());
        // An empty or missing value leaves the layout's step 2 text in place.
        if (!TextUtils.isEmpty(config2Text)) {
            setConfig2Text(config2Text.toString());
        }
        setConfig1TextColor(config1TextColor);
        setConfig2TextColor(config2TextColor);
        setConfig3TextColor(config3TextColor);
        setLineRight1Color(colorRight1);
        setLineRight2Color(colorRight2);
        setLineLeft2Color(colorLeft2);
        setLineLeft3Color(colorLeft3);
        // Icons with the -1 sentinel keep the images from the layout.
        if (config1Icon != -1) {
            setConfig1Drawable(config1Icon);
        }
        if (config2Icon != -1) {
            setConfig2Drawable(config2Icon);
        }
        if (config3Icon != -1) {
            setConfig3Drawable(config3Icon);
        }
        if (background != -1) {
            viewBg.setBackgroundResource(background);
        }
    }

    private void initView() {
        View.inflate(getContext(), R.layout.layout_config_status, this);
        ivConfig1 = findViewById(R.id.iv_config1);
        ivConfig2 = findViewById(R.id.iv_config2);
        ivConfig3 = findViewById(R.id.iv_config3);
        tvConfig1 = findViewById(R.id.tv_config1);
        tvConfig2 = findViewById(R.id.tv_config2);
        tvConfig3 = findViewById(R.id.tv_config3);
        lineRight1 = findViewById(R.id.line_right1);
        lineRight2 = findViewById(R.id.line_right2);
        lineLeft2 = findViewById(R.id.line_left2);
        lineLeft3 = findViewById(R.id.line_left3);
        viewBg = findViewById(R.id.view_bg);
    }


    public void setConfig2Text(String res) {
        tvConfig2.setText(res);
    }

    public void setConfig1Drawable(int res) {
        ivConfig1.setImageResource(res);
    }

    public void setConfig2Drawable(int res) {
        ivConfig2.setImageResource(res);
    }

    public void setConfig3Drawable(int res) {
        ivConfig3.setImageResource(res);
    }

    /**
     * The text color setters take a color value, while the line setters below take a resource id.
     */
    public void setConfig1TextColor(int res) {
        tvConfig1.setTextColor(res);
    }

    public void setConfig2TextColor(int res) {
        tvConfig2.setTextColor(res);
    }

    public void setConfig3TextColor(int res) {
        tvConfig3.setTextColor(res);
    }

    /**
     * Expects a color or drawable resource id; a raw color value passed here would be treated as
     * an id.
     */
    public void setLineRight1Color(int res) {
        lineRight1.setBackgroundResource(res);
    }

    public void setLineRight2Color(int res) {
        lineRight2.setBackgroundResource(res);
    }

    public void setLineLeft2Color(int res) {
        lineLeft2.setBackgroundResource(res);
    }

    public void setLineLeft3Color(int res) {
        lineLeft3.setBackgroundResource(res);
    }
}
