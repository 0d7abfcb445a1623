/*
 * Shows each Dictionary entry's label in a row whose selected state and text color follow its
 * isSelect flag.
 */
package com.dalrerel.aiot.mine.ui.adapter;

import android.widget.TextView;

import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.Dictionary;

import java.util.List;

public class DictionaryAdapter extends BaseQuickAdapter<Dictionary, BaseViewHolderEx> {

    public DictionaryAdapter(List<Dictionary> data) {
        super(R.layout.item_dictionary, data);
    }

    @Override
    protected void convert(BaseViewHolderEx viewHolder, Dictionary item) {
        TextView textView = viewHolder.getItemView().findViewById(R.id.tv_name);
        textView.setText(item.dictionaryBean.getDictLabel());
        // Both branches set the selection and color explicitly because rows are recycled; without
        // the else, a reused row would keep the white text and selected state.
        if (item.isSelect) {
            viewHolder.getItemView().setSelected(true);
            textView.setTextColor(viewHolder.getItemView().getResources().getColor(R.color.white));
        } else {
            viewHolder.getItemView().setSelected(false);
            textView.setTextColor(viewHolder.getItemView().getResources().getColor(R.color.content_default));
        }
    }
}
