/*
 * Shows search tags as selectable items. Item types 0 and 1 only choose between two layouts, and
 * both bind the same way.
 */
package com.dalrerel.aiot.mine.ui.adapter;

import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.SearchTagBean;

import java.util.List;

public class SearchTagAdapter extends BaseMultiItemQuickAdapter<SearchTagBean, BaseViewHolderEx> {
    public SearchTagAdapter(List<SearchTagBean> data) {
        super(data);
        addItemType(0, R.layout.item_tag_m8);
        addItemType(1, R.layout.item_tag_m10);
    }

    @Override
    protected void convert(BaseViewHolderEx holder, SearchTagBean item) {
        holder.setText(R.id.tv_tag, item.getName());
        // Selection is shown only through the item view's selected state, so the item must be
        // rebound after its isSelect changes.
        holder.getItemView().setSelected(item.isSelect());
    }
}
