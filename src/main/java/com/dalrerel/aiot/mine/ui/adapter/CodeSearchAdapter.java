/*
 * Binds ElemeGroupedItem rows into a country list, showing each entry's title and its dial code
 * prefixed with "+", plus a divider line.
 */
package com.dalrerel.aiot.mine.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.ElemeGroupedItem;

import java.util.List;

public class CodeSearchAdapter extends BaseQuickAdapter<ElemeGroupedItem, BaseViewHolder> {
    public CodeSearchAdapter(List<ElemeGroupedItem> data) {
        super(R.layout.adapter_eleme_secondary_linear, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElemeGroupedItem item) {
        TextView tvCountryName = helper.getView(R.id.tv_country_name);
        tvCountryName.setText(item.info.getTitle());

        TextView tvCountryCode = helper.getView(R.id.tv_country_code);
        // The code is prefixed with "+", so a code of 86 is shown as "+86".
        String countryCode = "+" + item.info.getCode();
        tvCountryCode.setText(countryCode);

        // The divider is shown only when getEnd is empty or null; any non-empty value hides it.
        if (TextUtils.isEmpty(item.info.getEnd())) {
            helper.getView(R.id.vw_line).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.vw_line).setVisibility(View.GONE);
        }
    }
}
