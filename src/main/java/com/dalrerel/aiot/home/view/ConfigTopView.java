/*
 * Draws a three-step status header: it inflates layout_config_status into itself, looks up the
 * step badges, step labels, four connector lines and a background view, then pushes the XML
 * attribute values through the same public setters callers use later to mark progress. Each setter
 * writes straight to one child view, so a later call overwrites whatever the attributes set, and
 * no setter can work before initView has filled the fields.
 */
package com.dalrerel.aiot.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalrerel.aiot.home.R;

public class ConfigTopView extends RelativeLayout {

    TextView tvStep1;
    TextView tvStep2;
    TextView tvStep3;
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

    public ConfigTopView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ConfigTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ConfigTopView);
        CharSequence content1 = array.getText(R.styleable.ConfigTopView_config1_text);
        CharSequence content2 = array.getText(R.styleable.ConfigTopView_config2_text);
        // -1 marks a missing drawable; the checks near the end skip the setter in that case, so
        // the badge keeps the background from the layout.
        int step1Background = array.getResourceId(R.styleable.ConfigTopView_config1_drawable, -1);
        int step2Background = array.getResourceId(R.styleable.ConfigTopView_config2_drawable, -1);
        int step3Background = array.getResourceId(R.styleable.ConfigTopView_config3_drawable, -1);
        // Text colors are resolved here to color ints, falling back to content_default when the
        // attribute is absent.
        int config1Color = array.getColor(R.styleable.ConfigTopView_config1_text_color, context.getResources().getColor(R.color.content_default));
        int config2Color = array.getColor(R.styleable.ConfigTopView_config2_text_color, context.getResources().getColor(R.color.content_default));
        int config3Color = array.getColor(R.styleable.ConfigTopView_config3_text_color, context.getResources().getColor(R.color.content_default));
        // Line colors are kept as resource ids, not color ints, because their setters hand them to
        // setBackgroundResource; the default is colorPrimary.
        int lineRight1Color = array.getResourceId(R.styleable.ConfigTopView_line_right1_color, R.color.colorPrimary);
        int lineRight2Color = array.getResourceId(R.styleable.ConfigTopView_line_right2_color, R.color.colorPrimary);
        int lineLeft2Color = array.getResourceId(R.styleable.ConfigTopView_line_left2_color, R.color.colorPrimary);
        int lineLeft3Color = array.getResourceId(R.styleable.ConfigTopView_line_left3_color, R.color.colorPrimary);
        // getDimension returns pixels as a float and the cast truncates, e.g. 24.7 px becomes 24;
        // without the attribute the top padding comes from dp_0.
        int paddingTop = (int) array.getDimension(R.styleable.ConfigTopView_config_padding_top, (float) context.getResources().getDimension(R.dimen.dp_0));

        int bgRes = array.getResourceId(R.styleable.ConfigTopView_config_bg_resource, -1);
        // Must run before any setter below, since each setter dereferences a field that initView
        // assigns.
        initView();

        // Only the top padding is replaced; left, right and bottom keep what the superclass
        // constructor applied.
        setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), getPaddingBottom());
        // Empty or absent text leaves the label text from the layout unchanged.
        if (!TextUtils.isEmpty(content1)) {
            // toString also takes styled text from a resource (a Spanned), dropping its styling.
            setConfig1Text(content1.toString());
        }

        if (!TextUtils.isEmpty(content2)) {
            setConfig2Text(content2.toString());
        }
        // Colors are applied unconditionally, so a missing attribute still sets the label to
        // content_default.
        setConfig1TextColor(config1Color);
        setConfig2TextColor(config2Color);
        setConfig3TextColor(config3Color);

        setLineRight1Color(lineRight1Color);
        setLineRight2Color(lineRight2Color);
        setLineLeft2Color(lineLeft2Color);
        setLineLeft3Color(lineLeft3Color);

        if (step1Background != -1) {
            setConfig1Drawable(step1Background);
        }
        if (step2Background != -1) {
            setConfig2Drawable(step2Background);
        }
        if (step3Background != -1) {
            setConfig3Drawable(step3Background);
        }
        // Same -1 convention: the background view keeps its layout background unless the attribute
        // is given.
        if (bgRes != -1) {
            viewBg.setBackgroundResource(bgRes);
        }
    }

    private void initView() {
        // Passing this as root attaches the inflated children directly to this RelativeLayout.
        View.inflate(getContext(), R.layout.layout_config_status, this);
        tvStep1 = findViewById(R.id.tv_top_step1);
        tvStep2 = findViewById(R.id.tv_top_step2);
        tvStep3 = findViewById(R.id.tv_top_step3);

        tvConfig1 = findViewById(R.id.tv_top_config1);
        tvConfig2 = findViewById(R.id.tv_top_config2);
        tvConfig3 = findViewById(R.id.tv_top_config3);

        lineRight1 = findViewById(R.id.line_top_right1);
        lineRight2 = findViewById(R.id.line_top_right2);
        lineLeft2 = findViewById(R.id.line_top_left2);
        lineLeft3 = findViewById(R.id.line_top_left3);

        viewBg = findViewById(R.id.view_bg);
    }


    /**
     * Step 3's label has no text setter or attribute here; its text comes only from the layout.
     */
    public void setConfig1Text(String content) {
        tvConfig1.setText(content);
    }

    public void setConfig2Text(String content) {
        tvConfig2.setText(content);
    }

    public void setConfig1Drawable(int res) {
        tvStep1.setBackgroundResource(res);
    }

    public void setConfig2Drawable(int res) {
        tvStep2.setBackgroundResource(res);
    }

    public void setConfig3Drawable(int res) {
        tvStep3.setBackgroundResource(res);
    }

    /**
     * Despite the parameter name this takes a resolved color int, which is what the constructor
     * passes.
     */
    public void setConfig1TextColor(int res) {
        tvConfig1.setTextColor(res);
    }

    public void setConfig2TextColor(int color) {
        tvConfig2.setTextColor(color);
    }

    public void setConfig3TextColor(int color) {
        tvConfig3.setTextColor(color);
    }

    /**
     * Takes a resource id, not a color int, because it goes to setBackgroundResource; the other
     * three line setters follow the same rule.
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
