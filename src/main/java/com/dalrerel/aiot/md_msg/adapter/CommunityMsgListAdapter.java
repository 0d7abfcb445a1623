/*
 * Binds interactive message rows, such as likes, favourites, replies and questions, into a
 * recycler list item. convert chooses between an icon and a content line from the item's note,
 * hides the unread marker for read items and formats the creation time. It also fills the title,
 * avatar and picture views from the item's nested AddrJson data. The static formatDataByNow turns
 * a full timestamp into a short string for today and a longer one otherwise.
 */
package com.dalrerel.aiot.md_msg.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.StringUtils;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrerel.aiot.common.utils.NotNullUtils;
import com.dalrerel.aiot.md_msg.R;
import com.dalrerel.aiot.md_msg.entity.MsgCenterListBeanV2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 互动消息
 */
public class CommunityMsgListAdapter extends BaseQuickAdapter<MsgCenterListBeanV2, BaseViewHolder> {

    /**
     * Starts with an empty list; ll_content and ll_right_del are registered as child click views
     * so taps on them reach the adapter's child click listener.
     */
    public CommunityMsgListAdapter() {
        super(R.layout.item_interactive_msg_notic, new ArrayList<>());

        addChildClickViewIds(R.id.ll_content,R.id.ll_right_del);
    }


    @Override
    protected void convert(BaseViewHolder helper, MsgCenterListBeanV2 item) {
        // Notes are compared ignoring case, and a null note simply matches nothing; for an
        // unmatched note no branch runs, so the recycled row keeps its notice text and view
        // visibility from its last bind.
        if ("LIKE".equalsIgnoreCase(item.getNote())) {//点赞
            helper.setText(R.id.tv_msg_notice, NotNullUtils.getNotNullValue(item.getMessageTitle()));
            // Like and favourite rows swap the content line for an icon; reply and ask rows do the
            // reverse, so each branch must set both views.
            helper.getView(R.id.tv_msg_content).setVisibility(View.GONE);
            helper.getView(R.id.iv_like).setVisibility(View.VISIBLE);
            GlideApp.with(getContext()).load(R.mipmap.like_icon_clicked).into((ImageView) helper.getView(R.id.iv_like));
        }else if ("FAVORITE".equalsIgnoreCase(item.getNote())) {//收藏
            helper.setText(R.id.tv_msg_notice, NotNullUtils.getNotNullValue(item.getMessageTitle()));
            helper.getView(R.id.tv_msg_content).setVisibility(View.GONE);
            helper.getView(R.id.iv_like).setVisibility(View.VISIBLE);
            GlideApp.with(getContext()).load(R.mipmap.favorite_icon).into((ImageView) helper.getView(R.id.iv_like));
        }else if ("REPLY".equalsIgnoreCase(item.getNote())) {//回复
            helper.setText(R.id.tv_msg_notice, NotNullUtils.getNotNullValue(item.getMessageTitle()));
            helper.getView(R.id.tv_msg_content).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_like).setVisibility(View.GONE);
            helper.setText(R.id.tv_msg_content,NotNullUtils.getNotNullValue(item.getMessageContent()));
        }else if ("ASK".equalsIgnoreCase(item.getNote())) {//提问
            helper.setText(R.id.tv_msg_notice, NotNullUtils.getNotNullValue(item.getMessageTitle()));
            helper.getView(R.id.tv_msg_content).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_like).setVisibility(View.GONE);
            helper.setText(R.id.tv_msg_content,NotNullUtils.getNotNullValue(item.getMessageContent()));
        }

        // A read item (isRead equal to 1) hides the unread marker; any other value shows it.
        helper.setGone(R.id.view_unread, item.getIsRead() == 1);
        // If formatting the creation date fails, the exception is only printed and the date view
        // keeps its previous text.
        try {
            helper.setText(R.id.tv_msg_date,NotNullUtils.getNotNullValue(StringUtils.formatDataByNow(item.getCreateDate())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without AddrJson the title, avatar and picture views are not touched at all.
        if (item.getAddrJson() != null) {
            helper.setText(R.id.tv_msg_title,NotNullUtils.getNotNullValue(item.getAddrJson().getFromReviewer()));
            String faceUrl = item.getAddrJson().getFromFaceUrl();
            RequestBuilder<Drawable> requestBuilder;
            // An empty face URL, or one containing static/images/user/, falls back to the bundled
            // default head image.
            if (!TextUtils.isEmpty(faceUrl) && !faceUrl.contains("static/images/user/")) {
                requestBuilder = GlideApp.with(getContext()).load(faceUrl);
            } else {
                requestBuilder = GlideApp.with(getContext()).load(R.mipmap.ic_default_head);
            }
            requestBuilder.into((ImageView) helper.getView(R.id.iv_ava));

            // The vertical image is preferred; the small landscape one is loaded only when the
            // vertical one is empty.
            if (TextUtils.isEmpty(item.getAddrJson().getImageVertical())) {
                GlideApp.with(getContext()).load(item.getAddrJson().getSmallLandscape()).into((ImageView) helper.getView(R.id.iv_recipe));
            } else {
                GlideApp.with(getContext()).load(item.getAddrJson().getImageVertical()).into((ImageView) helper.getView(R.id.iv_recipe));
            }
        }
    }


    /**
     * 返回时间，根据时间的新旧
     *
     * @param strTime
     * @return
     * @throws ParseException
     */
    public static String formatDataByNow(String strTime) throws ParseException {
        Calendar nowCal = Calendar.getInstance();
        long now = System.currentTimeMillis();
        Date nowDate = new Date(now);

        nowCal.setTime(nowDate);
        Calendar curCal = Calendar.getInstance();
        SimpleDateFormat ymdhmsFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Throws ParseException when the text does not match yyyy-MM-dd HH:mm:ss; parsing and
        // formatting both use the device's default time zone.
        Date curDate = ymdhmsFormat.parse(strTime);

        curCal.setTime(curDate);
        if (curCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR)) {
            //判断是否属于同一天，用设置的时间的日期和现在时间的进行比较
            //0标示再同一天
            int dayOffset = curCal.get(Calendar.DAY_OF_YEAR) - nowCal.get(Calendar.DAY_OF_YEAR);
            if (dayOffset == 0) {
                SimpleDateFormat df = new SimpleDateFormat("HH:mm");
                return df.format(curDate);
            }
            else {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                return df.format(curDate);
            }
        } else {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return df.format(curDate);
        }
    }

}
