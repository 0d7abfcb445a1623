/*
 * Binds RecipeSkuVO items into item_buy_top cells showing the product picture, name and
 * good-rating percentage.
 */
package com.dalrerel.aiot.mine.ui.adapter;

import android.widget.ImageView;

import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.entity.RecipeSkuVO;
import com.dalrerel.aiot.common.utils.NumberUtils;
import com.dalrerel.aiot.mine.R;

import java.util.List;

public class BuyTopAdapter extends BaseQuickAdapter<RecipeSkuVO, BaseViewHolderEx> {

    public BuyTopAdapter(List<RecipeSkuVO> skuList) {
        super(R.layout.item_buy_top, skuList);
    }

    @Override
    protected void convert(BaseViewHolderEx helper, RecipeSkuVO item) {
        Glide.with(getContext()).load(item.getSkuPic()).into((ImageView) helper.getView(R.id.iv_pic));
        // Plain concatenation needs no escaping, so a formatted share of "98" shows as "98%好评".
        helper.setText(R.id.tv_name, item.getSkuName())
                .setText(R.id.tv_good_tips, NumberUtils.formatFloatNum(item.getGoodCommentsShare()) + "%好评");
    }
}
