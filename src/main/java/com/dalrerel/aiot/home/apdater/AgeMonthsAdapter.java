/*
 * Binds a month-age picker list: type 1 rows show a group title, and every other type shows a
 * selectable chip with an optional baby head image and a style chosen by isCheck. Selection state
 * lives on the beans, so the chip's look follows whatever isCheck returns when the row is bound.
 */
package com.dalrerel.aiot.home.apdater;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dalrerel.aiot.common.entity.BabyAgeMonthBean;
import com.dalrerel.aiot.home.R;

import java.util.List;

@SuppressLint("UnknownNullness")
public class AgeMonthsAdapter extends BaseMultiItemQuickAdapter<BabyAgeMonthBean, BaseViewHolderEx> {


    public AgeMonthsAdapter(List<BabyAgeMonthBean> data) {
        super(data);
        addItemType(1, R.layout.item_month_title);
        addItemType(2, R.layout.item_month);
    }

    @Override
    protected void convert(BaseViewHolderEx baseViewHolderEx, BabyAgeMonthBean item) {
        if (item.getItemType() == 1) {
            baseViewHolderEx.setText(R.id.tv_age, item.getMonthAgeName());
        } else {
            // An empty head hides the image view, so a reused holder doesn't show an earlier
            // child's picture.
            if (StringUtils.isEmpty(item.getHead())) {
                baseViewHolderEx.setGone(R.id.civ_baby_head, true);
            } else {
                baseViewHolderEx.setGone(R.id.civ_baby_head, false);
                Glide.with(getContext())
                        .load(item.getHead())
                        .into((ImageView) baseViewHolderEx.getView(R.id.civ_baby_head));
            }
            TextView tvAgeMonths = baseViewHolderEx.getView(R.id.tv_age_months);
            tvAgeMonths.setText(item.getMonthAgeName());
            // Each branch sets the background, text color and typeface, so a recycled chip never
            // keeps the other state's style.
            if (item.isCheck()) {
                baseViewHolderEx.getItemView().setBackgroundResource(R.drawable.shape_e3f6ed_corner100_bg);
                tvAgeMonths.setTextColor(Color.parseColor("#16BF86"));
                tvAgeMonths.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                baseViewHolderEx.getItemView().setBackgroundResource(R.drawable.bg_f5f5f5_solid_100_corner);
                tvAgeMonths.setTextColor(Color.parseColor("#333333"));
                tvAgeMonths.setTypeface(Typeface.DEFAULT);
            }
        }
    }
}
