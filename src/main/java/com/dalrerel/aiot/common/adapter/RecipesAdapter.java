/*
 * Binds recipe cards for a staggered grid. View types 0 and 2 share one card layout; types 1 and 3
 * are a load-more title and an empty-search view that span all columns. convert fills only the two
 * card types, and each branch sets the views it toggles both ways, because holders are recycled
 * and would otherwise keep the last recipe's state. Taps on the chef row, favourite, like,
 * hot-value badge, device label and pre-made panel are reported as child clicks. The hot-value
 * badge also opens a popup that the adapter creates on the first such tap and then reuses.
 */
package com.dalrerel.aiot.common.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.common.entity.RecipeSkuVO;
import com.dalrerel.aiot.common.utils.HotValuePop;
import com.dalrerel.aiot.common.utils.NotNullUtils;
import com.dalrerel.aiot.common.utils.NumberUtils;

import java.util.List;

/**
 * 菜谱列表
 */
public class RecipesAdapter extends BaseMultiItemQuickAdapter<RecipeItemBean, BaseViewHolderEx> {
    /**
     * Created on the first hot-value tap and reused for later taps, so each adapter has at most
     * one popup.
     */
    private HotValuePop hotValuePop;

    /**
     * Maps each item type to a layout. The listed ids become child-click targets; their taps go to
     * the base adapter's child-click listener and to setOnItemChildClick below.
     */
    public RecipesAdapter(List<RecipeItemBean> data) {
        super(data);
        addItemType(0, R.layout.item_recipe_hot);
        addItemType(1, R.layout.item_search_load_more_title);
        addItemType(2, R.layout.item_recipe_hot);
        addItemType(3, R.layout.layout_empty_search_result);
        addChildClickViewIds(
                R.id.rl_chef_outer,
                R.id.iv_recipe_love,
                R.id.iv_recipe_good,
                R.id.ll_hot_value,
                R.id.tv_hot_device,
                R.id.rl_pre_made);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolderEx holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getAdapterItemViewType();
        // Title and empty rows are stretched across every column. The instanceof guard skips the
        // span flag under a layout manager that is not staggered.
        if (type == 1 || type == 3) {
            ViewGroup.LayoutParams layoutParams = holder.getItemView().getLayoutParams();
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolderEx helper, RecipeItemBean item) {
        // Only recipe cards are bound here; type 1 and 3 rows keep their layouts as inflated.
        if (item.getItemType() == 0 || item.getItemType() == 2) {
            helper.setText(R.id.tv_recipe_love_num, NumberUtils.formatNum(item.getFavoriteCount())).setText(R.id.tv_recipe_good_num, NumberUtils.formatNum(item.getLikeCount()));
            // 设置视频标识
            if ("20".equals(item.getRecipeType()) || "10".equals(item.getRecipeType())) {
                // Recipe types 10 and 20 with a non-empty time-point set show the point tag and
                // hide the play icon. Without time points they show the play icon and hide the
                // tag. Other recipe types hide both.
                if (item.getVideoInfoVO() != null && item.getVideoInfoVO().getVideoTimeSet() != null && !item.getVideoInfoVO().getVideoTimeSet().isEmpty()) {
                    helper.setGone(R.id.iv_play_vedio, true).setGone(R.id.ll_point_tag, false);
                } else {
                    helper.setGone(R.id.iv_play_vedio, false).setGone(R.id.ll_point_tag, true);
                }
            } else {
                helper.setGone(R.id.iv_play_vedio, true).setGone(R.id.ll_point_tag, true);
            }
            // 设置达人头像
            GlideApp.with(getContext()).load(item.getChefInfoVO() == null ? null : item.getChefInfoVO().getChefBrandIcon()).into((ImageView) helper.getView(R.id.iv_avatar));
            // 是否登录
            if (AppAgent.isLogin()) {
                // The user's own favourite and like marks apply only while logged in. When logged
                // out, both icons show the empty state whatever the bean holds.
                if (item.isFavoriteWhetherUserParticipate()) {
                    helper.setBackgroundResource(R.id.iv_recipe_love, R.mipmap.stored_icon);
                } else {
                    helper.setBackgroundResource(R.id.iv_recipe_love, R.mipmap.stored_icon_none);
                }
                if (item.isLikeWhetherUserParticipate()) {
                    helper.setBackgroundResource(R.id.iv_recipe_good, R.mipmap.good_icon_clicked);
                } else {
                    helper.setBackgroundResource(R.id.iv_recipe_good, R.mipmap.good_icon_none);
                }
            } else {
                helper.setBackgroundResource(R.id.iv_recipe_love, R.mipmap.stored_icon_none);
                helper.setBackgroundResource(R.id.iv_recipe_good, R.mipmap.good_icon_none);
            }
            // 设置热力值、本周新标签
            if (item.isWhetherWeekNew()) {
                // Week-new wins: the hot-value badge is hidden even when the hot value is
                // positive.
                helper.setGone(R.id.tv_week_new, false);
                helper.setGone(R.id.ll_hot_value, true);
            } else {
                // Without week-new, a positive hot value shows the badge with
                // NumberUtils.formatNum's text. A value of 0 or less hides both labels.
                if (item.getHotValue() > 0) {
                    helper.setGone(R.id.ll_hot_value, false).setText(R.id.tv_hot_value, NumberUtils.formatNum(item.getHotValue()));
                    helper.setGone(R.id.tv_week_new, true);
                } else {
                    helper.setGone(R.id.ll_hot_value, true);
                    helper.setGone(R.id.tv_week_new, true);
                }
            }
            // Hidden first, so the chain below only has to reveal it. When no branch applies (no
            // own cooks, not read, cookingCount under 10, readCount 0), the label stays hidden
            // instead of keeping a recycled row's text.
            helper.setGone(R.id.tv_show_count, true);
            // Priority order: the user's own cook count, then already viewed, then the crowd's
            // cooks once cookingCount reaches 10, then the read count. For example, participate 0,
            // not read, cookingCount 9 and readCount 40 gives 40人看过. Own-activity labels use the
            // primary colour and crowd labels orange. The threshold tests cookingCount, while the
            // text shows cookingCountPerson.
            if (item.getCookingUserParticipateCount() > 0) {
                helper.setGone(R.id.tv_show_count, false);
                helper.setBackgroundResource(R.id.tv_show_count, R.drawable.bg_show_count_primary);
                helper.setTextColor(R.id.tv_show_count, getContext().getResources().getColor(R.color.colorPrimary));
                helper.setText(R.id.tv_show_count, "已做过" + NumberUtils.formatNum(item.getCookingUserParticipateCount()) + "次");
            } else {
                if (item.isReadWhetherUserParticipate()) {
                    helper.setGone(R.id.tv_show_count, false);
                    helper.setBackgroundResource(R.id.tv_show_count, R.drawable.bg_show_count_primary);
                    helper.setTextColor(R.id.tv_show_count, getContext().getResources().getColor(R.color.colorPrimary));
                    helper.setText(R.id.tv_show_count, "已看过");
                } else {
                    if (item.getCookingCount() >= 10) {
                        helper.setGone(R.id.tv_show_count, false);
                        helper.setBackgroundResource(R.id.tv_show_count, R.drawable.bg_show_count_default);
                        helper.setTextColor(R.id.tv_show_count, Color.parseColor("#FC884C"));
                        helper.setText(R.id.tv_show_count, NumberUtils.formatNum(item.getCookingCountPerson()) + "人做过");
                    } else {
                        if (item.getReadCount() > 0) {
                            helper.setGone(R.id.tv_show_count, false);
                            helper.setBackgroundResource(R.id.tv_show_count, R.drawable.bg_show_count_default);
                            helper.setTextColor(R.id.tv_show_count, Color.parseColor("#FC884C"));
                            helper.setText(R.id.tv_show_count, NumberUtils.formatNum(item.getReadCount()) + "人看过");
                        }
                    }
                }
            }
            // A plain white_f5f5f5 colour drawable fills the cover while the image loads.
            GlideApp.with(getContext()).load(item.getVerticalImage()).placeholder(new ColorDrawable(getContext().getResources().getColor(R.color.white_f5f5f5))).into((ImageView) helper.getView(R.id.iv_recipe_hot));
            if (!TextUtils.isEmpty(item.getRecipeName())) {
                helper.setText(R.id.tv_device_name, NotNullUtils.getNotNullValue(item.getRecipeName()));
            }
            // The chef row needs chef info with an icon; the chef text is optional and, when empty,
            // the old text stays.
            if (item.getChefInfoVO() != null && !TextUtils.isEmpty(item.getChefInfoVO().getChefIcon())) {

                // The chef row, its icon and tv_device_name are shown together; tv_device_name
                // holds the recipe name set above, and tv_recipe_name gets the chef text.
                helper.setGone(R.id.rl_chef_outer, false).setGone(R.id.iv_recipe_avatar, false).setGone(R.id.tv_device_name, false);

                Glide.with(getContext()).load(item.getChefInfoVO().getChefIcon()).into((ImageView) helper.getView(R.id.iv_recipe_avatar));

                if (!TextUtils.isEmpty(item.getChefInfoVO().getChefText())) {
                    helper.setText(R.id.tv_recipe_name, item.getChefInfoVO().getChefText());
                }
            } else {
                helper.setGone(R.id.rl_chef_outer, true);
            }
            // Only the first model entry is used, and only when it has a display name. Otherwise
            // the device label, exclusive tag and pre-made panel are all hidden.
            if (item.getModelInfoVOList() != null && item.getModelInfoVOList().size() > 0 && !TextUtils.isEmpty(item.getModelInfoVOList().get(0).getModelDisplayName())) {
                helper.setGone(R.id.tv_hot_device, false).setText(R.id.tv_hot_device, item.getModelInfoVOList().get(0).getModelDisplayName());
                helper.setGone(R.id.tv_exclusive, !item.getModelInfoVOList().get(0).isExclusive());
                List<RecipeSkuVO> recipeSkuVO = item.getModelInfoVOList().get(0).getRecipeSkuVO();
                // The pre-made panel needs a first SKU whose stock state is 1. Any other state, a
                // null entry or an empty list hides it.
                if (recipeSkuVO != null && recipeSkuVO.size() > 0 && recipeSkuVO.get(0) != null && recipeSkuVO.get(0).getStockState() == 1) {
                    helper.setGone(R.id.rl_pre_made, false);
                    helper.setText(R.id.tv_pre_made_name, recipeSkuVO.get(0).getSkuName());
                    if (recipeSkuVO.get(0).getGoodCommentsShare() > 0) {
                        // Built only for a positive share, as 好评率 followed by formatFloatNum's
                        // rendering of the share and a percent sign.
                        String tips = "好评率" + NumberUtils.formatFloatNum(recipeSkuVO.get(0).getGoodCommentsShare()) + "%";
                        helper.setText(R.id.tv_pre_made_tips, tips);
                    }
                    GlideApp.with(getContext()).load(recipeSkuVO.get(0).getSkuPic()).into((ImageView) helper.getView(R.id.civ_pre_made_img));
                } else {
                    helper.setGone(R.id.rl_pre_made, true);
                }
            } else {
                helper.setGone(R.id.tv_hot_device, true);
                helper.setGone(R.id.tv_exclusive, true);
                helper.setGone(R.id.rl_pre_made, true);
            }
        }
    }

    /**
     * Runs the base dispatch first, so registered listeners still receive every child click. It
     * then also opens the hot-value popup, anchored at the tapped badge.
     */
    @Override
    protected void setOnItemChildClick(@NonNull View view, int position) {
        super.setOnItemChildClick(view, position);
        if (view.getId() == R.id.ll_hot_value) {
            if (hotValuePop == null) {
                hotValuePop = new HotValuePop(getContext());
            }
            hotValuePop.showPop(view);
        }
    }

    /**
     * Only defers to the base class; item taps reach whatever item-click listener is set on the
     * adapter.
     */
    @Override
    protected void setOnItemClick(@NonNull View view, int position) {
        super.setOnItemClick(view, position);
    }
}
