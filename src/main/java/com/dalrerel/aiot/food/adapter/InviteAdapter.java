/*
 * Shows invitee slots as avatars. An invitee with a face image gets that picture, and the raffle
 * icon and text are marked selected. An empty slot shows a default icon with both unselected.
 */
package com.dalrerel.aiot.food.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrerel.aiot.common.entity.UserInviteBean;
import com.dalrerel.aiot.food.R;

import java.util.List;

public class InviteAdapter extends BaseQuickAdapter<UserInviteBean, BaseViewHolder> {

    public InviteAdapter(@Nullable List<UserInviteBean> data) {
        super(R.layout.item_invite, data);
        // Registers the avatar view so taps on it reach the adapter's item-child click listener.
        addChildClickViewIds(R.id.iv_img);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserInviteBean item) {
        // Both branches set the selected state, so a recycled row never keeps the previous
        // invitee's state.
        if (StringUtils.isEmpty(item.getFaceImage())) {
            baseViewHolder.setImageResource(R.id.iv_img, R.mipmap.ic_invite_default);
            baseViewHolder.getView(R.id.iv_raffle).setSelected(false);
            baseViewHolder.getView(R.id.tv_raffle).setSelected(false);
        } else {
            GlideApp.with(getContext()).load(item.getFaceImage()).into((ImageView) baseViewHolder.getView(R.id.iv_img));
            baseViewHolder.getView(R.id.iv_raffle).setSelected(true);
            baseViewHolder.getView(R.id.tv_raffle).setSelected(true);
        }
    }
}
