/*
 * Binds CookingRecordTopBean items into item_cooking_record_top cards showing the recipe name, how
 * many times it was cooked, and the recipe image.
 */
package com.dalrerel.aiot.mine.ui.adapter;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.CookingRecordTopBean;

import java.util.List;

public class CookingRecordTopAdapter extends BaseQuickAdapter<CookingRecordTopBean, BaseViewHolderEx> {

    public CookingRecordTopAdapter(List<CookingRecordTopBean> data) {
        super(R.layout.item_cooking_record_top, data);
    }

    @Override
    protected void convert(BaseViewHolderEx helper, CookingRecordTopBean item) {

        // The count is inserted with %s, so a cook total of 5 shows as "烹饪过5次".
        helper.setText(R.id.tv_recipe_name, item.getRecipeName())
                .setText(R.id.tv_cooking_count, String.format("烹饪过%s次", item.getCookTotal()));

        // A light grey ColorDrawable from the common module's white_f5f5f5 colour is shown until
        // the recipe image loads.
        GlideApp.with(getContext())
                .load(item.getRecipeImage())
                .placeholder(new ColorDrawable(getContext().getResources().getColor(com.dalrerel.aiot.common.R.color.white_f5f5f5)))
                .into((ImageView) helper.getView(R.id.riv_pic));
    }
}
