/*
 * Binds cooking-record entries into swipeable rows showing the cook date, recipe image, recipe and
 * device names, and an evaluation area. An effectiveStatus of 1 hides the status label and shows
 * the recook and evaluate controls fully opaque; only a status of 0 stops the row click from
 * opening the recipe detail. Taps on the evaluate area, recook and delete are reported as child
 * clicks for the owner to handle.
 */
package com.dalrerel.aiot.mine.ui.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.utils.NotNullUtils;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.CookingRecordVOBean;

import java.util.List;

public class CookingRecordV2Adapter extends BaseMultiItemQuickAdapter<CookingRecordVOBean, BaseViewHolderEx> {
    /**
     * Typeface applied to the year and month-day texts of each row.
     */
    private final Typeface mNumberTF;

    public CookingRecordV2Adapter(List<CookingRecordVOBean> data, Typeface numberTF) {
        super(data);
        // Item type 0 is the only layout registered, so items are expected to report type 0.
        addItemType(0, R.layout.item_swipe_cooking_record_v2);
        this.mNumberTF = numberTF;
        addChildClickViewIds(R.id.fl_eval, R.id.tv_recook, R.id.rl_delete);
    }

    @Override
    protected void convert(BaseViewHolderEx helper, CookingRecordVOBean item) {
        // setGone with true hides the view, so the status label shows only when effectiveStatus is
        // not 1, and any status other than 1 dims recook and evaluate to 0.3 alpha.
        boolean isRecipe = item.getEffectiveStatus() == 1;
        helper.setGone(R.id.tv_recipe_status, isRecipe);
        helper.getView(R.id.tv_recook).setAlpha(isRecipe ? 1.0f : 0.3f);
        helper.getView(R.id.tv_eval).setAlpha(!isRecipe ? 0.3f : 1.0f);

        TextView tv_month_day = helper.getView(R.id.tv_month_day);
        TextView tv_year = helper.getView(R.id.tv_year);
        tv_month_day.setTypeface(mNumberTF);
        tv_year.setTypeface(mNumberTF);


        // The local time is split on "-"; text "a-b-c" shows "b-c" as month-day and "a" as year.
        // With fewer than three parts the views keep their earlier text and visibility.
        if (!StringUtils.isEmpty(item.getLocal_time())) {
            String[] split = item.getLocal_time().split("-");
            if (split.length > 2) {
                tv_month_day.setVisibility(View.VISIBLE);
                tv_year.setVisibility(View.VISIBLE);
                tv_month_day.setText(String.format("%s-%s", split[1], split[2]));
                tv_year.setText(split[0]);
            }
        } else {
            tv_month_day.setVisibility(View.GONE);
            tv_year.setVisibility(View.GONE);
        }

        GlideApp.with(getContext())
                .load(item.getVerticalImage())
                .placeholder(new ColorDrawable(getContext().getResources().getColor(com.dalrerel.aiot.common.R.color.white_f5f5f5)))
                .into((ImageView) helper.getView(R.id.riv_pic));

        helper.setText(R.id.tv_recipe_name, NotNullUtils.getNotNullValue(item.getRecipeName()))
                .setText(R.id.tv_device_name, NotNullUtils.getNotNullValue(item.getModelDisplayName()));

        // isEval 1 hides the evaluate prompt, shows ll_has_eval with the comment image and level
        // name, and switches fl_eval from the outlined to the filled background.
        boolean hasEval = item.getIsEval() == 1;
        helper.setGone(R.id.tv_eval, hasEval)
                .setGone(R.id.ll_has_eval, !hasEval);
        helper.setBackgroundResource(R.id.fl_eval, hasEval ? com.dalrerel.aiot.common.R.drawable.shape_corner_500_solid_fafafa : com.dalrerel.aiot.mine.R.drawable.shape_stroke_e0e0e0_corner500_bg);

        if (hasEval) {
            GlideApp.with(getContext()).load(item.getCommentImageUrl()).placeholder(new ColorDrawable(getContext().getResources().getColor(com.dalrerel.aiot.common.R.color.white_f5f5f5))).into((ImageView) helper.getView(R.id.ic_comment_pic));
            helper.setText(R.id.tv_comment_txt, NotNullUtils.getNotNullValue(item.getCommentLevelName()));
        }

        // The divider is hidden when the item's hideLine flag is set.
        helper.setGone(R.id.dv_line, item.isHideLine());
        // The row click is blocked only for effectiveStatus 0; any other status opens the recipe
        // detail with the recipe id and pid.
        helper.getView(R.id.rl_content).setOnClickListener(v -> {
            if (item.getEffectiveStatus() == 0) {
                // 菜谱无效 非点击事件
                return;
            }
            AppAgent.startRecipeDetail(item.getRecipeId(), item.getPid());
        });
    }
}
