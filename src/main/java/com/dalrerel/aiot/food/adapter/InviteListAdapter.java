/*
 * Lists successful invitations, one row per invitee with avatar, nickname and invite date.
 */
package com.dalrerel.aiot.food.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrerel.aiot.common.entity.UserInviteBean;
import com.dalrerel.aiot.food.R;

import java.util.List;

public class InviteListAdapter extends BaseQuickAdapter<UserInviteBean, BaseViewHolder> {

    public InviteListAdapter(@Nullable List<UserInviteBean> data) {
        super(R.layout.item_invite_list, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserInviteBean item) {
        Glide.with(getContext()).load(item.getFaceImage()).into((ImageView) baseViewHolder.getView(R.id.civ_head_img));
        // Dashes in the date become dots, and the fixed "invitation successful" suffix is
        // appended, e.g. "a-b-c" becomes "a.b.c" followed by that suffix.
        baseViewHolder.setText(R.id.tv_name, item.getNickName()).setText(R.id.tv_date, item.getPullDate().replace("-", ".") + "邀请成功");
    }
}
