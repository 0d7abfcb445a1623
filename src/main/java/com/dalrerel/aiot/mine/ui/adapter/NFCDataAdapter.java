/*
 * Lists NFC records, labelling type-1 entries with a one-based index and their name, and any other
 * type with a fixed storage label, next to the record data.
 */
package com.dalrerel.aiot.mine.ui.adapter;

import com.android.baseconfig.recyclerview.adapter.BaseByViewHolder;
import com.android.baseconfig.recyclerview.adapter.BaseRecyclerAdapter;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.NFCRUCBean;

import java.util.List;

public class NFCDataAdapter extends BaseRecyclerAdapter<NFCRUCBean> {

    private final List<NFCRUCBean> data;

    public NFCDataAdapter(List<NFCRUCBean> data) {
        super(R.layout.item_nfc_record, data);
        this.data = data;
    }

    @Override
    protected void bindView(BaseByViewHolder<NFCRUCBean> holder, NFCRUCBean model, int position) {
        // setGone hides the divider whenever the position is not the last, so only the final row
        // shows it.
        holder.setGone(R.id.vw_line, position != data.size() - 1);

        String type;
        if (model.getType() == 1) {
            // Position 0 is shown as record 1, because the index is one-based.
            type = "记录" + (position + 1) + "-" + model.getName();
        } else {
            type = "存储信息";
        }
        holder.setText(R.id.tv_record_type, type)
            .setText(R.id.tv_record_data, model.getData());
    }
}
