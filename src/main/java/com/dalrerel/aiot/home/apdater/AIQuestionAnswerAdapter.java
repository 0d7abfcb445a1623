/*
 * Renders the sub-options of one AIQuestionBean as tiles: text only for type 1, icon with name for
 * type 2. A checked tile gets white text on the primary rounded background, and an unchecked tile
 * gets default-colored text on a white rounded background. The adapter keeps no selection state of
 * its own; it reads isCheck() from the beans, which AIQuestionAdapter flips before asking for a
 * redraw.
 */
package com.dalrerel.aiot.home.apdater;

import android.widget.ImageView;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dalrerel.aiot.common.entity.AIQuestionBean;
import com.dalrerel.aiot.home.R;

import java.util.List;

public class AIQuestionAnswerAdapter extends BaseMultiItemQuickAdapter<AIQuestionBean.AIQuestionSubBean, BaseViewHolderEx> {
    public AIQuestionAnswerAdapter(List<AIQuestionBean.AIQuestionSubBean> data) {
        super(data);
        addItemType(1, R.layout.item_q1_a234_sub);
        addItemType(2, R.layout.item_q3_a_sub);

    }

    @Override
    protected void convert(BaseViewHolderEx helper, AIQuestionBean.AIQuestionSubBean item) {
        switch (item.getItemType()) {
            case 1:
                helper.setText(R.id.tv_content, item.getName());
                // Both branches set color and background, so a recycled tile never keeps its old
                // look.
                if (item.isCheck()) {
                    helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.white));
                    helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_primary_corner8);
                } else {
                    helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.content_default));
                    helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_corner_8_solid_white);
                }
                break;
            case 2:
                helper.setText(R.id.tv_name, item.getName());
                // Type 2 highlights the whole rl_root background, not just the text, so the icon
                // sits inside the highlight.
                GlideApp.with(getContext()).load(item.getIcon()).into((ImageView) helper.getView(R.id.iv_icon));
                if (item.isCheck()) {
                    helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.white));
                    helper.setBackgroundResource(R.id.rl_root, R.drawable.shape_primary_corner8);
                } else {
                    helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.content_default));
                    helper.setBackgroundResource(R.id.rl_root, R.drawable.shape_corner_8_solid_white);
                }
                break;
            default:
                break;
        }

    }
}
