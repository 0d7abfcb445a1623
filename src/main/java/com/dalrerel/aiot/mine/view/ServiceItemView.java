/*
 * Builds a service entry by inflating item_more_service into this RelativeLayout. The constructor
 * reads siv_* attributes for label text, size and colour, a dot badge and an icon. It then
 * recycles the TypedArray, inflates the children and applies the values. initView must stay ahead
 * of the setters, because the child fields are null until it runs.
 */
package com.dalrerel.aiot.mine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.baseconfig.common.utils.ViewUtils;
import com.dalrerel.aiot.mine.R;

public class ServiceItemView extends RelativeLayout {
    private ImageView itemIcon;
    private TextView itemName;
    private ImageView dotIcon;

    public ServiceItemView(Context context) {
        this(context, null);
    }

    public ServiceItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ServiceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 获取自定义属性信息（TypedArray)， 先与存放了该自定义属性的名称，值等信息
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ServiceItemView);
        String name = typedArray.getString(R.styleable.ServiceItemView_siv_text);
        int textColor = typedArray.getColor(R.styleable.ServiceItemView_siv_text_color, context.getResources().getColor(R.color.content_default));
        // This is a pixel value, applied with COMPLEX_UNIT_PX so it is not scaled again.
        int textSize = typedArray.getDimensionPixelSize(R.styleable.ServiceItemView_siv_text_size, context.getResources().getDimensionPixelSize(R.dimen.sp_12));
        int dotColor = typedArray.getColor(R.styleable.ServiceItemView_siv_dot_color, context.getResources().getColor(R.color.FF3B30));
        // -1 means the attribute is absent, and the dot keeps its layout size.
        int dotSize = typedArray.getDimensionPixelSize(R.styleable.ServiceItemView_siv_dot_size, -1);
        boolean dotEnable = typedArray.getBoolean(R.styleable.ServiceItemView_siv_dot_switch, false);

        // -1 means no drawable was given, and the icon is hidden.
        int src = typedArray.getResourceId(R.styleable.ServiceItemView_siv_drawable, -1);
        typedArray.recycle();
        initView();

        itemName.setText(name);
        itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        itemName.setTextColor(textColor);

        if (dotSize != -1) {
            // LayoutParams here is RelativeLayout.LayoutParams, so the dot's parent must produce
            // that type. Both sides get dotSize.
            LayoutParams lp = (LayoutParams) dotIcon.getLayoutParams();
            lp.width = dotSize;
            lp.height = dotSize;
            dotIcon.setLayoutParams(lp);
        }
        dotIcon.setVisibility(dotEnable ? VISIBLE : GONE);

        if (src != -1) {
            ViewUtils.setViewVisible(itemIcon, VISIBLE);
            itemIcon.setImageResource(src);
        } else {
            ViewUtils.setViewVisible(itemIcon, GONE);
        }
    }

    private void initView() {
        View.inflate(getContext(), R.layout.item_more_service, this);
        itemIcon = findViewById(R.id.iv_image);
        itemName = findViewById(R.id.tv_name);
        dotIcon = findViewById(R.id.iv_dot);
    }

    public ImageView getItemIcon() {
        return itemIcon;
    }

    public TextView getItemName() {
        return itemName;
    }

    public ImageView getDotIcon() {
        return dotIcon;
    }

    public void setItemName(String name) {
        itemName.setText(name);
    }

    /**
     * Resolves the string resource before setting it; an unknown id throws.
     */
    public void setItemName(int resId) {
        itemName.setText(getContext().getResources().getString(resId));
    }
}
