/*
 * Binds one row layout for several personal Q&A lists, chosen by the type given at construction.
 * Every row shows the question, an avatar and a name, with the sales model appended in smaller
 * grey text when present. The type then decides the left caption, the right button's text and
 * style, and whether the answer block shows. Types 1 and 3 differ only in the caption suffix. Type
 * 2 adds the reply, and type 4 shows who asked and whether a reply exists.
 */
package com.dalrerel.aiot.home.apdater;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrerel.aiot.common.entity.MineAskAnswerBean;
import com.dalrerel.aiot.common.utils.NotNullUtils;
import com.dalrerel.aiot.home.R;

import java.util.List;

/**
 * 我的提问回答，关注列表
 */

public class MineAskAnswerAdapter extends BaseQuickAdapter<MineAskAnswerBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's life. Values other than 1 to 4 leave the left and right captions
     * unset.
     */
    private final int type;

    public MineAskAnswerAdapter(List<MineAskAnswerBean> data, int type) {
        super(R.layout.item_mine_ask_answer, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, MineAskAnswerBean item) {
        holder.setText(R.id.tv_question, item.getCommentContent());

        TextView tvName = holder.getView(R.id.tv_name);

        if (StringUtils.isEmpty(item.getSalesModelName())) {
            tvName.setText(item.getShowName());
        } else {
            // The model name is wrapped in parentheses after the show name. For example, "abc" and
            // "X1" give "abc(X1)", and the spans cover indexes 3 to 7, that is "(X1)".
            String name = item.getShowName() + "(" + item.getSalesModelName() + ")";
            SpannableString spannableString = new SpannableString(name);

            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), item.getShowName().length(),
                    name.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(R.dimen.sp_12)), item.getShowName().length(),
                    name.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvName.setText(spannableString);
        }

        GlideApp.with(getContext()).load(item.getShowPic()).into((ImageView) holder.getView(R.id.riv_icon));
        // The answer block is hidden on every bind so a recycled row cannot keep it. Only type 2
        // shows it again below.
        holder.setGone(R.id.ll_answer, true);
        if (type == 1 || type==3) {
            //我的提问
            String time = NotNullUtils.getNotNullValue(StringUtils.formatDataByNow(item.getCreateDate()));
            time = time + (type==1 ? "提问":"关注");
            holder.setText(R.id.tv_left, time);
            TextView tvRight = holder.getView(R.id.tv_right);
            // The right label has two looks: an outlined primary-colour answer count when replies
            // exist, and otherwise a plain transparent "no answer" text. Both set colour and
            // background so that recycled rows are reset.
            if (item.getReplyCount() > 0) {
                String count = item.getReplyCount() + "个回答";
                tvRight.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                tvRight.setBackgroundResource(com.dalrerel.aiot.common.R.drawable.bg_corner_15_stroke);
                tvRight.setText(count);
            } else {
                tvRight.setTextColor(getContext().getResources().getColor(R.color.content_assist));
                tvRight.setBackgroundResource(R.color.transparent);
                tvRight.setText(getContext().getString(R.string.no_answer_title));
            }
        } else if (type == 2) {
            holder.setVisible(R.id.ll_answer, true);
            holder.setText(R.id.tv_answer, item.getReplyContent());
            String time = NotNullUtils.getNotNullValue(StringUtils.formatDataByNow(item.getCreateDate()));
            time = time + "回答";
            holder.setText(R.id.tv_left, time);

            TextView tvRight = holder.getView(R.id.tv_right);
            tvRight.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
            tvRight.setBackgroundResource(com.dalrerel.aiot.common.R.drawable.bg_corner_15_stroke);
            tvRight.setText("查看更多");
        } else if (type == 4) {
            //别人提问我相关回答
            String time =  item.getAskUser()+ "向你求助";
            holder.setText(R.id.tv_left, time);
            TextView tvRight = holder.getView(R.id.tv_right);
            String title;
            // Only replyStatus 1 gets the outlined "view answer" style. Any other value gets white
            // text on a solid background.
            if (item.getReplyStatus() == 1) {
                title = "查看回答";
                tvRight.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                tvRight.setBackgroundResource(com.dalrerel.aiot.common.R.drawable.bg_corner_15_stroke);
            } else {
                title = "立即回答";
                tvRight.setTextColor(getContext().getResources().getColor(R.color.white));
                tvRight.setBackgroundResource(com.dalrerel.aiot.common.R.drawable.bg_corner_15_solid);
            }
            tvRight.setText(title);
        }
    }
}
