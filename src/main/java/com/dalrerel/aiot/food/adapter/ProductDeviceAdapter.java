/*
 * Shows product models as rows with a picture, the display name and a parameter summary. While the
 * picture loads, a flat fill of the common module's white_f5f5f5 color stands in.
 */
package com.dalrerel.aiot.food.adapter;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.food.R;

import java.util.List;

public class ProductDeviceAdapter extends BaseQuickAdapter<ProductType.ProductModel, BaseViewHolderEx> {

    public ProductDeviceAdapter(List<ProductType.ProductModel> data) {
        super(R.layout.item_product_device, data);
    }

    @Override
    protected void convert(BaseViewHolderEx baseViewHolder, ProductType.ProductModel item) {
        Glide.with(getContext()).load(item.modelPicture)
                .placeholder(new ColorDrawable(getContext().getResources().getColor(com.dalrerel.aiot.common.R.color.white_f5f5f5)))
                .into((ImageView) baseViewHolder.getView(R.id.iv_product_img));
        // minuteParameter fills the description line under the name.
        baseViewHolder.setText(R.id.tv_product_name, item.modelDisplayName)
                .setText(R.id.tv_product_description, item.minuteParameter);
    }
}
