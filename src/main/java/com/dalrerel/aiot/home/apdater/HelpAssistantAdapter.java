/*
 * Binds the rows of an assistant chat list: asked questions, question hints, markdown answers with
 * an optional strip of recommended video or recipe cards, a three-dot loading row, an empty-device
 * tip, device cards and an add-device row. The constructor maps each integer item type to a
 * layout, and convert switches on the same type to fill the recycled holder. Recommendation cards
 * come from getRecommendView, which callers can also use with their own context. The loading row
 * and clearAnimator share the single valueAnimator field, so cancelling it stops the dots wherever
 * they were last bound.
 */
package com.dalrerel.aiot.home.apdater;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.views.CircleImageView;
import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.entity.AIAssistantBean;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.ui.activity.ExoPlayerActivity;
import com.dalrerel.aiot.common.ui.view.RatioRelativeLayout;
import com.dalrerel.aiot.common.utils.BitmapUtil;
import com.dalrerel.aiot.common.utils.MarkdownHelper;
import com.dalrerel.aiot.home.R;

import java.util.List;

public class HelpAssistantAdapter extends BaseMultiItemQuickAdapter<AIAssistantBean, BaseViewHolderEx> {
    /**
     * Holds at most one running loading animation. It is replaced on each bind of a type 4 row and
     * set back to null by clearAnimator.
     */
    private ValueAnimator valueAnimator;
    private final MarkdownHelper markdownHelper;

    public HelpAssistantAdapter(List<AIAssistantBean> data, MarkdownHelper markdownHelper) {
        super(data);
        this.markdownHelper = markdownHelper;

        // Each addItemType pairs an item type with the layout that the base adapter inflates for
        // rows of that type. Any type with no entry here cannot be shown.
        addItemType(7, R.layout.item_help_assistant_question_hint);
        addItemType(1, R.layout.item_assistant_asked);

        //ANSWER
        addItemType(2, R.layout.item_help_assistant_answer);
        // Types 2, 8, 6 and 12 share one answer layout. convert tells them apart by hiding or
        // showing parts of that layout.
        addItemType(8, R.layout.item_help_assistant_answer);
        addItemType(6, R.layout.item_help_assistant_answer);
        addItemType(12, R.layout.item_help_assistant_answer);

        addItemType(3, R.layout.item_assistant_history_title);
        addItemType(4, R.layout.item_assistant_answer_loading);
        addItemType(5, R.layout.item_assistant_blank_bottom);

        addItemType(9, R.layout.view_mine_device_empty);
        addItemType(10,R.layout.item_assistant_device);
        addItemType(11,R.layout.item_assistant_add_device);

        // The base adapter forwards clicks on these child ids to its child-click listener. Views
        // missing from a row's layout are skipped.
        addChildClickViewIds(R.id.iv_copy,R.id.iv_useless,R.id.iv_refresh, R.id.tv_question_hint,R.id.btn_add_device,R.id.tv_add_device,R.id.tv_select);
        addChildLongClickViewIds(R.id.tv_answer);
    }

    @Override
    protected void convert(BaseViewHolderEx holder, AIAssistantBean item) {
        // Each branch sets only the views its layout has. Because holders are recycled, a branch
        // that sets a view conditionally can leave an earlier value in place.
        switch (item.getItemType()){
            case 1:
                holder.setText(R.id.tv_asked,item.getContent());
                break;
            case 2:
            case 6:
            case 12:
            case 8:
                TextView tvAnswer = holder.getView(R.id.tv_answer);
                // The answer text is rendered as markdown by the injected helper rather than set
                // as plain text.
                markdownHelper.setMarkdown(tvAnswer, item.getContent());
                //如果是最后的回答,隐藏各类底部UI
                boolean isBottomAnswer = item.getItemType() == 8 || item.getItemType() == 6 || item.getItemType() == 12;
                // The recommend title and strip start hidden on every bind, so a recycled holder
                // cannot keep cards from another answer. The blocks below show them again only
                // when a matching non-empty list exists. The bottom bar is gone for types 8, 6 and
                // 12, and the error tip shows only for type 12.
                holder.setGone(R.id.tv_recommend, true).setGone(R.id.hsv_recommends, true)
                        .setGone(R.id.ll_answer_bottom, isBottomAnswer)
                        .setGone(R.id.tv_error_tip,item.getItemType()!=12);//给的回答有问题

                //产品手册
                if (item.getRecommendType()==1 && item.getRecommendProductList()!=null && !item.getRecommendProductList().isEmpty()){
                    holder.setGone(R.id.tv_recommend, false).setGone(R.id.hsv_recommends, false);
                    LinearLayout llRecommends = holder.getView(R.id.ll_recommends);
                    // The strip is cleared before cards are added, because the recycled holder may
                    // still hold cards from an earlier bind.
                    llRecommends.removeAllViews();
                    List<AIAssistantBean.RecommendProduct> recommendProductList = item.getRecommendProductList();
                    for (AIAssistantBean.RecommendProduct recommendProduct : recommendProductList) {
                        String productUseVideoUrl = recommendProduct.getProductUseVideoUrl();
                        // Products with an empty video URL get no card. If every URL is empty, the
                        // strip is shown with no cards in it.
                        if (!StringUtils.isEmpty(productUseVideoUrl)) {
                            llRecommends.addView(getRecommendProductView(productUseVideoUrl, recommendProduct.getDocumentId()));
                        }
                    }
                }
                //菜谱
                if (item.getRecommendType()==2 && item.getRecommendRecipeList()!=null && !item.getRecommendRecipeList().isEmpty()){
                    holder.setGone(R.id.tv_recommend, false).setGone(R.id.hsv_recommends, false);
                    LinearLayout llRecommends = holder.getView(R.id.ll_recommends);
                    llRecommends.removeAllViews();
                    List<AIAssistantBean.RecommendRecipe> recipeList = item.getRecommendRecipeList();
                    for (AIAssistantBean.RecommendRecipe recommendRecipe : recipeList) {
                        llRecommends.addView(getRecommendRecipeView(recommendRecipe));
                    }
                }

                // A whetherSolve of exactly 1 selects the useless icon. Any other value, including
                // 0, selects the useful one.
                holder.setImageResource(R.id.iv_useless,item.getWhetherSolve() == 1?R.mipmap.ic_edit_useless:R.mipmap.ic_edit_useful);
                break;
            case 4:
                // One animator serves the loading row. Each bind drops the previous animator and
                // builds a new one on the current holder's three circles.
                clearAnimator();
                if (valueAnimator == null) {
                    CircleImageView civ1 = holder.getView(R.id.civ1);
                    CircleImageView civ2 = holder.getView(R.id.civ2);
                    CircleImageView civ3 = holder.getView(R.id.civ3);
                    // ofInt(0, 3) over 1000 ms yields 0, 1 and 2 during each cycle and reaches 3
                    // only at its end. The default branch therefore covers both 2 and 3, so the
                    // highlight steps civ1, civ2, civ3 about once a third of a second.
                    valueAnimator = ValueAnimator.ofInt(0, 3).setDuration(1000);
                    valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    // The listener captures the circles of this holder. That is why the old
                    // animator is cancelled first: it would otherwise keep painting views that may
                    // now belong to another row.
                    valueAnimator.addUpdateListener(animation -> {
                        int index = (int) animation.getAnimatedValue();
                        switch (index) {
                            case 0:
                                civ1.setImageResource(R.color.colorPrimary);
                                civ2.setImageResource(R.color.loading_circle);
                                civ3.setImageResource(R.color.loading_circle);
                                break;
                            case 1:
                                civ2.setImageResource(R.color.colorPrimary);
                                civ1.setImageResource(R.color.loading_circle);
                                civ3.setImageResource(R.color.loading_circle);
                                break;
                            default:
                                civ3.setImageResource(R.color.colorPrimary);
                                civ1.setImageResource(R.color.loading_circle);
                                civ2.setImageResource(R.color.loading_circle);
                                break;
                        }
                    });
                }
                valueAnimator.start();
                break;
            case 7:
                holder.setText(R.id.tv_question_hint,item.getContent());
                break;
            case 9:
                // Margins are multiples of the dp_2 dimension. For example, if dp_2 resolves to 4
                // px, the side margins are 32 px and the top margin 20 px.
                int offset = getContext().getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_2);
                holder.setText(R.id.tv_tips, item.getContent());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = layoutParams.rightMargin = offset * 8;
                layoutParams.topMargin = offset * 5;
                // The row's layout params are replaced so that the margins apply to the whole item
                // view.
                holder.getItemView().setLayoutParams(layoutParams);
                break;
            case 10:
                DeviceInfo deviceInfo = item.getDeviceInfo();
                if(deviceInfo!=null){
                    ImageView imageView = holder.getView(R.id.iv_pic);
                    BitmapUtil.loadUrl(deviceInfo.modelPicture, imageView, BitmapUtil.options5);
                    // The alias wins over the model name. If both are empty, the name text is not
                    // set on this bind.
                    if (!StringUtils.isEmpty(deviceInfo.deviceIdAlias)) {
                        holder.setText(R.id.tv_device_name,deviceInfo.deviceIdAlias);
                    } else {
                        if (!StringUtils.isEmpty(deviceInfo.modelName)) {
                            holder.setText(R.id.tv_device_name,deviceInfo.modelName);
                        }
                    }
                    if (!StringUtils.isEmpty(deviceInfo.salesModelName)) {
                        holder.setText(R.id.tv_device_model,deviceInfo.salesModelName);
                    }

                }
                break;
            default:
                break;
        }
    }
    //播放视频
    private View getRecommendProductView(String videoUrl, String documentId) {
        // Product cards are always built as video cards with no recipe, so a click plays videoUrl.
        return getRecommendView(videoUrl, documentId,null, true);
    }

    private View getRecommendRecipeView(AIAssistantBean.RecommendRecipe item) {
        return getRecommendView(null,null, item, false);
    }

    private View getRecommendView(String videoUrl, String documentId, AIAssistantBean.RecommendRecipe recipe, boolean isVideo) {
        return getRecommendView(getContext(), videoUrl, documentId, recipe, isVideo);
    }

    /**
     * Builds one card for the recommend strip. A card with a recipe opens the recipe detail.
     * Without a recipe, videoUrl is the video that the player opens.
     */
    public View getRecommendView(Context context, String videoUrl,String documentId, AIAssistantBean.RecommendRecipe recipe, boolean isVideo) {
        View recommendView = View.inflate(context, R.layout.view_assistant_recommend, null);
        int offset = context.getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_6);

        int width = isVideo ? (offset * 40) : (offset * 20);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = layoutParams.leftMargin = offset;
        recommendView.setLayoutParams(layoutParams);
        //16:9显示视频图片,1：1显示示例
        RatioRelativeLayout rrl_pic = recommendView.findViewById(R.id.rrl_pic);
        rrl_pic.setRatio(isVideo ? 0.5625f : 1f);
        ImageView riv_image = recommendView.findViewById(R.id.riv_image);
        TextView tvName = recommendView.findViewById(R.id.tv_name);
        tvName.setVisibility(isVideo ? View.GONE : View.VISIBLE);
        if (recipe != null) {
            Glide.with(context)
                    .load(recipe.getRecipeImageUrl())
                    .placeholder(new ColorDrawable(context.getResources().getColor(com.dalrerel.aiot.common.R.color.gray_d9d9d9)))
                    .into(riv_image);
            tvName.setText(recipe.getRecipeName());
        } else {
            Glide.with(context)
                    .load(videoUrl)
                    .apply(RequestOptions.frameOf(0))
                    .placeholder(new ColorDrawable(context.getResources().getColor(com.dalrerel.aiot.common.R.color.gray_d9d9d9)))
                    .into(riv_image);
        }

        View ivVideo = recommendView.findViewById(R.id.iv_video);
        ivVideo.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        recommendView.setOnClickListener(v -> {
            if (recipe == null) {
                // The read is logged only when a document id is present. A recipe-less card with
                // no id still plays the video.
                ExoPlayerActivity.playerVideo(context, videoUrl);
                if(!StringUtils.isEmpty(documentId)) {
                    SuporPresenter.getInstance().logRead(documentId, 5);
                }
            } else {
                //跳转到菜谱详情
                AppAgent.startRecipeDetail(recipe.getRecipeId(), recipe.getPid());
            }
        });
        return recommendView;
    }

    /**
     * Safe to call when no animator exists. After it runs, the next loading-row bind builds a
     * fresh animator.
     */
    public void clearAnimator() {
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator = null;
        }
    }
}
