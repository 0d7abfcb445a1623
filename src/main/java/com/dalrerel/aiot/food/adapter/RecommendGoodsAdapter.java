/*
 * Binds SKU rows with a name, a delivery tag, a percentage and an image, styled according to
 * skuType. When skuType is 0 the rows form one grouped card: the first row has rounded top
 * corners, the last has rounded bottom corners and a "一站购买" button, and the rows between are flat
 * with no button. Any other skuType draws each row as its own rounded card with a "购买" button.
 * Taps on the button reach the child click listener.
 */
package com.dalrerel.aiot.food.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.entity.AdeptRecipeDetailBean;
import com.dalrerel.aiot.common.utils.NumberUtils;
import com.dalrerel.aiot.food.R;

import java.util.List;

public class RecommendGoodsAdapter extends BaseQuickAdapter<AdeptRecipeDetailBean.SkuDto, BaseViewHolderEx> {


    private final Typeface mNumberTF;
    private final int skuType;

    public RecommendGoodsAdapter(List<AdeptRecipeDetailBean.SkuDto> data, Typeface numberTF,int skuType) {
        super(R.layout.item_recommend_goods, data);
        mNumberTF=numberTF;
        this.skuType=skuType;
        addChildClickViewIds(R.id.tv_buy);
    }




    @Override
    protected void convert(BaseViewHolderEx helper, AdeptRecipeDetailBean.SkuDto item) {
        helper.setText(R.id.tv_name,item.getSkuName())
                .setGone(R.id.tv_jd_tag,item.getDeliveryType()==0);
        if(skuType==0){
            // A list with one item is both first and last row, so it gets all corners rounded and
            // the buy button.
            if (helper.getAdapterLayoutPosition() ==0 && getItemCount()==1){
                helper.setBackgroundResource(R.id.rl_root, R.drawable.shape_corner_8_solid_fafafa);
                helper.setGone(R.id.tv_buy,false).setText(R.id.tv_buy,"一站购买");
            }else if (helper.getAdapterLayoutPosition() ==0){
                helper.setBackgroundResource(R.id.rl_root, R.drawable.shape_top_corner_8_solid_fafafa);
                helper.setGone(R.id.tv_buy,true);
            }else if (helper.getAdapterLayoutPosition() ==getItemCount()-1){
                helper.setBackgroundResource(R.id.rl_root, R.drawable.shape_bottom_corner_8_solid_fafafa);
                helper.setGone(R.id.tv_buy,false).setText(R.id.tv_buy,"一站购买");
            }else {
                helper.setBackgroundResource(R.id.rl_root, R.color.white_fafafa);
                helper.setGone(R.id.tv_buy,true);
            }
            // In the grouped layout, the tag background rounds only one corner, unlike the fully
            // rounded tag used for separate cards.
            helper.setBackgroundResource(R.id.tv_jd_tag,R.drawable.bg_jd_bottom_right_corner8);
        }else {
            helper.setBackgroundResource(R.id.rl_root, R.drawable.shape_corner_8_solid_fafafa);
            helper.setGone(R.id.tv_buy,false).setText(R.id.tv_buy,"购买");
            helper.setBackgroundResource(R.id.tv_jd_tag,R.drawable.bg_jd_corner8);
        }

        TextView tvHPL = helper.getView(R.id.tv_hpl);
        tvHPL.setTypeface(mNumberTF);
        // %% in the format adds a literal percent sign after the value returned by
        // NumberUtils.formatFloatNum.
        tvHPL.setText(String.format("%s%%", NumberUtils.formatFloatNum(item.getGoodCommentsShare()) ));
        Glide.with(getContext()).load(item.getSkuPic()).into((ImageView)helper.getView(R.id.riv_pic));
    }
}
