/*
 * Shows raffle prizes, choosing each row's layout by the prize's item type: 2 for the jackpot, 0
 * and 1 for the two normal layouts. convert binds the same picture and name views for every type,
 * so all three layouts need both ids.
 */
package com.dalrerel.aiot.food.adapter;

import android.widget.ImageView;

import com.android.baseconfig.base.GlideApp;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrerel.aiot.common.entity.EventPrizeBean;
import com.dalrerel.aiot.food.R;

import java.util.List;

public class RaffleProductAdapter extends BaseMultiItemQuickAdapter<EventPrizeBean, BaseViewHolder> {

    public RaffleProductAdapter(List<EventPrizeBean> data) {
        super(data);
        // Each entry maps a value that EventPrizeBean reports as its item type to a layout
        // resource.
        addItemType(2, R.layout.item_raffle_product_jackpot);
        addItemType(0, R.layout.item_raffle_product_normal);
        addItemType(1, R.layout.item_raffle_product_normal_mt18);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EventPrizeBean item) {
        GlideApp.with(getContext()).load(item.getPrizeUrl()).into((ImageView) baseViewHolder.getView(R.id.riv_raffle_pic));
        baseViewHolder.setText(R.id.tv_raffle_name, item.getPrizeName());
    }
}
