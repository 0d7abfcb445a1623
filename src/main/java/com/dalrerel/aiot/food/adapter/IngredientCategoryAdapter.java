/*
 * Binds ingredient categories to text tags in a RecyclerView, optionally forcing every tag to one
 * fixed width. Each tag is styled from its checked flag: checked tags are selected and bold,
 * others normal.
 */
package com.dalrerel.aiot.food.adapter;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.entity.DietOptionBean;
import com.dalrerel.aiot.food.R;

import java.util.List;

public class IngredientCategoryAdapter extends BaseQuickAdapter<DietOptionBean.Typical, BaseViewHolderEx> {

    /**
     * Stays zero with the one-argument constructor, which leaves the tag at the layout's own
     * width.
     */
    private int itemWidth;

    public IngredientCategoryAdapter(List<DietOptionBean.Typical> data, int itemWidth) {
        this(data);
        this.itemWidth = itemWidth;
    }

    public IngredientCategoryAdapter(List<DietOptionBean.Typical> data) {
        super(R.layout.item_txt_tag, data);
    }

    @Override
    protected void convert(BaseViewHolderEx baseViewHolder, DietOptionBean.Typical item) {
        TextView tvTag = (TextView) baseViewHolder.getView(R.id.tv_tag);
        if (itemWidth > 0) {
            ViewGroup.LayoutParams params = tvTag.getLayoutParams();
            // Writing params only when the width differs spares a recycled tag a relayout on each
            // bind.
            if (params.width != itemWidth) {
                params.width = itemWidth;
                tvTag.setLayoutParams(params);
            }
        }
        tvTag.setSelected(item.isCheck());
        tvTag.setText(item.getTypicalIngredientsName());
        tvTag.setTypeface(item.isCheck() ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));

    }
}
