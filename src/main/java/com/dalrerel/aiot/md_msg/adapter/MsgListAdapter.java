/*
 * Binds system message rows into a recycler list item. Title, content, unread marker and formatted
 * date come straight from the item, while the avatar icon is chosen from the type in the item's
 * nested AddrJson. Type strings are matched exactly and case-sensitively, and several types share
 * one icon through case fall-through.
 */
package com.dalrerel.aiot.md_msg.adapter;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.views.CircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrerel.aiot.common.utils.NotNullUtils;
import com.dalrerel.aiot.md_msg.R;
import com.dalrerel.aiot.md_msg.entity.MsgCenterListBeanV2;

import java.util.ArrayList;

public class MsgListAdapter extends BaseQuickAdapter<MsgCenterListBeanV2, BaseViewHolder> {

    /**
     * Starts empty and registers ll_content and ll_right_del as child click views, the same pair
     * used by CommunityMsgListAdapter.
     */
    public MsgListAdapter() {
        super(R.layout.item_msg_notic, new ArrayList<>());

        addChildClickViewIds(R.id.ll_content,R.id.ll_right_del);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgCenterListBeanV2 item) {
        // Title and content go through NotNullUtils.getNotNullValue before being set; a read item
        // (isRead equal to 1) hides the unread marker, any other value shows it.
        helper.setText(R.id.tv_msg_title,NotNullUtils.getNotNullValue(item.getMessageTitle()))
                .setText(R.id.tv_msg_content,NotNullUtils.getNotNullValue(item.getMessageContent()))
                .setGone(R.id.view_unread,item.getIsRead()==1);

        // A failure while formatting the date is only printed and leaves the date view with
        // whatever text the recycled row had.
        try {
            helper.setText(R.id.tv_msg_date,NotNullUtils.getNotNullValue(StringUtils.formatDataByNow(item.getCreateDate())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no AddrJson the avatar is not loaded, so the recycled view keeps its earlier image.
        if (item.getAddrJson() != null) {
            // A switch on a null String would throw NullPointerException, so the type goes through
            // getNotNullValue first.
            switch (NotNullUtils.getNotNullValue(item.getAddrJson().getType())){
                case "TEMP_FINISH"://保温完成
                    // Each branch casts iv_ava to CircleImageView, so the item layout must declare
                    // that view with this type or binding fails with ClassCastException.
                    GlideApp.with(getContext()).load(R.mipmap.ic_msg_temp_finish).into((CircleImageView) helper.getView(R.id.iv_ava));
                    break;
                case "COOKINGFINISH"://烹饪完成
                    GlideApp.with(getContext()).load(R.mipmap.ic_msg_cooking_comp).into((CircleImageView) helper.getView(R.id.iv_ava));
                    break;
                // MAKED_ICE_REMIND falls through to DRINK_WATER_WEEK_REMIND, so both show the
                // record icon.
                case "MAKED_ICE_REMIND"://制冰完成
                case "DRINK_WATER_WEEK_REMIND"://一周喝水量
                    GlideApp.with(getContext()).load(R.mipmap.ic_msg_ic_record).into((CircleImageView) helper.getView(R.id.iv_ava));
                    break;
                case "OTA_FAILED"://OTA升级失败
                    GlideApp.with(getContext()).load(R.mipmap.ic_msg_ota_failed).into((CircleImageView) helper.getView(R.id.iv_ava));
                    break;
                // AI_RECIPE_SUCCESS falls through, so it shows the same icon as OTA_SUCCESS.
                case "AI_RECIPE_SUCCESS"://AI配方制作成功
                case "OTA_SUCCESS"://OTA升级成功
                    GlideApp.with(getContext()).load(R.mipmap.ic_msg_ai_recipe_success).into((CircleImageView) helper.getView(R.id.iv_ava));
                    break;
                case "ACTIVITY_WINNER_REMIND"://赢得活动一个礼品
                    GlideApp.with(getContext()).load(R.mipmap.ic_msg_activity_winner_remind).into((CircleImageView) helper.getView(R.id.iv_ava));
                    break;
                // BABY_LAST_MONTH_FOOD falls through and shares the foam milk record icon.
                case "BABY_LAST_MONTH_FOOD"://宝宝上个月食量评价
                case "FOAM_MILK_RECORD"://奶泡时间记录
                    GlideApp.with(getContext()).load(R.mipmap.ic_msg_foam_milk_record).into((CircleImageView) helper.getView(R.id.iv_ava));
                    break;
                case "FOAM_MILK"://奶泡机奶泡时间提示
                    GlideApp.with(getContext()).load(R.mipmap.ic_msg_foam_milk).into((CircleImageView) helper.getView(R.id.iv_ava));
                    break;
                case "DEVICEBIND"://绑定设备提示
                    GlideApp.with(getContext()).load(R.mipmap.ic_msg_bind_devices).into((CircleImageView) helper.getView(R.id.iv_ava));
                    break;
                case "DEVICEUNBIND"://解绑设备提示
                    GlideApp.with(getContext()).load(R.mipmap.ic_msg_unbind_devices).into((CircleImageView) helper.getView(R.id.iv_ava));
                    break;
                case "BREW_RECORD":
                    GlideApp.with(getContext()).load(R.mipmap.ic_msg_brew_record).into((CircleImageView) helper.getView(R.id.iv_ava));
                    break;
                case "ACTIVITY_PULL_USER":
                    GlideApp.with(getContext()).load(R.mipmap.ic_msg_activity_pull_user).into((CircleImageView) helper.getView(R.id.iv_ava));
                    break;
                case "LOGINAPP":
                    GlideApp.with(getContext()).load(R.mipmap.ic_msg_login).into((CircleImageView) helper.getView(R.id.iv_ava));
                    break;
                case "NEXT_ACTIVITY_BEGIN_REMIND":
                    GlideApp.with(getContext()).load(R.mipmap.ic_msg_next_activity_begin_remind).into((CircleImageView) helper.getView(R.id.iv_ava));
                    break;
                case "COMMUNITYMSG":
                    GlideApp.with(getContext()).load(R.mipmap.ic_msg_community).into((CircleImageView) helper.getView(R.id.iv_ava));
                    break;
                case "NEWRECIPE":
                    GlideApp.with(getContext()).load(R.mipmap.ic_msg_new_recipe).into((CircleImageView) helper.getView(R.id.iv_ava));
                    break;

                // Any other type, including an empty one, gets the creator recipe icon, so every
                // row with AddrJson ends up with some avatar.
                default:
                    GlideApp.with(getContext()).load(R.mipmap.ic_msg_creator_recipe).into((CircleImageView) helper.getView(R.id.iv_ava));
                    break;
            }
        }
    }

}
