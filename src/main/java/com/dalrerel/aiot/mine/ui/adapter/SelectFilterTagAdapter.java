/*
 * Binds filter tags in two layouts chosen by item type, 0 or 1. Both set the tag name, but each
 * shows selection in its own way.
 */
package com.dalrerel.aiot.mine.ui.adapter;

import android.widget.TextView;

import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.SelectFilterTagBean;

import java.util.List;

public class SelectFilterTagAdapter extends BaseMultiItemQuickAdapter<SelectFilterTagBean, BaseViewHolderEx> {
    public SelectFilterTagAdapter(List<SelectFilterTagBean> data) {
        super(data);
        addItemType(0, R.layout.item_filter_tag);
        addItemType(1, R.layout.item_filter_tag_grid);
    }

    @Override
    protected void convert(BaseViewHolderEx holder, SelectFilterTagBean item) {
        holder.setText(R.id.tv_tag, item.getName());
        // Type 0 relies only on the item view's selected state. Type 1 marks the text view and
        // also swaps its background between the same two drawables the long-press dismiss handler
        // restores, and setting both branches stops recycled views from keeping an old background.
        if (item.getItemType() == 0) {
            holder.getItemView().setSelected(item.isSelect());
        } else {
            TextView tvName = holder.getView(R.id.tv_tag);
            tvName.setSelected(item.isSelect());
            if (item.isSelect()) {
                tvName.setBackgroundResource(R.drawable.bg_tag_select);
            } else {
                tvName.setBackgroundResource(R.drawable.bg_tag_normal);
            }
        }
    }
}
