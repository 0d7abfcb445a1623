/*
 * Binds product sub-types to text tags in the same way as the ingredient tags. The tags can take
 * an optional fixed width, and a checked sub-type is drawn selected and in bold.
 */
package com.dalrerel.aiot.food.adapter;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.bean.SmartModelSubType;

import java.util.List;

public class ProductCategoryAdapter extends BaseQuickAdapter<SmartModelSubType, BaseViewHolderEx> {

    /**
     * Stays zero with the single-argument constructor, so the tag width then comes from the
     * layout.
     */
    private int itemWidth;

    public ProductCategoryAdapter(List<SmartModelSubType> data, int itemWidth) {
        this(data);
        this.itemWidth = itemWidth;
    }

    public ProductCategoryAdapter(List<SmartModelSubType> data) {
        super(R.layout.item_txt_tag, data);
    }

    @Override
    protected void convert(BaseViewHolderEx baseViewHolder, SmartModelSubType item) {
        TextView tvTag = (TextView) baseViewHolder.getView(R.id.tv_tag);
        if (itemWidth > 0) {
            ViewGroup.LayoutParams params = tvTag.getLayoutParams();
            // Writes params only on change, sparing recycled tags an extra layout pass.
            if (params.width != itemWidth) {
                params.width = itemWidth;
                tvTag.setLayoutParams(params);
            }
        }
        tvTag.setSelected(item.isCheck());
        tvTag.setText(item.getModelSubTypeName());
        tvTag.setTypeface(item.isCheck() ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
    }
}
