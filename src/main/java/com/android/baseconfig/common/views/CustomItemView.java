/*
 * A settings-style row that inflates view_custom_item into itself, looks up its child views, and
 * then styles them from the custom_item_view XML attributes. The row has a title line, a left icon
 * and label, and a right value text. The right end shows either an arrow-style icon or a
 * SlideButton switch, never both, and there are optional top and bottom divider lines. The
 * constructor reads every attribute first, then calls initView, then applies the values, and this
 * order is required. The public setters change text, switch state or divider visibility after
 * construction.
 */
package com.android.baseconfig.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.baseconfig.R;
import com.android.baseconfig.common.utils.ViewUtils;

public class CustomItemView extends RelativeLayout {

    /**
     * All eight child references stay null until initView runs inside the constructor, so every
     * getter and setter below relies on construction having finished.
     */
    private TextView titleName;
    private ImageView itemNameIcon;
    private TextView itemName;
    private ImageView itemIconRight;
    private TextView itemNameValue;
    private SlideButton itemSwitch;
    private View line;
    private View topLine;

    public ImageView getItemNameIcon() {
        return itemNameIcon;
    }

    public TextView getItemName() {
        return itemName;
    }

    public SlideButton getItemSwitch() {
        return itemSwitch;
    }

    public TextView getTitleName() {
        return titleName;
    }

    public ImageView getItemIconRight() {
        return itemIconRight;
    }

    public TextView getItemNameValue() {
        return itemNameValue;
    }

    public void setItemNameValue(String content) {
        itemNameValue.setText(content);
    }

    /**
     * Resolves a string resource id before setting it, so the int must name a string resource or
     * Resources throws NotFoundException.
     */
    public void setItemNameValue(int content) {
        itemNameValue.setText(getContext().getResources().getString(content));
    }

    /**
     * Does what the constructor does when no right drawable is given: it hides the right icon and
     * pins the value text to the parent's right edge. It also sets the value's right padding to
     * dp_15, where the icon case uses dp_6. The switch's visibility is left unchanged.
     */
    public void setItemIconRightGone() {
        ViewUtils.setViewVisible(itemIconRight, View.GONE);
        RelativeLayout.LayoutParams lp = (LayoutParams) itemNameValue.getLayoutParams();
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        itemNameValue.setPadding(itemNameValue.getPaddingLeft(), itemNameValue.getPaddingTop(), getContext().getResources().getDimensionPixelSize(R.dimen.dp_15), itemNameValue.getPaddingBottom());
        // addRule only changes the params object, and assigning it back makes the value view
        // request a new layout with the new rule.
        itemNameValue.setLayoutParams(lp);
    }

    public void setItemName(String content) {
        itemName.setText(content);
    }

    public void setItemName(int content) {
        itemName.setText(getContext().getResources().getString(content));
    }

    /**
     * Changes only the switch's open state. Whether the switch is visible at all was decided once
     * in the constructor from civ_switch.
     */
    public void setItemSwitch(boolean checked) {
        itemSwitch.setOpen(checked);
    }


    /**
     * Toggles visibility only. A height and colour applied in the constructor stay in place.
     */
    public void setLine(boolean isShow) {
        line.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public CustomItemView(Context context) {
        this(context, null);
    }

    public CustomItemView(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr. The attributes below are read with
        // obtainStyledAttributes(attrs, styleable), which does not take it, so only XML values and
        // the listed fallbacks apply.
        this(context, attrs, -1);
    }

    public CustomItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every attribute is copied into a local before recycle(), because the TypedArray must not
        // be used after it is recycled.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.custom_item_view);
        String leftText = typedArray.getString(R.styleable.custom_item_view_civ_left_text);
        String rightText = typedArray.getString(R.styleable.custom_item_view_civ_right_text);
        String titleName = typedArray.getString(R.styleable.custom_item_view_civ_title_text);
        int leftTextColor = typedArray.getColor(R.styleable.custom_item_view_civ_left_color, context.getResources().getColor(R.color.content_default));
        int rightTextColor = typedArray.getColor(R.styleable.custom_item_view_civ_right_color, context.getResources().getColor(R.color.content_assist));
        int titleTextColor = typedArray.getColor(R.styleable.custom_item_view_civ_title_color, context.getResources().getColor(R.color.content_default));
        // getDimensionPixelSize already returns pixels, which is why the sizes are applied later
        // with COMPLEX_UNIT_PX and are not scaled a second time.
        int leftTextSize = typedArray.getDimensionPixelSize(R.styleable.custom_item_view_civ_left_text_size, context.getResources().getDimensionPixelSize(R.dimen.sp_14));
        int rightTextSize = typedArray.getDimensionPixelSize(R.styleable.custom_item_view_civ_right_text_size, context.getResources().getDimensionPixelSize(R.dimen.sp_14));
        int titleTextSize = typedArray.getDimensionPixelSize(R.styleable.custom_item_view_civ_title_text_size, context.getResources().getDimensionPixelSize(R.dimen.sp_14));
        // -1 marks "no drawable given" and is tested after initView.
        int leftResource = typedArray.getResourceId(R.styleable.custom_item_view_civ_left_drawable, -1);
        int rightResource = typedArray.getResourceId(R.styleable.custom_item_view_civ_right_drawable, -1);
        boolean isSwitchIsOpen = typedArray.getBoolean(R.styleable.custom_item_view_civ_switch, false);
        int lineColor = typedArray.getColor(R.styleable.custom_item_view_civ_line_color, context.getResources().getColor(R.color.white_eaeaea));
        boolean lineIsShow = typedArray.getBoolean(R.styleable.custom_item_view_civ_line, false);
        // A height of -1 means none was set. An explicit height forces the bottom line visible and
        // applies lineColor whatever civ_line says. Without one, civ_line alone decides visibility
        // and the colour is not applied.
        int lineHeight = typedArray.getDimensionPixelSize(R.styleable.custom_item_view_civ_line_height, -1);

        boolean topLineIsShow = typedArray.getBoolean(R.styleable.custom_item_view_civ_top_line, false);
        int topLineHeight = typedArray.getDimensionPixelSize(R.styleable.custom_item_view_civ_top_line_height, -1);
        int bg = typedArray.getResourceId(R.styleable.custom_item_view_civ_bg, R.drawable.bg_fb_white_corner);
        typedArray.recycle();
        // Must run after the attributes are read and before any child is touched, since the
        // children only exist once the layout is inflated here.
        initView();
        if (leftResource != -1) {
            ViewUtils.setViewVisible(itemNameIcon, VISIBLE);
            itemNameIcon.setImageResource(leftResource);
        } else {
            ViewUtils.setViewVisible(itemNameIcon, GONE);
        }
        // The right end holds either the icon or the switch. With a right drawable, the switch is
        // hidden regardless of civ_switch and the value text keeps a dp_6 gap before the icon.
        // Otherwise the value aligns to the parent's right edge and civ_switch only decides
        // whether the switch is shown, not whether it is open.
        if (rightResource != -1) {
            ViewUtils.setViewVisible(itemIconRight, VISIBLE);
            ViewUtils.setViewVisible(itemSwitch, View.GONE);
            itemIconRight.setImageResource(rightResource);
            itemNameValue.setPadding(itemNameValue.getPaddingLeft(), itemNameValue.getPaddingTop(), context.getResources().getDimensionPixelSize(R.dimen.dp_6), itemNameValue.getPaddingBottom());
        } else {
            ViewUtils.setViewVisible(itemIconRight, View.GONE);
            RelativeLayout.LayoutParams lp = (LayoutParams) itemNameValue.getLayoutParams();
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            itemNameValue.setLayoutParams(lp);
            ViewUtils.setViewVisible(itemSwitch, isSwitchIsOpen ? View.VISIBLE : View.GONE);
        }
        itemName.setText(leftText);
        itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        itemName.setTextColor(leftTextColor);

        // this.titleName is the TextView field, while the bare titleName is the local string read
        // from attributes, which shadows the field.
        this.titleName.setText(titleName);
        this.titleName.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        this.titleName.setTextColor(titleTextColor);

        itemNameValue.setText(rightText);
        itemNameValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        itemNameValue.setTextColor(rightTextColor);
        if (lineHeight != -1) {
            line.setVisibility(VISIBLE);
            ViewGroup.LayoutParams layoutParams = line.getLayoutParams();
            layoutParams.height = lineHeight;
            line.setLayoutParams(layoutParams);
            line.setBackgroundColor(lineColor);
        } else {
            line.setVisibility(lineIsShow ? VISIBLE : GONE);
        }

        // The top line follows the same -1 height rule as the bottom line and reuses lineColor,
        // since there is no separate colour attribute.
        if (topLineHeight != -1) {
            topLine.setVisibility(VISIBLE);
            ViewGroup.LayoutParams layoutParams = topLine.getLayoutParams();
            layoutParams.height = topLineHeight;
            topLine.setLayoutParams(layoutParams);
            topLine.setBackgroundColor(lineColor);
        } else {
            topLine.setVisibility(topLineIsShow ? VISIBLE : GONE);
        }
        setBackgroundResource(bg);
    }

    private void initView() {
        // Inflating with this as the root attaches the layout's views directly to this
        // RelativeLayout, so findViewById on this finds them.
        View.inflate(getContext(), R.layout.view_custom_item, this);

        itemNameIcon = findViewById(R.id.item_name_icon);
        itemName = findViewById(R.id.item_name);
        titleName = findViewById(R.id.title_name);
        itemIconRight = findViewById(R.id.item_icon_right);
        itemNameValue = findViewById(R.id.item_name_value);
        itemSwitch = findViewById(R.id.item_switch);
        line = findViewById(R.id.line);
        topLine = findViewById(R.id.top_line);
    }


}
