/*
 * Binds each SkuBean into an item_buy row showing its name, picture, comment count with
 * good-rating share, and a bottom strip for the linked device model or recipe. Taps on ll_bottom
 * are reported as child clicks for the owner to handle.
 */
package com.dalrerel.aiot.mine.ui.adapter;

import android.widget.ImageView;

import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.entity.SkuBean;
import com.dalrerel.aiot.common.utils.NumberUtils;
import com.dalrerel.aiot.mine.R;

import java.util.List;

public class BuyAdapter extends BaseQuickAdapter<SkuBean, BaseViewHolderEx> {

    public BuyAdapter(List<SkuBean> data) {
        super(R.layout.item_buy, data);
        addChildClickViewIds(R.id.ll_bottom);
    }

    @Override
    protected void convert(BaseViewHolderEx helper, SkuBean item) {
        helper.setText(R.id.tv_name, item.getSkuName());
        Glide.with(getContext()).load(item.getSkuPic()).into((ImageView) helper.getView(R.id.riv_pic));

        String show = NumberUtils.formatNum(item.getComments());
        String price = NumberUtils.formatFloatNum(item.getGoodCommentsShare());
        // "%%" prints a literal percent sign, so show "120" and price "98" render as
        // "120条评论｜98%好评".
        helper.setText(R.id.tv_show, String.format("%s条评论｜%s%%好评", show, price));

        String deviceName = item.getModelDisplayName();
        String deviceImg = item.getModelPicture();
        // The strip defaults to the model name and picture; sourceType 1 swaps both for the recipe
        // name and vertical image, and any other value keeps the model.
        if (item.getSourceType() == 1) {
            //菜谱
            deviceName = item.getRecipeName();
            deviceImg = item.getVerticalImage();
        }
        helper.setText(R.id.tv_bottom_name, deviceName);
        Glide.with(getContext()).load(deviceImg).into((ImageView) helper.getView(R.id.riv_bottom_pic));
    }
}
