/*
 * Lists device models in item_basket_device rows, showing each model's picture and display name. A
 * marker is shown on models whose mine status is set and hidden on all others.
 */
package com.dalrerel.aiot.common.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.entity.ModelInfoVO;

import java.util.List;

public class BasketDeviceAdapter extends BaseQuickAdapter<ModelInfoVO, BaseViewHolderEx> {

    public BasketDeviceAdapter(List<ModelInfoVO> data) {
        super(R.layout.item_basket_device, data);
    }

    @Override
    protected void convert(BaseViewHolderEx holder, ModelInfoVO item) {
        // The root view and the name text both take the item's select flag, so the layout's
        // selected styling follows the model.
        holder.getItemView().setSelected(item.isSelect());
        //已绑定设备
        holder.setGone(R.id.tv_mine_device, !item.isMineStatus());
        Glide.with(getContext()).load(item.getModelPicture()).into((ImageView) holder.getView(R.id.iv_pic));
        TextView textView = holder.getView(R.id.tv_device);
        textView.setText(item.getModelDisplayName());
        textView.setSelected(item.isSelect());
    }
}
