/*
 * Renders a chat of asked and answered messages by item type, plus a loading row whose text cycles
 * through a growing run of trailing dots. One ValueAnimator field is shared by the whole adapter,
 * and the public clearAnimator cancels it and drops it.
 */
package com.dalrerel.aiot.home.apdater;

import android.animation.ValueAnimator;

import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dalrerel.aiot.common.entity.AIAssistantBean;
import com.dalrerel.aiot.home.R;

import java.util.List;

public class DietRecordChatAdapter extends BaseMultiItemQuickAdapter<AIAssistantBean, BaseViewHolderEx> {

    private ValueAnimator valueAnimator;

    public DietRecordChatAdapter(List<AIAssistantBean> data) {
        super(data);
        // Item types 1, 2 and 4 each map to a layout, and convert handles only these three types.
        addItemType(1, R.layout.item_diet_record_asked);
        addItemType(2, R.layout.item_diet_record_answer);
        addItemType(4, R.layout.item_diet_record_answer_loading);
    }

    private static final String[] LOADINGS = {"好的，我分析一下", "好的，我分析一下.", "好的，我分析一下..", "好的，我分析一下..."};

    @Override
    protected void convert(BaseViewHolderEx helper, AIAssistantBean item) {
        switch (item.getItemType()) {
            case 1:
                helper.setText(R.id.tv_asked, item.getContent());
                break;
            case 2:
                helper.setText(R.id.tv_answer, item.getContent());
                break;
            case 4:
                // Cancelling first means only the most recently bound loading row animates.
                clearAnimator();
                if (valueAnimator == null) {
                    // ofInt(0, 4) over 1600 ms yields values 0 to 4. The modulo folds 4 back to 0,
                    // so each of the four texts shows for roughly 400 ms per cycle.
                    valueAnimator = ValueAnimator.ofInt(0, 4).setDuration(1600);
                    valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    // The listener captures the holder of this bind; each bind drops the previous
                    // animator and builds a new one, so the text updates in the current holder.
                    valueAnimator.addUpdateListener(animation -> {
                        int value = (int) animation.getAnimatedValue();
                        helper.setText(R.id.tv_loading, LOADINGS[value % LOADINGS.length]);
                    });
                }
                valueAnimator.start();
                break;
        }
    }

    public void clearAnimator() {
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator = null;
        }
    }
}
