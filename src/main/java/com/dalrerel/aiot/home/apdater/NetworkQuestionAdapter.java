/*
 * Shows an expandable question list whose five item types each map to their own layout, with
 * clicks on rl_top and fl_video passed on as child clicks. On each bind convert shows or hides the
 * answer area by the item's expanded flag and sets text sizes in pixels. The item's scale flag
 * picks the larger sizes: 20 instead of 17 for title and answers, and 15 instead of 12 for tv_cjj.
 * Views found only in some layouts are looked up just for the matching type.
 */
package com.dalrerel.aiot.home.apdater;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.bean.NetworkQuestionBean;

import java.util.List;

public class NetworkQuestionAdapter extends BaseMultiItemQuickAdapter<NetworkQuestionBean, BaseViewHolderEx> {
    /**
     * Pixel sizes read from sp dimensions once in the constructor and reused on every bind.
     */
    private final float SP12;
    private final float SP15;
    private final float SP17;
    private final float SP20;

    public NetworkQuestionAdapter(List<NetworkQuestionBean> list, Activity activity) {
        super(list);
        addItemType(NetworkQuestionBean.TYPE_Q1, R.layout.item_network_question1);
        addItemType(NetworkQuestionBean.TYPE_Q2, R.layout.item_network_question2);
        addItemType(NetworkQuestionBean.TYPE_Q3, R.layout.item_network_question3);
        addItemType(NetworkQuestionBean.TYPE_Q4, R.layout.item_network_question4);
        addItemType(NetworkQuestionBean.TYPE_Q5, R.layout.item_network_question5);
        addChildClickViewIds(R.id.rl_top, R.id.fl_video);

        // getDimensionPixelSize already applies the sp scaling, which is why the sizes are later
        // set with COMPLEX_UNIT_PX so they are not scaled twice.
        SP12 = activity.getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.sp_12);
        SP15 = activity.getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.sp_15);
        SP17 = activity.getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.sp_17);
        SP20 = activity.getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.sp_20);
    }

    @Override
    protected void convert(BaseViewHolderEx helper, NetworkQuestionBean item) {
        // The arrow's selected state follows the expanded flag, and both are set on every bind for
        // recycled holders.
        helper.getView(R.id.ll_content).setVisibility(item.isExpend() ? View.VISIBLE : View.GONE);
        helper.getView(R.id.iv_right).setSelected(item.isExpend());

        float sp = item.isScale() ? SP20 : SP17;
        // tv_cjj is sized only for Q3 items and tv_answer2 only for Q4 and Q5 items.
        if (item.getItemType() == NetworkQuestionBean.TYPE_Q3) {
            float sp2 = item.isScale() ? SP15 : SP12;
            ((TextView) helper.getView(R.id.tv_cjj)).setTextSize(TypedValue.COMPLEX_UNIT_PX, sp2);
        } else if (item.getItemType() == NetworkQuestionBean.TYPE_Q4) {
            ((TextView) helper.getView(R.id.tv_answer2)).setTextSize(TypedValue.COMPLEX_UNIT_PX, sp);
        }

        ((TextView) helper.getView(R.id.tv_title)).setTextSize(TypedValue.COMPLEX_UNIT_PX, sp);
        ((TextView) helper.getView(R.id.tv_answer)).setTextSize(TypedValue.COMPLEX_UNIT_PX, sp);
        if (item.getItemType() == NetworkQuestionBean.TYPE_Q5) {
            ((TextView) helper.getView(R.id.tv_answer2)).setTextSize(TypedValue.COMPLEX_UNIT_PX, sp);
        }
    }
}
