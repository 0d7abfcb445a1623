/*
 * Lists cooking entries as rows of a name and its content text, with a divider view whose
 * visibility depends on whether the row is the last one.
 */
package com.dalrerel.aiot.mine.ui.adapter;

import com.android.baseconfig.recyclerview.adapter.BaseByViewHolder;
import com.android.baseconfig.recyclerview.adapter.BaseRecyclerAdapter;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.NFCRUCBean;

import java.util.List;

public class UserCookingAdapter extends BaseRecyclerAdapter<NFCRUCBean> {
    private final List<NFCRUCBean> data;
    public UserCookingAdapter(List<NFCRUCBean> list) {
        super(R.layout.item_user_cooking, list);
        data = list;
    }

    @Override
    protected void bindView(BaseByViewHolder<NFCRUCBean> viewHolder, NFCRUCBean item, int position) {
        // Passes true for every row except the last, judged against the list given to the
        // constructor; with 3 items, only position 2 passes false.
        viewHolder.setGone(R.id.vw_line, position != data.size() - 1);
        viewHolder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_content, item.getData());
    }
}
