/*
 * Lists privacy agreement versions, one row per bean, showing the version text and a divider under
 * every row except the last.
 */
package com.dalrerel.aiot.mine.ui.adapter;

import android.view.View;

import com.android.baseconfig.recyclerview.adapter.BaseByViewHolder;
import com.android.baseconfig.recyclerview.adapter.BaseRecyclerAdapter;
import com.dalrerel.aiot.common.entity.PrivacyVersionBean;
import com.dalrerel.aiot.mine.R;

import java.util.List;

public class PrivacyHistoryAdapter extends BaseRecyclerAdapter<PrivacyVersionBean> {
    /**
     * Used only to find the last row, so it must hold the same items the adapter displays;
     * otherwise the divider test in bindView compares against the wrong size.
     */
    private List<PrivacyVersionBean> privacyVersionBeanList;
    public void setPrivacyVersionBeanList(List<PrivacyVersionBean> privacyVersionBeanList) {
        this.privacyVersionBeanList = privacyVersionBeanList;
    }

    public PrivacyHistoryAdapter( List<PrivacyVersionBean> datas) {
        super(R.layout.item_privacy_history, datas);
        this.privacyVersionBeanList = datas;
    }


    @Override
    protected void bindView(BaseByViewHolder<PrivacyVersionBean> viewHolder, PrivacyVersionBean item, int position) {
        // Both branches set visibility because row views are recycled, and a row that was once
        // last would otherwise keep its divider hidden. With 4 items, only position 3 hides it.
        if (position == privacyVersionBeanList.size() - 1) {
            viewHolder.itemView.findViewById(R.id.vw_line).setVisibility(View.GONE);
        } else {
            viewHolder.itemView.findViewById(R.id.vw_line).setVisibility(View.VISIBLE);
        }
        viewHolder.setText(R.id.tv_privacy_version, item.getAgreementVersion());
    }
}
