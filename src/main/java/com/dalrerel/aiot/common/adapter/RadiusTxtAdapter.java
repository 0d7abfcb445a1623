/*
 * Renders each CommentOption as a text chip. Checked options are shown in the selected state with
 * bold text, and unchecked ones are normal.
 */
package com.dalrerel.aiot.common.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.entity.CommentOption;

import java.util.List;

public class RadiusTxtAdapter extends BaseQuickAdapter<CommentOption, BaseViewHolderEx> {
    public RadiusTxtAdapter(List<CommentOption> data) {
        super(R.layout.item_comment_txt_new_new, data);
    }

    @Override
    protected void convert(BaseViewHolderEx helper, CommentOption item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        // The selected state lets the layout's state-list background and text colour show the
        // check.
        tvContent.setSelected(item.getCheck());
        tvContent.setText(item.getLevelName());

        // The typeface is set in both branches, so recycled chips never keep the other weight.
        Typeface tf = item.getCheck() ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL);
        tvContent.setTypeface(tf);
    }



}
