/*
 * Binds favorited growth-wiki articles with the same structure as the recipe favorites: a picture,
 * a keyword-highlighted title, a subtitle and a wrapping list of label chips whose selection
 * mirrors the keywords. The keywords from setKeywords and the listener from
 * setOnTagSelectedListener are shared by all rows and read at bind or tap time. Tapping the
 * content area builds a query string and starts a mini program through MPNebulaStartupHelper to
 * show the article.
 */
package com.dalrerel.aiot.mine.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.constact.AppGlobalHost;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.entity.FavoriteLabel;
import com.dalrerel.aiot.common.entity.GrowsFavoriteBean;
import com.dalrerel.aiot.common.helper.MPNebulaStartupHelper;
import com.dalrerel.aiot.common.utils.TextFontUtils;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.SearchTagBean;

import java.util.ArrayList;
import java.util.List;

public class FavoriteGrowsAdapter extends BaseQuickAdapter<GrowsFavoriteBean, BaseViewHolder> {

    /**
     * This list is copied so the adapter owns it, and each setKeywords call clears and refills it.
     */
    private final List<String> keywords = new ArrayList<>();
    private OnTagSelectedListener onTagSelectedListener;

    public FavoriteGrowsAdapter(List<GrowsFavoriteBean> data) {
        super(R.layout.item_favorite_grows, data);

        // Edit and delete taps go to the adapter's child click listener instead of the row.
        addChildClickViewIds(R.id.rl_edit, R.id.rl_delete);
    }

    public void setKeywords(List<String> keywords) {
        this.keywords.clear();
        this.keywords.addAll(keywords);
    }

    public void setOnTagSelectedListener(OnTagSelectedListener onTagSelectedListener) {
        this.onTagSelectedListener = onTagSelectedListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, GrowsFavoriteBean item) {
        Glide.with(getContext())
                .load(item.getBabyGrowsWikipediaImage())
                .into((ImageView) helper.getView(R.id.riv_pic));

        TextView tvTitle = helper.getView(R.id.tv_title);
        TextFontUtils.setHighlightFontStrict(keywords, item.getBabyGrowsWikipediaTitle(), tvTitle);

        helper.setText(R.id.tv_sub_title, item.getBabyGrowsWikipediaSubtitle());

        if (item.getLabelList() != null && item.getLabelList().size() > 0) {
            helper.getView(R.id.vw_line).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
            helper.getView(R.id.rv_associated_tags).setVisibility(View.VISIBLE);

            RecyclerView rv = helper.getView(R.id.rv_associated_tags);
            // The layout manager and chip adapter are created once per holder and reused on
            // rebinding; only the chip data changes.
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
                // Taps on chips that already match a keyword are dropped. Other taps pass the chip
                // name to the listener, which is looked up only when the tap happens.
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
            // Hidden explicitly so a recycled row does not keep a previous article's chips.
            helper.getView(R.id.vw_line).setVisibility(View.GONE);
            helper.getView(R.id.iv_tag).setVisibility(View.GONE);
            helper.getView(R.id.rv_associated_tags).setVisibility(View.GONE);
        }

        // Open the article in the mini program
        helper.getView(R.id.rl_content).setOnClickListener(v -> {

            // AppAgent.currentServer 0 selects the first mini program id; any other value selects
            // the second.
            String appId = AppAgent.currentServer == 0 ? "YOUR_TINY_APP_ID_SERVER_0" : "YOUR_TINY_APP_ID_OTHER";
            String babyGrowsWikipediaId = item.getBabyGrowsWikipediaId();
            // Without an article id nothing is started, so the tap does nothing.
            if (!StringUtils.isEmpty(babyGrowsWikipediaId)) {
                StringBuilder queryBuilder = new StringBuilder();
                // The query carries the article id, a base URL made from AppGlobalHost.getHost()
                // plus iot/app/, a token and the status bar height. For example, id 42 with a
                // logged-out user gives
                // jumppage=article&jumpId=42&from=app&baseUrl=<host>iot/app/&token=&statusBarHeight=…
                queryBuilder.append("jumppage=article&jumpId=")
                        .append(babyGrowsWikipediaId).append("&from=app")
                        .append("&baseUrl=").append(AppGlobalHost.getHost()).append("iot/app/")
                        .append("&token=");
                // The token parameter is always present, but it is filled with the stored
                // Authorization value only when the user is logged in; otherwise it stays empty.
                if (AppAgent.isLogin())
                    queryBuilder.append(BaseSharedPreferences.getString(getContext(), "Authorization"));
                // The status bar height is converted from pixels to dp before it is passed on.
                queryBuilder.append("&statusBarHeight=").append(Util.px2dip(getContext(), SystemUtils.getDefaultStatusHeight(getContext())));
                MPNebulaStartupHelper.getInstance().startTiny(appId, "", queryBuilder.toString());
            }
        });
    }

    public interface OnTagSelectedListener {
        void onTagSelected(String name);
    }

}
