/*
 * Binds the second recipe-feed design. Types 0 and 2 are vertical and horizontal recipe cards that
 * share one binding path, type 1 is a banner pager of cuisine groups, type 3 a recommend title,
 * and type 4 an empty or unbound-device notice. Types 2 to 4 span the full width of a staggered
 * grid, so vertical cards and the banner sit in columns between them. Card binding sets each
 * toggled view both ways, because holders are recycled. Chef head, chef name and the bind button
 * are child-click targets for the host's listener.
 */
package com.dalrerel.aiot.common.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.common.ui.view.NeedScrollViewPager;
import com.dalrerel.aiot.common.ui.view.indicator.UIndicator;
import com.dalrerel.aiot.common.utils.NotNullUtils;
import com.dalrerel.aiot.common.utils.NumberUtils;

import java.util.List;

/**
 * 菜谱列表
 */
public class RecipesV2Adapter extends BaseMultiItemQuickAdapter<RecipeItemBean, BaseViewHolderEx> {

    public RecipesV2Adapter(List<RecipeItemBean> data) {
        super(data);
        addItemType(0, R.layout.item_recipe_v2_vertical);
        addItemType(1, R.layout.item_recipe_banner_v2_vertical);
        addItemType(2, R.layout.item_recipe_v2_horizontal);
        addItemType(3, R.layout.item_recipe_recommend_title);
        addItemType(4, R.layout.item_empty_result_v2);
        addChildClickViewIds(R.id.civ_chief_head, R.id.tv_chief_name, R.id.tv_to_bind);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolderEx holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getAdapterItemViewType();
        // Horizontal cards, titles and empty notices take the whole row, while vertical cards and
        // the banner stay in one column. The instanceof check skips other layout managers.
        if (type == 2 || type == 3 || type == 4) {
            ViewGroup.LayoutParams layoutParams = holder.getItemView().getLayoutParams();
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolderEx helper, RecipeItemBean item) {
        if (item.getItemType() == 0 || item.getItemType() == 2) {
            GlideApp.with(getContext()).load(item.getVerticalImage())
                    .placeholder(new ColorDrawable(getContext().getResources().getColor(R.color.white_f5f5f5)))
                    .into((ImageView) helper.getView(R.id.iv_recipe_image));
            // Holds whether the first model is exclusive. It drives both the exclusive tag and the
            // decision to hide the whole tag row.
            boolean oneBrandFlag;
            if (item.getModelInfoVOList() != null && item.getModelInfoVOList().size() > 0) {
                RecipeItemBean.ModelInfoVOListDTO modelInfoVOListDTO = item.getModelInfoVOList().get(0);
                if (!StringUtils.isEmpty(modelInfoVOListDTO.getModelDisplayName())) {
                    helper.setGone(R.id.tv_device_name, false).setText(R.id.tv_device_name, modelInfoVOListDTO.getModelDisplayName());
                    // vw_mask is only touched for type 0 cards, and it follows the device name's
                    // visibility.
                    if (item.getItemType() == 0) {
                        helper.setGone(R.id.vw_mask, false);
                    }
                } else {
                    helper.setGone(R.id.tv_device_name, true);
                    if (item.getItemType() == 0) {
                        helper.setGone(R.id.vw_mask, true);
                    }
                }
                oneBrandFlag = modelInfoVOListDTO.isExclusive();
                helper.setGone(R.id.tv_exclusive, !oneBrandFlag);
            } else {
                oneBrandFlag = false;
                helper.setGone(R.id.tv_device_name, true).setGone(R.id.tv_exclusive, true);
                if (item.getItemType() == 0) {
                    helper.setGone(R.id.vw_mask, true);
                }
            }
            helper.setGone(R.id.tv_tricks, !item.isWhetherHaveTips());
            // The tag row hides only when it would be empty, with no exclusive tag and no tips
            // tag. For example, exclusive false and tips true keeps it shown.
            boolean tagHideFlag = !oneBrandFlag && !item.isWhetherHaveTips();
            helper.setGone(R.id.ll_tag, tagHideFlag);
            helper.setGone(R.id.tv_week_new, !item.isWhetherWeekNew());
            helper.setGone(R.id.iv_video, !("20".equals(item.getRecipeType()) || "10".equals(item.getRecipeType())));

            helper.setText(R.id.tv_recipe_name, NotNullUtils.getNotNullValue(item.getRecipeName()));

            // Horizontal cards show a content summary. It gets two lines when the tag row is
            // hidden and one line otherwise; empty content hides the summary.
            if (item.getItemType() == 2) {
                TextView view = helper.getView(R.id.tv_recipe_content);
                if (StringUtils.isEmpty(item.getRecipeContent())) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                    view.setText(item.getRecipeContent());
                    view.setMaxLines(tagHideFlag ? 2 : 1);
                }
            }

            // Hidden up front, so that when no branch below matches (all counts 0, not favourited)
            // a recycled holder shows no stale text.
            helper.setGone(R.id.tv_hot_txt, true);
            // The first match wins: own cook count, own favourite when logged in, more than 1000
            // favourites, crowd cooks with person count, person count alone, then read count. Own
            // activity is green and crowd figures orange. For example, favoriteCount 1000 falls
            // through to the cook counts, while 1001 shows formatNumByThousand's text.
            if (item.getCookingUserParticipateCount() > 0) {
                String txt = "做过" + NumberUtils.formatNum(item.getCookingUserParticipateCount()) + "次";
                helper.setGone(R.id.tv_hot_txt, false).setText(R.id.tv_hot_txt, txt)
                        .setTextColor(R.id.tv_hot_txt, Color.parseColor("#00B402"));
            } else if (AppAgent.isLogin() && item.isFavoriteWhetherUserParticipate()) {
                helper.setGone(R.id.tv_hot_txt, false).setText(R.id.tv_hot_txt, "已收藏")
                        .setTextColor(R.id.tv_hot_txt, Color.parseColor("#00B402"));
            } else if (item.getFavoriteCount() > 1000) {
                String txt = "收藏" + NumberUtils.formatNumByThousand(item.getFavoriteCount());
                helper.setGone(R.id.tv_hot_txt, false).setText(R.id.tv_hot_txt, txt)
                        .setTextColor(R.id.tv_hot_txt, Color.parseColor("#FF9C00"));
            } else if (item.getCookingCount() > 0) {
                String txt = NumberUtils.formatNum(item.getCookingCountPerson()) + "人做过"
                        + NumberUtils.formatNum(item.getCookingCount()) + "次";
                helper.setGone(R.id.tv_hot_txt, false).setText(R.id.tv_hot_txt, txt)
                        .setTextColor(R.id.tv_hot_txt, Color.parseColor("#FF9C00"));
            } else if (item.getCookingCountPerson() > 0) {
                String txt = NumberUtils.formatNum(item.getCookingCountPerson()) + "人做过";
                helper.setGone(R.id.tv_hot_txt, false).setText(R.id.tv_hot_txt, txt)
                        .setTextColor(R.id.tv_hot_txt, Color.parseColor("#FF9C00"));
            } else if (item.getReadCount() > 0) {
                String txt = NumberUtils.formatNum(item.getReadCount()) + "人看过";
                helper.setGone(R.id.tv_hot_txt, false).setText(R.id.tv_hot_txt, txt)
                        .setTextColor(R.id.tv_hot_txt, Color.parseColor("#FF9C00"));
            }
            // 头像
            if (item.getChefInfoVO() != null && !TextUtils.isEmpty(item.getChefInfoVO().getChefIcon()) && !TextUtils.isEmpty(item.getChefInfoVO().getChefText())) {
                // Chef views need both an icon and a name, or all three are hidden together. The
                // brand badge shows only when a brand icon is present.
                helper.setGone(R.id.civ_chief_head, false).setGone(R.id.tv_chief_name, false);
                GlideApp.with(getContext()).load(item.getChefInfoVO().getChefIcon()).into((ImageView) helper.getView(R.id.civ_chief_head));
                helper.setText(R.id.tv_chief_name, item.getChefInfoVO().getChefText());
                String chefBrandIcon = item.getChefInfoVO().getChefBrandIcon();
                if (StringUtils.isEmpty(chefBrandIcon)) {
                    helper.setGone(R.id.civ_chief_avatar, true);
                } else {
                    helper.setGone(R.id.civ_chief_avatar, false);
                    GlideApp.with(getContext()).load(chefBrandIcon).into((ImageView) helper.getView(R.id.civ_chief_avatar));
                }
            } else {
                helper.setGone(R.id.civ_chief_head, true).setGone(R.id.tv_chief_name, true).setGone(R.id.civ_chief_avatar, true);
            }
        } else if (item.getItemType() == 1) {
            // Builds a new page adapter on every bind and attaches the indicator to the pager.
            NeedScrollViewPager viewPager = helper.getView(R.id.vp_banner);
            UIndicator uIndicator = helper.getView(R.id.indicator);
            RecipeBannerPageAdapter pageAdapter = new RecipeBannerPageAdapter(getContext(), item.getCuisineGroupList());
            viewPager.setAdapter(pageAdapter);
            uIndicator.attachToViewPager(viewPager);
            // 设置 indicator 显隐
            if (pageAdapter.getData().size() > 1) {
                // With more than one group, the pager scrolls and starts at group count × 1000;
                // for example, 3 groups gives position 3000, a multiple of the count far from
                // zero. One group or none hides the indicator and disables scrolling.
                uIndicator.setVisibility(View.VISIBLE);
                viewPager.setNeedScroll(true);
                viewPager.setCurrentItem(item.getCuisineGroupList().size() * 1000);
            } else {
                uIndicator.setVisibility(View.GONE);
                viewPager.setNeedScroll(false);
            }
        } else if (item.getItemType() == 4) {
            // Status 1 shows the bind button with a bind prompt. Any other status hides the button
            // and shows the no-results message.
            if (item.getRecipeStatus() == 1) {
                helper.setGone(R.id.tv_to_bind, false).setText(R.id.tv_tips, "您似乎还没有绑定设备，请先绑定");
            } else {
                helper.setGone(R.id.tv_to_bind, true).setText(R.id.tv_tips, "😢 抱歉，没有找到相关内容");
            }
        }
    }


}
