/*
 * Binds favorited recipe entries into the item_favorite_grows layout: a Glide-loaded picture, a
 * title highlighted against the current keywords, a subtitle and a nested wrapping list of label
 * chips. The keywords given to setKeywords drive both the title highlighting and which chips are
 * marked selected, so they should be set before the rows are refreshed. Edit and delete taps go
 * through the base adapter's child click mechanism, and chip taps go to the tag listener. Tapping
 * the content area opens the recipe detail by its id.
 */
package com.dalrerel.aiot.mine.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.entity.AdeptFavoriteBean;
import com.dalrerel.aiot.common.entity.FavoriteLabel;
import com.dalrerel.aiot.common.utils.TextFontUtils;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.SearchTagBean;

import java.util.ArrayList;
import java.util.List;

public class FavoriteAdeptAdapter extends BaseQuickAdapter<AdeptFavoriteBean, BaseViewHolder> {
    /**
     * This list is owned by the adapter; setKeywords replaces its contents, so later changes to
     * the caller's list are not seen.
     */
    private final List<String> keywords = new ArrayList<>();
    private FavoriteGrowsAdapter.OnTagSelectedListener onTagSelectedListener;

    public FavoriteAdeptAdapter(List<AdeptFavoriteBean> data) {
        super(R.layout.item_favorite_grows, data);

        // Registers rl_edit and rl_delete so their taps reach the child click listener set on this
        // adapter rather than the row.
        addChildClickViewIds(R.id.rl_edit, R.id.rl_delete);
    }

    public void setKeywords(List<String> keywords) {
        this.keywords.clear();
        // Rows already on screen keep their old highlighting until they are rebound, for example
        // by a notifyDataSetChanged call.
        this.keywords.addAll(keywords);
    }

    public void setOnTagSelectedListener(FavoriteGrowsAdapter.OnTagSelectedListener onTagSelectedListener) {
        this.onTagSelectedListener = onTagSelectedListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AdeptFavoriteBean item) {
        Glide.with(getContext())
                .load(item.getAdeptImageUrl())
                .into((ImageView) helper.getView(R.id.riv_pic));
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextFontUtils.setHighlightFontStrict(keywords, item.getAdeptRecipeName(), tvTitle);

        helper.setText(R.id.tv_sub_title, item.getAdeptRecipeContent());

        if (item.getLabelList() != null && item.getLabelList().size() > 0) {
            helper.getView(R.id.vw_line).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
            helper.getView(R.id.rv_associated_tags).setVisibility(View.VISIBLE);

            RecyclerView rv = helper.getView(R.id.rv_associated_tags);
            // The nested list is configured only once per view holder; recycled holders keep their
            // layout manager and tag adapter, and only the data is swapped below.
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
                // A chip is marked selected when TextFontUtils.isContainsStrict reports its name
                // against the keywords.
                data.add(new SearchTagBean(bean.getLabelName(), TextFontUtils.isContainsStrict(keywords, bean.getLabelName())));
            }

            if (rv.getAdapter() == null) {
                SearchTagAdapter adapter = new SearchTagAdapter(data);
                rv.setAdapter(adapter);
                // The item is fetched from adapter1 at tap time, so a reused tag adapter reports
                // the current row's chip after setNewInstance. Chips that are already selected are
                // ignored. The listener field is also read at tap time, so it may be set after
                // binding.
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
            // All three views are hidden explicitly because a recycled holder may have shown chips
            // for a previous row.
            helper.getView(R.id.vw_line).setVisibility(View.GONE);
            helper.getView(R.id.iv_tag).setVisibility(View.GONE);
            helper.getView(R.id.rv_associated_tags).setVisibility(View.GONE);
        }

        helper.getView(R.id.rl_content)
                .setOnClickListener(v -> AppAgent.startAdeptRecipeDetail(item.getAdeptRecipeId()));
    }

    public interface OnTagSelectedListener {
        void onTagSelected(String name);
    }
}
