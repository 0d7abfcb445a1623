/*
 * Binds product models from a device search into rows: a picture, a name with the part matching
 * keyword highlighted, a network type and an optional status label.
 */
package com.dalrerel.aiot.home.apdater;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baseconfig.recyclerview.adapter.BaseByViewHolder;
import com.android.baseconfig.recyclerview.adapter.BaseRecyclerAdapter;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.utils.BitmapUtil;
import com.dalrerel.aiot.common.utils.TextFontUtils;
import com.dalrerel.aiot.home.R;

import java.util.List;

public class DevicesSearchAdapter extends BaseRecyclerAdapter<ProductType.ProductModel> {

    /**
     * Read on each bind, so after changing it the caller must rebind the rows for the highlights
     * to follow. It starts empty rather than null.
     */
    public String keyword = "";

    public DevicesSearchAdapter(List<ProductType.ProductModel> listBeans) {
        super(R.layout.item_device_search, listBeans);
    }

    @Override
    protected void bindView(BaseByViewHolder<ProductType.ProductModel> viewHolder, ProductType.ProductModel productModel, int position) {
        BitmapUtil.loadUrl(productModel.modelPicture, ((ImageView) viewHolder.getView(R.id.iv_icon)), BitmapUtil.options5);

        TextView tvTitle = viewHolder.getView(R.id.tv_name);
        TextFontUtils.setHighlightFontNoStrict(keyword, productModel.modelDisplayName, tvTitle);

        viewHolder.setText(R.id.tv_tip, productModel.networkTypeName);
        // status 4 never shows the status label
        if (productModel.modelStatus == 4 || TextUtils.isEmpty(productModel.modelStatusName)) {
            viewHolder.setGone(R.id.tv_model_status_name, false);
        } else {
            // Both branches run on every bind, so a recycled row whose label was hidden before has
            // it set again here.
            viewHolder.setGone(R.id.tv_model_status_name, true);
            viewHolder.setText(R.id.tv_model_status_name, productModel.modelStatusName);
        }
    }
}
