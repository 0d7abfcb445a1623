/*
 * Builds a menu entry by inflating item_mine_fun into this LinearLayout. The constructor reads
 * fiv_* attributes for label text, size and colour, a dot badge, a triangle marker and an icon. It
 * then recycles the TypedArray, inflates the children and applies the values to them. initView
 * must run before the values are applied, because the child fields stay null until it does.
 * Getters expose the children so callers can change them later, for example to toggle the dot.
 */
package com.dalrerel.aiot.mine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baseconfig.common.utils.ViewUtils;
import com.dalrerel.aiot.common.ui.view.TriangleView;
import com.dalrerel.aiot.mine.R;

public class FunItemView extends LinearLayout {
    private ImageView itemIcon;
    private TextView itemName;
    private ImageView dotIcon;
    private TriangleView triangleView;

    public FunItemView(Context context) {
        this(context, null);
    }

    public FunItemView(Context context, AttributeSet attrs) {
        // XML inflation comes through here and passes -1 as the default style attribute.
        this(context, attrs, -1);
    }

    public FunItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 获取自定义属性信息（TypedArray)， 先与存放了该自定义属性的名称，值等信息
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FunItemView);
        String name = typedArray.getString(R.styleable.FunItemView_fiv_text);
        int textColor = typedArray.getColor(R.styleable.FunItemView_fiv_text_color, context.getResources().getColor(R.color.content_default));
        // This is a pixel value, applied below with COMPLEX_UNIT_PX so it is not scaled a second
        // time.
        int textSize = typedArray.getDimensionPixelSize(R.styleable.FunItemView_fiv_text_size, context.getResources().getDimensionPixelSize(R.dimen.sp_12));
        int dotColor = typedArray.getColor(R.styleable.FunItemView_fiv_dot_color, context.getResources().getColor(R.color.FF3B30));
        // -1 means the attribute is absent, and the dot keeps the size given in the layout.
        int dotSize = typedArray.getDimensionPixelSize(R.styleable.FunItemView_fiv_dot_size, -1);

        boolean dotEnable = typedArray.getBoolean(R.styleable.FunItemView_fiv_dot_switch, false);

        int triangleViewBgColor = typedArray.getColor(R.styleable.FunItemView_fiv_triangle_color, context.getResources().getColor(R.color.white_f5f5f5));
        int triangleW = typedArray.getDimensionPixelSize(R.styleable.FunItemView_fiv_triangleW, context.getResources().getDimensionPixelSize(R.dimen.dp_19));
        int triangleH = typedArray.getDimensionPixelSize(R.styleable.FunItemView_fiv_triangleH, context.getResources().getDimensionPixelSize(R.dimen.dp_11));
        boolean triangleEnable = typedArray.getBoolean(R.styleable.FunItemView_fiv_triangle_switch, false);
        // Direction code handed to TriangleView.reInit, defaulting to 1 when absent.
        int triangleQ = typedArray.getInt(R.styleable.FunItemView_fiv_triangle_direction, 1);

        // -1 means no drawable was given, and the icon is hidden below.
        int src = typedArray.getResourceId(R.styleable.FunItemView_fiv_drawable, -1);
        typedArray.recycle();
        initView();

        itemName.setText(name);
        itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        itemName.setTextColor(textColor);

        if (dotSize != -1) {
            // LayoutParams here is LinearLayout.LayoutParams, so the dot's parent in item_mine_fun
            // must produce that type. Width and height both get dotSize, keeping the dot square.
            LayoutParams lp = (LayoutParams) dotIcon.getLayoutParams();
            lp.width = dotSize;
            lp.height = dotSize;
            dotIcon.setLayoutParams(lp);
        }
        dotIcon.setVisibility(dotEnable ? VISIBLE : GONE);
        // The triangle is configured in every case but shown only when its switch attribute is
        // true.
        triangleView.reInit(triangleViewBgColor, triangleW, triangleH, triangleQ);
        triangleView.setVisibility(triangleEnable ? VISIBLE : GONE);
        if (src != -1) {
            ViewUtils.setViewVisible(itemIcon, VISIBLE);
            itemIcon.setImageResource(src);
        } else {
            ViewUtils.setViewVisible(itemIcon, GONE);
        }
    }

    private void initView() {
        View.inflate(getContext(), R.layout.item_mine_fun, this);
        itemIcon = findViewById(R.id.iv_image);
        itemName = findViewById(R.id.tv_name);
        dotIcon = findViewById(R.id.iv_dot);
        triangleView = findViewById(R.id.triangle_view);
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
     * Resolves the string resource first; an unknown id throws Resources.NotFoundException.
     */
    public void setItemName(int resId) {
        itemName.setText(getContext().getResources().getString(resId));
    }
}
