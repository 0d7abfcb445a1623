/*
 * Binds favorited recipes into item_favorite_recipe_tag rows. Each row shows a picture, a
 * keyword-highlighted name, a cooked-or-viewed count, the first device model name, a basket button
 * styled by shopping state, and the same wrapping label chips as the other favorites lists.
 * Basket, edit and delete taps go through the base adapter's child click listener, while chips and
 * the content area handle their own taps. Tapping the content either opens a video list with the
 * recipe serialized as JSON, or opens the recipe detail, bumps the local view count and rebinds
 * that row.
 */
package com.dalrerel.aiot.mine.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.entity.FavoriteLabel;
import com.dalrerel.aiot.common.entity.RecipeFavoriteBean;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.common.utils.TextFontUtils;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.SearchTagBean;

import java.util.ArrayList;
import java.util.List;

public class FavoriteRecipeTagAdapter extends BaseQuickAdapter<RecipeFavoriteBean, BaseViewHolderEx> {
    /**
     * The adapter's own copy of the keywords, used for name highlighting and chip selection.
     */
    private final List<String> keywords = new ArrayList<>();
    private OnTagSelectedListener onTagSelectedListener;

    public FavoriteRecipeTagAdapter(List<RecipeFavoriteBean> data) {
        super(R.layout.item_favorite_recipe_tag, data);

        // tv_add_basket is registered alongside edit and delete, so whoever owns the child click
        // listener decides what a basket tap does.
        addChildClickViewIds(R.id.tv_add_basket, R.id.rl_edit, R.id.rl_delete);
    }

    public void setKeywords(List<String> keywords) {
        this.keywords.clear();
        this.keywords.addAll(keywords);
    }

    public void setOnTagSelectedListener(OnTagSelectedListener onTagSelectedListener) {
        this.onTagSelectedListener = onTagSelectedListener;
    }

    @Override
    protected void convert(BaseViewHolderEx helper, RecipeFavoriteBean item) {
        Glide.with(getContext())
                .load(item.getRecipeDetail().getSmallLandscape())
                .into((ImageView) helper.getView(R.id.riv_pic));

        TextView tvTitle = helper.getView(R.id.tv_name);
        TextFontUtils.setHighlightFontStrict(keywords, item.getRecipeDetail().getRecipeName(), tvTitle);

        int cookingUserParticipateCount = item.getRecipeDetail().getCookingUserParticipateCount();
        // The cooking count takes priority. Cooked 2 and viewed 5 shows the cooked text with 2;
        // cooked 0 and viewed 5 shows the viewed text with 5; both at 0 hides tv_show.
        if (cookingUserParticipateCount > 0) {
            helper.setGone(R.id.tv_show, false);
            helper.setText(R.id.tv_show, String.format("已做过%s次", cookingUserParticipateCount));
        } else {
            int readUserParticipateCount = item.getRecipeDetail().getReadUserParticipateCount();
            if (readUserParticipateCount > 0) {
                helper.setGone(R.id.tv_show, false);
                helper.setText(R.id.tv_show, String.format("看过%s次", readUserParticipateCount));
            } else {
                helper.setGone(R.id.tv_show, true);
            }
        }

        List<RecipeItemBean.ModelInfoVOListDTO> ListDTOS = item.getRecipeDetail().getModelInfoVOList();
        // Only the first model's display name is shown, and tv_device is not written when the list
        // is empty.
        if (ListDTOS != null && ListDTOS.size() > 0) {
            helper.setText(R.id.tv_device, ListDTOS.get(0).getModelDisplayName());
        }
        // The shopping state switches the button between two background drawables, two labels, and
        // green or white text.
        if (item.getRecipeDetail().isShopping()) {
            helper.setBackgroundResource(R.id.tv_add_basket, R.drawable.bg_primary_color_500_corner);
            helper.setText(R.id.tv_add_basket, "查看菜篮");
            helper.setTextColor(R.id.tv_add_basket, Color.parseColor("#16BF86"));
        } else {
            helper.setBackgroundResource(R.id.tv_add_basket, R.drawable.bg_primary_solid_500_corner);
            helper.setText(R.id.tv_add_basket, "加入菜篮");
            helper.setTextColor(R.id.tv_add_basket, Color.parseColor("#ffffff"));
        }

        if (item.getLabelList() != null && item.getLabelList().size() > 0) {
            helper.getView(R.id.vw_line).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
            helper.getView(R.id.rv_associated_tags).setVisibility(View.VISIBLE);

            RecyclerView rv = helper.getView(R.id.rv_associated_tags);
            // The nested chip list is set up once per holder; rebinding only replaces the chip
            // data.
            if (rv.getLayoutManager() == null) {
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
                layoutManager.setFlexDirection(FlexDirection.ROW);
                layoutManager.setFlexWrap(FlexWrap.WRAP);
                layoutManager.setAlignItems(AlignItems.CENTER);
                layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                rv.setLayoutManager(layoutManager);
            }

            List<SearchTagBean> data = new ArrayList<>();
            for (FavoriteLabel bean : item.getLabelList()) {
                data.add(new SearchTagBean(bean.getLabelName(), TextFontUtils.isContainsStrict(keywords, bean.getLabelName())));
            }

            if (rv.getAdapter() == null) {
                SearchTagAdapter adapter = new SearchTagAdapter(data);
                rv.setAdapter(adapter);

                // Chips already matching a keyword ignore taps; the item comes from adapter1, so
                // it reflects the latest setNewInstance data.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    if (onTagSelectedListener != null) {
                        SearchTagBean searchTagBean = (SearchTagBean) adapter1.getItem(position);
                        if (searchTagBean.isSelect()) return;
                        onTagSelectedListener.onTagSelected(searchTagBean.getName());
                    }
                });
            } else {
                SearchTagAdapter adapter = (SearchTagAdapter) rv.getAdapter();
                adapter.setNewInstance(data);
            }
        } else {
            // Hidden explicitly so recycled rows drop the chips of an earlier recipe.
            helper.getView(R.id.vw_line).setVisibility(View.GONE);
            helper.getView(R.id.iv_tag).setVisibility(View.GONE);
            helper.getView(R.id.rv_associated_tags).setVisibility(View.GONE);
        }
        helper.getView(R.id.rl_content).setOnClickListener(v -> {
            // Checked at tap time; a missing detail makes the tap do nothing.
            if (item.getRecipeDetail() == null) return;

            // Recipe type "20" routes to the video list page, passing 2 under the key page_tyep
            // and the whole detail as JSON under recipe_info.
            if ("20".equals(item.getRecipeDetail().getRecipeType())) {
                ARouter.getInstance()
                        .build("/md_video/VideoListActivity")
                        .withInt("page_tyep", 2)
                        .withString("recipe_info", new Gson().toJson(item.getRecipeDetail()))
                        .navigation();
            } else {
                List<RecipeItemBean.ModelInfoVOListDTO> modelInfoVOList = item.getRecipeDetail().getModelInfoVOList();
                // The detail screen needs the first model's pid. With no models nothing opens, but
                // the view count below is still increased.
                if (modelInfoVOList != null && modelInfoVOList.size() > 0) {
                    RecipeItemBean.ModelInfoVOListDTO modelDTO = modelInfoVOList.get(0);
                    AppAgent.startRecipeDetail(item.getRecipeDetail().getId(), modelDTO.getPid());
                }
                int readUserParticipateCount = item.getRecipeDetail().getReadUserParticipateCount();
                // This bumps only the local count, so viewed 3 becomes 4. notifyItemChanged then
                // rebinds the row, and the viewed text updates when the cooked count is 0.
                item.getRecipeDetail().setReadUserParticipateCount(readUserParticipateCount + 1);
                // getAdapterLayoutPosition() is read at tap time, so the row's current position is
                // used even if items moved after binding.
                notifyItemChanged(helper.getAdapterLayoutPosition());
            }
        });
    }

    public interface OnTagSelectedListener {
        void onTagSelected(String name);
    }
}
