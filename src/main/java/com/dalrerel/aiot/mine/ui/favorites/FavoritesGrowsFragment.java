/*
 * Shows one favorites tab as a paged list with swipe-to-edit rows, a dropdown label filter,
 * keyword search and a header of matching label chips, all backed by FavoritesGrowsVM. Every
 * reload goes through searchGrowsFavorite with the shared labelId, keywords and currentPage.
 * Refresh, label choice, label delete, a tag-edit return and a new search all reset currentPage to
 * 1, while load-more increments it. The list observer replaces rows on page 1, appends on later
 * pages, and picks an empty view from searchType and the filter text.
 */
package com.dalrerel.aiot.mine.ui.favorites;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.constact.AppGlobalHost;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMFragment;
import com.dalrerel.aiot.common.entity.FTETransferBean;
import com.dalrerel.aiot.common.entity.FavoriteLabel;
import com.dalrerel.aiot.common.entity.GrowsFavoriteBean;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.MPNebulaStartupHelper;
import com.dalrerel.aiot.common.ui.view.recycleritemswipe.SwipeMenuLayout;
import com.dalrerel.aiot.common.utils.ClickUtils;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.SearchTagBean;
import com.dalrerel.aiot.mine.bean.SelectFilterBean;
import com.dalrerel.aiot.mine.bean.SelectFilterTagBean;
import com.dalrerel.aiot.mine.databinding.FragmentFavoritesGrowsBinding;
import com.dalrerel.aiot.mine.ui.adapter.FavoriteGrowsAdapter;
import com.dalrerel.aiot.mine.ui.adapter.SearchTagAdapter;
import com.dalrerel.aiot.mine.view.SelectFilterPopWindow;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class FavoritesGrowsFragment extends BaseMVVMFragment<FavoritesGrowsVM, FragmentFavoritesGrowsBinding> {
    /**
     * 1-based page of the last request; the list observer reads it to choose between replacing and
     * appending.
     */
    int currentPage = 1;
    /**
     * Id of the selected filter label, or null when the "select tag" entry is chosen, meaning no
     * label filter.
     */
    String labelId;
    private static final int TAG_EDIT_CODE = 111;

    private SelectFilterPopWindow tagPopWindow;
    private FavoriteGrowsAdapter growsAdapter;
    private SearchTagAdapter searchTagAdapter;
    private View headerView;
    /**
     * Becomes true after a tag-edit return reloads the labels, and is then passed to setFilterList
     * with every later label list.
     */
    private boolean isUpdateLabels = false;
    /**
     * True while the chip header sits at adapter position 0, which shifts item positions by one in
     * the notify calls.
     */
    private boolean isHasHeadView = false;
    private View emptyView;
    /**
     * 1 for a plain list and 2 while keywords are active; it only chooses the empty-view text.
     */
    private int searchType = 1;
    /**
     * Mutated in place by search and shared with the adapter through setKeywords.
     */
    final List<String> keywords = new ArrayList<>();


    public static FavoritesGrowsFragment newInstance() {
        FavoritesGrowsFragment fragment = new FavoritesGrowsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_favorites_grows;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindingView.setViewM(this);

        // Posted so the root and filter bar are measured first. The popup height is the root
        // height minus the filter bar, e.g. 1800 - 120 = 1680 px. tagPopWindow is assigned only
        // here.
        bindingView.getRoot().post(() -> {
            final int tagPopWindowHeight = bindingView.getRoot().getHeight() - bindingView.flFilter.getHeight();
            tagPopWindow = new SelectFilterPopWindow(activity, 3, tagPopWindowHeight);
            // On dismiss, the arrow points down again, and the text stays selected only while a
            // real label rather than the default prompt is shown.
            tagPopWindow.setOnDismissListener(() ->
                    drawableEnd(bindingView.tvSelectTag, R.mipmap.ic_select_down, !bindingView.tvSelectTag.getText().toString().equals(getString(R.string.favorites_select_tag))));

            // Labels are fetched after the popup exists, because the label observer passes them to
            // tagPopWindow.
            viewModel.getGrowsLabels();
        });

    }

    @Override
    protected void initData() {
        super.initData();
        initRecyclerView();
        initTagFilterList();
        // The first request goes out before the observer is attached; LiveData still delivers the
        // latest value once the observer becomes active.
        viewModel.searchGrowsFavorite(labelId, keywords, currentPage);
        viewModel.getGrowsFavoriteList().observe(this, growsFavoriteBeans -> {
            // On page 1 the old rows are cleared and their removal is notified, starting at
            // position 1 when the header occupies position 0.
            if (currentPage == 1) {
                int dataSize = growsAdapter.getData().size();
                growsAdapter.getData().clear();
                if (dataSize > 0) {
                    growsAdapter.notifyItemRangeRemoved(isHasHeadView ? 1 : 0, dataSize);
                }
            }
            if (growsFavoriteBeans.size() > 0) {
                growsAdapter.addData(growsFavoriteBeans);
                // A full page of 10 keeps load-more on, and a shorter page turns it off. E.g. 23
                // favorites arrive as pages of 10, 10 and 3, and load-more stops after the third.
                bindingView.smartRefreshLayout.setEnableLoadMore(growsFavoriteBeans.size() >= 10);
            } else {
                bindingView.smartRefreshLayout.setEnableLoadMore(false);
                if (currentPage == 1) {
                    // With keywords, the search-empty text is shown. With no keywords and the
                    // default prompt, the "go play" view is shown. With a label chosen, the
                    // tag-specific subtext is shown.
                    if (searchType == 2)
                        growsAdapter.setEmptyView(getEmptyView(true, false));
                    else {
                        if (bindingView.tvSelectTag.getText().toString().equals(getString(R.string.favorites_select_tag)))
                            growsAdapter.setEmptyView(getEmptyView(false, false));
                        else growsAdapter.setEmptyView(getEmptyView(true, true));
                    }
                    growsAdapter.notifyDataSetChanged();
                }
            }
            // Both are finished whichever gesture started the request.
            bindingView.smartRefreshLayout.finishRefresh();
            bindingView.smartRefreshLayout.finishLoadMore();
        });

        viewModel.getDeleteLabelResult().observe(this, result -> {
            if (result instanceof Result.Success) {
                currentPage = 1;
                viewModel.searchGrowsFavorite(labelId, keywords, currentPage);
            } else
                ToastUtils.getInstance().showCustomToast(result.getErrorMsg());
        });

        // A successful removal already took the row out locally, so the list reloads only once the
        // last row is gone, to fetch what remains on later pages.
        viewModel.getRemoveGrowsFavoriteResult().observe(this, result -> {
            if (result instanceof Result.Error)
                ToastUtils.getInstance().showCustomToast(result.getErrorMsg());
            else if (growsAdapter.getData().size() == 0) {
                currentPage = 1;
                viewModel.searchGrowsFavorite(labelId, keywords, currentPage);
            }
        });

        // Matches become header chips and the list scrolls to the top so they are visible; an
        // empty list removes the header. Several methods post an empty list here just to hide it.
        viewModel.getFuzzyGrowsLabels().observe(this, fuzzyLabels -> {
            if (fuzzyLabels.size() > 0) {
                growsAdapter.setHeaderView(getHeaderView());
                List<SearchTagBean> newTags = new ArrayList<>();
                for (FavoriteLabel favoriteLabel : fuzzyLabels) {
                    newTags.add(new SearchTagBean(favoriteLabel.getLabelName(), true, 1));
                }
                searchTagAdapter.setNewInstance(newTags);
                isHasHeadView = true;
                bindingView.rvContent.smoothScrollToPosition(0);
            } else {
                growsAdapter.removeAllHeaderView();
                isHasHeadView = false;
            }
        });
    }

    private void initRecyclerView() {
        bindingView.smartRefreshLayout.setEnableRefresh(true);
        bindingView.smartRefreshLayout.setEnableLoadMore(true);
        bindingView.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        bindingView.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        bindingView.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            viewModel.searchGrowsFavorite(labelId, keywords, currentPage);
        });
        bindingView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            currentPage++;
            viewModel.searchGrowsFavorite(labelId, keywords, currentPage);
        });


        bindingView.rvContent.setLayoutManager(new LinearLayoutManager(activity));
        growsAdapter = new FavoriteGrowsAdapter(new ArrayList<>());
        // Keeps the header from showing together with the empty view.
        growsAdapter.setHeaderWithEmptyEnable(false);
        bindingView.rvContent.setAdapter(growsAdapter);

        growsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final int viewId = view.getId();
            final GrowsFavoriteBean growsFavoriteBean = growsAdapter.getItem(position);

            if (viewId == R.id.rl_edit) {
                // Sends type code 2 with the favorite's id and image to the tag editor;
                // TAG_EDIT_CODE routes its result back to onActivityResult.
                FTETransferBean fTETransferBean = new FTETransferBean(2,
                        growsFavoriteBean.getId(), growsFavoriteBean.getBabyGrowsWikipediaImage());
                fTETransferBean.setFavoriteLabels(growsFavoriteBean.getLabelList());
                ARouter.getInstance()
                        .build("/ft_mine/FavoritesTagActivity")
                        .withParcelable("tagEditTransferBean", fTETransferBean)
                        .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                        .navigation(activity, TAG_EDIT_CODE);
                this.closeSwipeMenuLayout();

            } else if (viewId == R.id.rl_delete) {
                // The row is removed locally before the server call, and the empty view is dropped
                // once no rows remain.
                growsAdapter.getData().remove(position);
                if (growsAdapter.getData().size() == 0)
                    growsAdapter.removeEmptyView();
                // the header view, when shown, takes adapter position 0
                final int itemPosition = isHasHeadView ? position + 1 : position;
                growsAdapter.notifyItemRemoved(itemPosition);
                // Removal sends getBabyGrowsWikipediaId, whereas tag editing sent getId.
                viewModel.removeGrowsFavorite(growsFavoriteBean.getBabyGrowsWikipediaId());
            }

        });
        // Tag taps inside a row go to the host's search bar; the cast requires the host to be
        // MineFavoritesActivity.
        growsAdapter.setOnTagSelectedListener(s -> ((MineFavoritesActivity) activity).addSearchTag(s));

    }

    private void initTagFilterList() {
        // Builds one filter group whose first entry is the "select tag" prompt, followed by the
        // user's labels, so position 0 means all labels. An empty label list leaves the popup as
        // it was.
        viewModel.getMineGrowsLabels().observe(this, mineGrowsLabels -> {
            if (mineGrowsLabels.size() > 0) {
                final List<SelectFilterBean> filterList = new ArrayList<>();
                final List<SelectFilterTagBean> selectFilterTagBeans = new ArrayList<>();

                selectFilterTagBeans.add(new SelectFilterTagBean(getString(R.string.favorites_select_tag), true, 1));
                for (FavoriteLabel favoriteLabel : mineGrowsLabels) {
                    selectFilterTagBeans.add(new SelectFilterTagBean(favoriteLabel.getLabelName(), favoriteLabel.getLabelId(), 1));
                }
                filterList.add(new SelectFilterBean(selectFilterTagBeans));
                tagPopWindow.setFilterList(filterList, isUpdateLabels);
                tagPopWindow.setOnTagClickListener(new SelectFilterPopWindow.OnTagClickListener() {
                    @Override
                    public void onTagClick(int position, String name, String labelId) {
                        bindingView.tvSelectTag.setText(name);
                        FavoritesGrowsFragment.this.labelId = labelId;
                        // Position 0 is the prompt entry, so choosing it clears the label filter.
                        if (position == 0)
                            FavoritesGrowsFragment.this.labelId = null;
                        currentPage = 1;
                        viewModel.searchGrowsFavorite(FavoritesGrowsFragment.this.labelId, keywords, currentPage);
                    }

                    @Override
                    public void onTagDeleteSuccess(String labelId) {
                        viewModel.deleteLabel(labelId);
                    }
                });
            }
        });

    }

    public void click(View view) {
        final int viewId = view.getId();
        // Half a dip converted to pixels, used as the drop-down's vertical offset below the filter
        // bar.
        final int margin = UIUtil.dip2px(activity, 0.5);
        // Any tap here first closes an open swipe menu.
        this.closeSwipeMenuLayout();

        if (viewId == R.id.tv_select_tag) {
            if (tagPopWindow.isShowing())
                tagPopWindow.dismiss();
            else {
                drawableEnd(bindingView.tvSelectTag, R.mipmap.ic_select_up, true);
                tagPopWindow.showAsDropDown(bindingView.flFilter, 0, margin);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A rename result arrives as request 109 with result 909 and is applied only while the
        // popup is open. key tells the popup which tag was renamed, or -1 if it is absent.
        if (requestCode == 109 && resultCode == 909) {
            if (data != null && tagPopWindow.isShowing()) {
                final String labelName = data.getStringExtra("name");
                final int key = data.getIntExtra("key", -1);
                tagPopWindow.setTagRenameSuccess(labelName, key);
                currentPage = 1;
                viewModel.searchGrowsFavorite(labelId, keywords, currentPage);
            }

        } else if (requestCode == TAG_EDIT_CODE && resultCode == 909) {
            currentPage = 1;
            viewModel.searchGrowsFavorite(labelId, keywords, currentPage);
            viewModel.getGrowsLabels();
            isUpdateLabels = true;
        }
    }

    public void setPopWindowDismiss() {
        if (tagPopWindow.isShowing()) tagPopWindow.dismiss();
        this.closeSwipeMenuLayout();
    }

    /**
     * Replaces the keywords with keywordList; with isFuzzySearch, the last keyword also queries
     * matching labels for the header. E.g. ["a","b"] queries labels for "b" and searches page 1
     * with both keywords. ["a",""] drops the empty keyword and searches with ["a"]. [""] drops it
     * and falls back to an unfiltered search with searchType 1.
     */
    public void search(List<String> keywordList, boolean isFuzzySearch) {
        keywords.clear();
        keywords.addAll(keywordList);
        growsAdapter.setKeywords(keywords);
        if (keywords.size() > 0) {
            searchType = 2;
            if (isFuzzySearch) {
                final String fuzzyName = keywords.get(keywords.size() - 1);
                // An empty trailing keyword is removed. With no keyword left, the unfiltered
                // search runs instead of a keyword search.
                if (StringUtils.isEmpty(fuzzyName)) {
                    // Posting an empty list hides the chip header through the fuzzy-label
                    // observer.
                    viewModel.getFuzzyGrowsLabels().setValue(new ArrayList<>());
                    keywords.remove(keywords.size() - 1);
                    if (keywords.isEmpty()) {
                        keywords.clear();
                        searchType = 1;
                        currentPage = 1;
                        viewModel.searchGrowsFavorite(labelId, keywords, currentPage);
                        return;
                    } else searchType = 2;
                } else {
                    viewModel.queryFuzzyGrowsLabels(fuzzyName);
                    searchType = 2;
                }
            }
            currentPage = 1;
            viewModel.searchGrowsFavorite(labelId, keywords, currentPage);
        } else {
            // With no keywords, the fragment returns to plain mode, hides the header and reloads
            // page 1.
            searchType = 1;
            viewModel.getFuzzyGrowsLabels().setValue(new ArrayList<>());
            currentPage = 1;
            viewModel.searchGrowsFavorite(labelId, keywords, currentPage);
        }
    }

    public void clearFuzzyLabels() {
        viewModel.getFuzzyGrowsLabels().setValue(new ArrayList<>());
    }

    public void closeSwipeMenuLayout() {
        // Closes the swipe menu held in SwipeMenuLayout's static view cache, if one is cached.
        if (SwipeMenuLayout.getViewCache() != null)
            SwipeMenuLayout.getViewCache().quickClose();
    }

    /**
     * Inflated once and reused; the flexbox manager wraps chips into rows. Tapping a chip adds its
     * name as a search tag in the host activity and hides the header by posting an empty list.
     */
    private View getHeaderView() {
        if (headerView == null) {
            headerView = LayoutInflater.from(activity).inflate(R.layout.view_header_favorite_tag, bindingView.rvContent, false);
            RecyclerView rvSearchTags = headerView.findViewById(R.id.rv_search_tags);
            FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setAlignItems(AlignItems.CENTER);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            rvSearchTags.setLayoutManager(manager);
            searchTagAdapter = new SearchTagAdapter(new ArrayList<>());
            rvSearchTags.setAdapter(searchTagAdapter);

            searchTagAdapter.setOnItemClickListener((adapter, view, position) -> {
                final SearchTagBean searchTagBean = searchTagAdapter.getItem(position);
                ((MineFavoritesActivity) activity).addSearchTag(searchTagBean.getName());
                this.closeSwipeMenuLayout();
                viewModel.getFuzzyGrowsLabels().setValue(new ArrayList<>());
            });

        }
        return headerView;
    }

    /**
     * Inflated once; each call only resets texts and visibilities. isSearchType shows the
     * no-results title and subtitle (the tag variant when isSelectTag) and hides the play button;
     * otherwise the empty-favorites title and play button appear.
     */
    private View getEmptyView(boolean isSearchType, boolean isSelectTag) {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(activity).inflate(R.layout.view_empty_grows, bindingView.rvContent, false);
            emptyView.findViewById(R.id.tv_to_play).setOnClickListener(v -> {
                // Taps within 600 ms of the previous one are ignored.
                if (ClickUtils.INSTANCE.isFastClicked(600L))
                    return;
                // The app id and classification id come in one pair for currentServer 0 and
                // another pair for any other value.
                final String appID = AppAgent.currentServer == 0 ? "20230019" : "20220019";
                final String classificationId = AppAgent.currentServer == 0 ? "1710565478686486530" : "1698614010248376321";
                // Builds query-style start parameters: jump page, source, the host from
                // AppGlobalHost plus "iot/app/", token, classification id and status bar height in
                // dip. The token value stays empty when not logged in.
                final StringBuilder startParams = new StringBuilder("jumppage=growthlist")
                        .append("&from=app")
                        .append("&baseUrl=")
                        .append(AppGlobalHost.getHost())
                        .append("iot/app/")
                        .append("&token=");
                if (AppAgent.isLogin())
                    startParams.append(BaseSharedPreferences.getString(activity, "Authorization"));
                startParams.append("&classificationId=")
                        .append(classificationId)
                        .append("&statusBarHeight=")
                        .append(Util.px2dip(activity, SystemUtils.getDefaultStatusHeight(activity)));

                MPNebulaStartupHelper.getInstance().startTiny(appID, "", startParams.toString());
            });
        }
        final TextView actvEmpty = emptyView.findViewById(R.id.tv_empty);
        if (isSearchType) {
            actvEmpty.setText(getString(R.string.favorites_empty));
            TextView tvEmptySub = emptyView.findViewById(R.id.tv_empty_sub);
            tvEmptySub.setVisibility(View.VISIBLE);
            tvEmptySub.setText(R.string.favorites_empty_sub);
            if (isSelectTag)
                tvEmptySub.setText(R.string.favorites_empty_tag_sub);

            emptyView.findViewById(R.id.tv_to_play).setVisibility(View.GONE);
        } else {
            actvEmpty.setText(getString(R.string.mine_favorites_empty));
            emptyView.findViewById(R.id.tv_empty_sub).setVisibility(View.GONE);
            emptyView.findViewById(R.id.tv_to_play).setVisibility(View.VISIBLE);
        }
        return emptyView;
    }

    /**
     * Bounds are set to the drawable's minimum size because setCompoundDrawables does not size
     * drawables itself. The selected state is applied even if the drawable fails to load.
     */
    private void drawableEnd(TextView tv, final int resId, boolean isSelected) {
        final Drawable endIcon = ResourcesCompat.getDrawable(getResources(), resId, null);
        if (endIcon != null) {
            endIcon.setBounds(0, 0, endIcon.getMinimumWidth(), endIcon.getMinimumHeight());
            tv.setCompoundDrawables(null, null, endIcon, null);
        }
        tv.setSelected(isSelected);
    }


}
