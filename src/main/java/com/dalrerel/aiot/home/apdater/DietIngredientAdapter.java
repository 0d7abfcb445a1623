/*
 * Lists ingredient names as plain strings, each row with a delete icon registered as a child-click
 * view, so taps on it reach the adapter's child-click listener rather than the row's item click.
 */
package com.dalrerel.aiot.home.apdater;

import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.home.R;

import java.util.List;

public class DietIngredientAdapter extends BaseQuickAdapter<String, BaseViewHolderEx> {

    public DietIngredientAdapter(List<String> data) {
        super(R.layout.item_diet_ingredient, data);
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolderEx helper, String item) {
        if (!StringUtils.isEmpty(item)) {
            helper.setText(R.id.tv_name, item);
        }
    }

}
