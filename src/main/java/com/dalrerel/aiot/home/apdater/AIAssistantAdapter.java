/*
 * Binds AIAssistantBean items to chat rows, choosing the layout by item type: asked text, answer
 * with feedback buttons, faded answer, history title, loading dots and a blank bottom row. An
 * answer row shows its whetherSolve value as the selected state of its good and bad buttons. A
 * single ValueAnimator, shared across the adapter, cycles the three loading dots. Each bind of a
 * loading row cancels the current animator and builds a new one. clearAnimator lets the owner stop
 * it from outside.
 */
package com.dalrerel.aiot.home.apdater;

import android.animation.ValueAnimator;

import com.android.baseconfig.common.views.CircleImageView;
import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dalrerel.aiot.common.entity.AIAssistantBean;
import com.dalrerel.aiot.home.R;

import java.util.List;

public class AIAssistantAdapter extends BaseMultiItemQuickAdapter<AIAssistantBean, BaseViewHolderEx> {

    /**
     * Shared by all holders, so only the most recently bound loading row animates.
     */
    private ValueAnimator valueAnimator;

    public AIAssistantAdapter(List<AIAssistantBean> data) {
        super(data);
        addItemType(1, R.layout.item_assistant_asked);
        addItemType(2, R.layout.item_assistant_answer);
        addItemType(6, R.layout.item_assistant_answer_fade);
        addItemType(3, R.layout.item_assistant_history_title);
        addItemType(4, R.layout.item_assistant_answer_loading);
        addItemType(5, R.layout.item_assistant_blank_bottom);
        // Clicks on copy, good and bad go to the base adapter's child click listener and are not
        // handled here.
        addChildClickViewIds(R.id.tv_copy, R.id.fl_good, R.id.fl_bad);
    }

    @Override
    protected void convert(BaseViewHolderEx helper, AIAssistantBean item) {
        if (item.getItemType() == 1) {
            helper.setText(R.id.tv_asked, item.getContent());
        } else if (item.getItemType() == 2) {
            helper.setText(R.id.tv_answer, item.getContent());
            // A whetherSolve of 1 selects the good pair and 0 selects the bad pair; any other
            // value leaves both unselected.
            helper.getView(R.id.fl_good).setSelected(item.getWhetherSolve() == 1);
            helper.getView(R.id.tv_good).setSelected(item.getWhetherSolve() == 1);
            helper.getView(R.id.fl_bad).setSelected(item.getWhetherSolve() == 0);
            helper.getView(R.id.tv_bad).setSelected(item.getWhetherSolve() == 0);
        } else if (item.getItemType() == 4) {
            //开启动画
            // Each bind drops the previous animator, so the new one runs on this holder's circles.
            clearAnimator();
            // This is always null after clearAnimator above, so each bind builds an animator tied
            // to this holder's three circles.
            if (valueAnimator == null) {
                CircleImageView civ1 = helper.getView(R.id.civ1);
                CircleImageView civ2 = helper.getView(R.id.civ2);
                CircleImageView civ3 = helper.getView(R.id.civ3);
                // Runs through values 0 to 3 each second, forever; 3 falls into the default case
                // with 2, so the highlight moves from the first circle to the third and stays
                // there at the end of a cycle.
                valueAnimator = ValueAnimator.ofInt(0, 3).setDuration(1000);
                valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
                valueAnimator.addUpdateListener(animation -> {
                    int value = (int) animation.getAnimatedValue();
                    switch (value) {
                        case 0:
                            civ1.setImageResource(R.color.colorPrimary);
                            civ2.setImageResource(R.color.loading_circle);
                            civ3.setImageResource(R.color.loading_circle);
                            break;
                        case 1:
                            civ1.setImageResource(R.color.loading_circle);
                            civ2.setImageResource(R.color.colorPrimary);
                            civ3.setImageResource(R.color.loading_circle);
                            break;
                        case 2:
                        default:
                            civ1.setImageResource(R.color.loading_circle);
                            civ2.setImageResource(R.color.loading_circle);
                            civ3.setImageResource(R.color.colorPrimary);
                            break;
                    }
                });
            }

            valueAnimator.start();
        }
    }

    //清除动画
    public void clearAnimator() {
        // Does nothing when no animator exists; otherwise it cancels it and drops the reference so
        // the next loading bind starts fresh.
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator = null;
        }
    }
}
