/*
 * Binds each IngredientBean to a card. The image is loaded with Glide over a light grey
 * placeholder, and the name is set when it is present. When the item is selected, the card's
 * stroke and its name text take the primary colour. Otherwise the stroke is white and the text
 * uses the default content colour.
 */
package com.dalrerel.aiot.common.adapter;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.entity.IngredientBean;
import com.dalrerel.aiot.common.ui.view.shadowlayout.ShadowLayout;

import java.util.List;

public class IngredientsAdapter extends BaseQuickAdapter<IngredientBean, BaseViewHolderEx> {


    public IngredientsAdapter(List<IngredientBean> data) {
        super(R.layout.item_ingredient_w58, data);
    }

    @Override
    protected void convert(BaseViewHolderEx helper, IngredientBean item) {
        // The placeholder colour drawable shows while the URL loads, or stays if the load fails.
        GlideApp.with(getContext())
                .load(item.getIngredientsImageUrl())
                .placeholder(new ColorDrawable(getContext().getResources().getColor(R.color.white_f5f5f5)))
                .into((ImageView) helper.getView(R.id.riv_pic));
        // A null or empty name leaves the name view as it is.
        if (!StringUtils.isEmpty(item.getIngredientsName())) {
            helper.setText(R.id.tv_name, item.getIngredientsName());
        }

        ShadowLayout shadowLayout = helper.getView(R.id.sl_root);
        // Both branches set both the stroke and the text colour, so a recycled card never keeps
        // the other state's colours.
        if (item.isSelected()) {
            shadowLayout.setStrokeColor(getContext().getResources().getColor(R.color.colorPrimary));
            helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.colorPrimary));
        } else {
            shadowLayout.setStrokeColor(getContext().getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.content_default));
        }
    }

}
