/*
 * Lists questions with their reply count, hiding the divider under the last row.
 */
package com.dalrerel.aiot.home.apdater;

import androidx.annotation.NonNull;

import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.entity.AskAnswerBean;
import com.dalrerel.aiot.home.R;

import java.util.List;

public class ServiceAskAdapter extends BaseQuickAdapter<AskAnswerBean, BaseViewHolderEx> {
    public ServiceAskAdapter(List<AskAnswerBean> list) {
        super(R.layout.item_service_ask, list);

    }

    @Override
    protected void convert(@NonNull BaseViewHolderEx helper, AskAnswerBean item) {
        int position = helper.getAdapterLayoutPosition();
        // Positions are 0-based, so only the row at size - 1 hides its divider.
        helper.setVisible(R.id.vw_line, position != getData().size() - 1)
                .setText(R.id.tv_question, item.getCommentContent());

        String content;

        content = String.format("%s个回答", item.getReplyCount());
        // A count of zero replaces the formatted count with a fixed placeholder text.
        if (item.getReplyCount() == 0) {
            content = "暂无回答";
        }
        helper.setText(R.id.tv_answer_total, content);
    }
}
