package com.dalrerel.aiot.mine.ui.adapter;

import com.android.baseconfig.recyclerview.ByRecyclerView;
import com.android.baseconfig.recyclerview.adapter.BaseByViewHolder;
import com.android.baseconfig.recyclerview.adapter.BaseRecyclerAdapter;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.FunctionIntroductionItem;

import java.util.List;

/**
 * App releases: title, date and the start of the release notes. A tap on a row reports the row's
 * position to the click listener.
 */
public class FunctionIntroductionAdapter extends BaseRecyclerAdapter<FunctionIntroductionItem> {
    /**
     * While null, taps on rows do nothing.
     */
    private ByRecyclerView.OnItemClickListener onItemClickListener;

    public FunctionIntroductionAdapter(List<FunctionIntroductionItem> data) {
        super(R.layout.item_function_introduction, data);
    }

    /**
     * Replaces the list without redrawing; setNewData redraws.
     */
    public void setFunctionIntroductionItems(List<FunctionIntroductionItem> items) {
        mData = items;
    }

    public void setOnItemClickListener(ByRecyclerView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    protected void bindView(BaseByViewHolder<FunctionIntroductionItem> holder, FunctionIntroductionItem item, int position) {
        // item must not be null, since each getter is called on it.
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_content, item.getContent());
        // The listener is read at tap time, so one set after binding still gets the tap. The
        // position is the one captured when the row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(v, position);
            }
        });
    }
}
