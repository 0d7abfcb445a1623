/*
 * Shows comment options as selectable tags in one of three layouts, chosen by item type. Each
 * option's check flag is mirrored as the row's selected state.
 */
package com.dalrerel.aiot.common.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.entity.CommentOption;

import java.util.List;

public class CommentTagAdapter extends BaseMultiItemQuickAdapter<CommentOption, BaseViewHolderEx> {


    public CommentTagAdapter(List<CommentOption> data) {
        super(data);
        // Item types 1 to 3 map to these layouts; only type 1 rows get an icon loaded and a
        // selected text view in convert().
        addItemType(1, R.layout.item_comment_txt_icon);
        addItemType(2, R.layout.item_comment_txt);
        addItemType(3, R.layout.item_comment_txt_new);
    }

    @Override
    protected void convert(BaseViewHolderEx helper, CommentOption item) {
        helper.getItemView().setSelected(item.getCheck());
        TextView textView = helper.getView(R.id.tv_content);
        // An empty level name leaves the text view's current text in place.
        if (!StringUtils.isEmpty(item.getLevelName())) {
            textView.setText(item.getLevelName());
        }
        if(item.getItemType() == 1) {
            textView.setSelected(item.getCheck());
            if (!StringUtils.isEmpty(item.getShowImage())) {
                Glide.with(getContext()).load(item.getShowImage()).into((ImageView) helper.getView(R.id.iv_icon));
            }
        }

    }
}
