/*
 * Lists recipe weight options in item_basket_weight rows. Each row shows the weight standard name,
 * and its root view's selected state follows the item's select flag so the layout can style the
 * chosen weight.
 */
package com.dalrerel.aiot.common.adapter;

import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.entity.RecipeWeight;

import java.util.List;

public class BasketWeightAdapter extends BaseQuickAdapter<RecipeWeight, BaseViewHolderEx> {

    public BasketWeightAdapter(List<RecipeWeight> data) {
        super(R.layout.item_basket_weight, data);
    }

    @Override
    protected void convert(BaseViewHolderEx holder, RecipeWeight item) {
        holder.getItemView().setSelected(item.isSelect());
        holder.setText(R.id.tv_weight, item.getWeightStandardName());
    }
}
