/*
 * Binds each baby's avatar and name into a row, marking the selected baby with a 0.5dp avatar
 * border and the selected state on its check icon and name.
 */
package com.dalrerel.aiot.home.apdater;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.common.views.CircleImageView;
import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.entity.BabyInfo;
import com.dalrerel.aiot.home.R;

import java.util.List;

public class BabyAdapter extends BaseQuickAdapter<BabyInfo, BaseViewHolderEx> {
    public BabyAdapter(List<BabyInfo> data) {
        super(R.layout.item_baby, data);
    }

    @Override
    protected void convert(BaseViewHolderEx helper, BabyInfo item) {
        boolean selected = item.isSelected();

        CircleImageView civBabyHead = helper.getView(R.id.civ_baby_head);
        ImageView ivBabyCheck = helper.getView(R.id.iv_baby_check);
        TextView tvBabyName = helper.getView(R.id.tv_baby_name);

        GlideApp.with(getContext())
                .load(item.getBabyIcon())
                .into(civBabyHead);

        // Both branches set the border, so a recycled view never keeps the width from a previously
        // selected baby.
        if (selected) {
            civBabyHead.setBorderWidth((int) Util.dip2px(getContext(), 0.5f));
        }else {
            civBabyHead.setBorderWidth(Util.dip2px(getContext(), 0));
        }
        // setSelected only changes the view state; how a selected icon or name looks comes from
        // the layout's own resources.
        ivBabyCheck.setSelected(selected);
        tvBabyName.setText(item.getBabyName());
        tvBabyName.setSelected(selected);
    }
}
