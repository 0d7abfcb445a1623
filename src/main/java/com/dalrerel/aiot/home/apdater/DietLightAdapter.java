/*
 * Binds lit ingredients into rows with a Glide-loaded picture, a name and a category. The item's
 * light status alone decides the picture's opacity, the repeat-light view and a "+1" suffix on the
 * category.
 */
package com.dalrerel.aiot.home.apdater;

import android.widget.ImageView;

import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.entity.DietLightBean;
import com.dalrerel.aiot.home.R;

import java.util.List;

public class DietLightAdapter extends BaseQuickAdapter<DietLightBean.LightIngredient, BaseViewHolderEx> {
    public DietLightAdapter(List<DietLightBean.LightIngredient> data) {
        super(R.layout.item_diet_light_food, data);
    }

    @Override
    protected void convert(BaseViewHolderEx helper, DietLightBean.LightIngredient item) {
        Glide.with(getContext()).load(item.getIngredientsImage()).into((ImageView) helper.getView(R.id.iv_pic));
        // One flag drives both the alpha and the repeat-light view: status 2 gives half opacity,
        // and any other status gives full opacity.
        boolean showRepeatLighted = item.getLightStatus() != 2;
        boolean isReintakeAfterNotImprove = item.getLightStatus() == 1;
        String categoryName = item.getLightTypeName();
        // Only status 1 adds the suffix, so a type name of "Fruit" becomes "Fruit+1". Status 2 and
        // any other value keep the plain name.
        if (isReintakeAfterNotImprove) {
            categoryName = String.format("%s+1", item.getLightTypeName());
        }
        helper.getView(R.id.iv_pic).setAlpha(showRepeatLighted ? 1.0f : 0.5f);
        helper.setGone(R.id.tv_repeat_light, showRepeatLighted)
                .setText(R.id.tv_food_name, item.getIngredientsName())
                .setText(R.id.tv_category_name, categoryName);
    }
}
