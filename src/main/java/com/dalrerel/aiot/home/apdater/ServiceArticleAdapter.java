/*
 * Lists article titles numbered from 1, with a divider under every row except the last.
 */
package com.dalrerel.aiot.home.apdater;

import androidx.annotation.NonNull;

import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.entity.AIServiceBean;
import com.dalrerel.aiot.home.R;

import java.util.List;

public class ServiceArticleAdapter extends BaseQuickAdapter<AIServiceBean.Documents, BaseViewHolderEx> {
    public ServiceArticleAdapter(List<AIServiceBean.Documents> list) {
        super(R.layout.item_service_article, list);

    }

    @Override
    protected void convert(@NonNull BaseViewHolderEx helper, AIServiceBean.Documents item) {
        int position = helper.getAdapterLayoutPosition();
        // The 0-based adapter position is incremented first, so row 0 titled "A" shows "1.A".
        String articleName = (++position) + "." + item.getTitle();
        // After the increment the position equals the data size only on the last row, which hides
        // its divider.
        helper.setVisible(R.id.vw_line, position != getData().size())
                .setText(R.id.tv_title, articleName);

    }


}
