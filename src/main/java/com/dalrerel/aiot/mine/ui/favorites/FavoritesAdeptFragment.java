/*
 * Fragment that shows a paged list of adept favorites, filtered by a label chosen from a popup and
 * by keywords pushed in from MineFavoritesActivity. Every reload goes through
 * viewModel.searchAdeptFavorite(labelId, keywords, currentPage), and those three fields form the
 * shared query state. Setting currentPage to 1 before a call makes the list observer replace the
 * adapter contents instead of appending. Fuzzy label matches for the last keyword appear as a
 * header row of tag chips, and isHasHeadView records that the header shifts adapter positions by
 * one. The popup is built in a runnable posted after layout, and the labels request is sent from
 * there, so the label observer only runs once tagPopWindow exists.
 */
package com.dalrerel.aiot.mine.ui.favorites;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.dalrerel.aiot.common.base.BaseMVVMFragment;
import com.dalrerel.aiot.common.entity.AdeptFavoriteBean;
import com.dalrerel.aiot.common.entity.FTETransferBean;
import com.dalrerel.aiot.common.entity.FavoriteLabel;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.ui.view.recycleritemswipe.SwipeMenuLayout;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.SearchTagBean;
import com.dalrerel.aiot.mine.bean.SelectFilterBean;
import com.dalrerel.aiot.mine.bean.SelectFilterTagBean;
import com.dalrerel.aiot.mine.databinding.FragmentFavoritesAdeptBinding;
import com.dalrerel.aiot.mine.ui.adapter.FavoriteAdeptAdapter;
import com.dalrerel.aiot.mine.ui.adapter.SearchTagAdapter;
import com.dalrerel.aiot.mine.view.SelectFilterPopWindow;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class FavoritesAdeptFragment extends BaseMVVMFragment<FavoritesAdeptVM, FragmentFavoritesAdeptBinding> {
    /**
     * Request code passed when opening the tag editor; onActivityResult matches it to refresh the
     * list and the labels.
     */
    private static final int TAG_EDIT_CODE = 111;

    private SelectFilterPopWindow tagPopWindow;
    private FavoriteAdeptAdapter adeptAdapter;
    private SearchTagAdapter searchTagAdapter;

    private View headerView;
    private View emptyView;

    /**
     * Page to request next; the value 1 tells the list observer to clear existing rows first.
     */
    int currentPage = 1;
    /**
     * Null means no label filter; the popup's first entry maps back to null.
     */
    String labelId = null;
    /**
     * Passed to the popup each time the label list is rebuilt; set to true after the tag editor
     * returns with result 909.
     */
    private boolean isUpdateLabels = false;
    private boolean isHasHeadView = false; //是否有模糊搜索的标签item
    /**
     * Decides which empty-state text is shown when the first page comes back empty.
     */
    private int searchType = SEARCH_TYPE_ALL;
    private static final int SEARCH_TYPE_ALL = 1;
    private static final int SEARCH_TYPE_FUZZY_SEARCH = 2;
    /**
     * The same list instance is given to the adapter and to every search call, and it is cleared
     * and refilled in place.
     */
    final List<String> keywords = new ArrayList<>();

    @Override
    public int setContent() {
        return R.layout.fragment_favorites_adept;
    }

    public static FavoritesAdeptFragment newInstance() {
        FavoritesAdeptFragment fragment = new FavoritesAdeptFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindingView.setViewM(this);

        //筛选框高度为Fragment高度-筛选栏高度
        bindingView.getRoot().post(() -> {
            // Runs after layout so both heights are measured; before layout getHeight returns 0.
            int popHeight = (bindingView.getRoot().getHeight() - bindingView.flFilter.getHeight());
            tagPopWindow = new SelectFilterPopWindow(activity, 3, popHeight);
            // On dismiss the arrow points down again. The label stays highlighted only while a
            // real label, not the default prompt text, is chosen.
            tagPopWindow.setOnDismissListener(() -> drawableEnd(bindingView.tvSelectTag,
                    R.mipmap.ic_select_down,
                    !bindingView.tvSelectTag.getText().toString().equals(getString(R.string.favorites_select_tag))
            ));
            // Requested here so the label observer in initTagFilterList fires only after
            // tagPopWindow has been created.
            viewModel.getAdeptLabels();
        });
    }

    @Override
    protected void initData() {
        super.initData();
        initRecyclerView();
        initTagFilterList();
        // Initial page-1 load. The observers below are registered in the same call, so the
        // asynchronous result is still delivered to them.
        viewModel.searchAdeptFavorite(labelId, keywords, currentPage);

        viewModel.getAdeptFavoriteList().observe(this, adeptFavoriteBeans -> {
            if (currentPage == 1) {
                // Page 1 replaces the list. The removed range starts after the header when one is
                // shown; for example, with a header and 5 rows, positions 1 to 5 are removed.
                int oldSize = adeptAdapter.getData().size();
                adeptAdapter.getData().clear();
                if (oldSize > 0) {
                    adeptAdapter.notifyItemRangeRemoved(isHasHeadView ? 1 : 0, oldSize);
                }
            }
            if (adeptFavoriteBeans.size() > 0) {
                adeptAdapter.addData(adeptFavoriteBeans);
                // Fewer than 10 items is taken as the last page. For example, a page of 7 disables
                // load-more.
                bindingView.smartRefreshLayout.setEnableLoadMore(adeptFavoriteBeans.size() >= 10);
            } else {
                bindingView.smartRefreshLayout.setEnableLoadMore(false);
                // The empty view is chosen only for the first page. A fuzzy search gives (true,
                // false); no label chosen gives (false, false); a chosen label gives (true, true).
                if (currentPage == 1) {
                    if (searchType == SEARCH_TYPE_FUZZY_SEARCH) {
                        adeptAdapter.setEmptyView(getEmptyView(true, false));
                    } else {
                        if (bindingView.tvSelectTag.getText().toString().equals(getString(R.string.favorites_select_tag))) {
                            adeptAdapter.setEmptyView(getEmptyView(false, false));
                        } else {
                            adeptAdapter.setEmptyView(getEmptyView(true, true));
                        }
                    }
                    adeptAdapter.notifyDataSetChanged();
                }
            }
            // Both are finished because either a refresh or a load-more may be pending.
            bindingView.smartRefreshLayout.finishRefresh();
            bindingView.smartRefreshLayout.finishLoadMore();
        });

        viewModel.getDeleteLabelResult().observe(this, result -> {
            if (result instanceof Result.Success) {
                // A deleted label can change which favorites match the filter, so the list reloads
                // from page 1.
                currentPage = 1;
                viewModel.searchAdeptFavorite(labelId, keywords, currentPage);
            } else {
                ToastUtils.getInstance().showCustomToast(result.getErrorMsg());
            }
        });

        viewModel.getRemoveAdeptFavoriteResult().observe(this, result -> {
            if (result instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast(result.getErrorMsg());
            } else {
                // The row was already removed locally on delete. A reload is only needed once the
                // list is empty, so that the empty view is produced.
                if (adeptAdapter.getData().size() == 0) {
                    currentPage = 1;
                    viewModel.searchAdeptFavorite(labelId, keywords, currentPage);
                }
            }
        });

        viewModel.getFuzzyAdeptLabels().observe(this, labels -> {
            if (labels.size() > 0) {
                // getHeaderView must run first because it creates searchTagAdapter, which is used
                // two lines below.
                adeptAdapter.setHeaderView(getHeaderView());
                List<SearchTagBean> tagList = new ArrayList<>();
                for (FavoriteLabel label : labels) {
                    tagList.add(new SearchTagBean(label.getLabelName(), true, 1));
                }
                searchTagAdapter.setNewInstance(tagList);
                isHasHeadView = true;
                // Scrolls to the top so the newly added header row is visible.
                bindingView.rvContent.smoothScrollToPosition(0);
            } else {
                adeptAdapter.removeAllHeaderView();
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
            viewModel.searchAdeptFavorite(labelId, keywords, currentPage);
        });
        bindingView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            currentPage++;
            viewModel.searchAdeptFavorite(labelId, keywords, currentPage);
        });

        bindingView.rvContent.setLayoutManager(new LinearLayoutManager(activity));
        // Starts with an empty list; rows arrive through the list observer.
        adeptAdapter = new FavoriteAdeptAdapter(new ArrayList<>());
        adeptAdapter.setHeaderWithEmptyEnable(false);
        bindingView.rvContent.setAdapter(adeptAdapter);

        adeptAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            AdeptFavoriteBean bean = adeptAdapter.getItem(position);
            if (id == R.id.rl_edit) {
                FTETransferBean transferBean = new FTETransferBean(3, bean.getFavoriteId(), bean.getAdeptImageUrl());
                transferBean.setFavoriteLabels(bean.getLabelList());
                // Launched with TAG_EDIT_CODE so that the result comes back to onActivityResult.
                ARouter.getInstance().build("/ft_mine/FavoritesTagActivity")
                        .withParcelable("tagEditTransferBean", transferBean)
                        .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                        .navigation(activity, TAG_EDIT_CODE);
                closeSwipeMenuLayout();
            } else if (id == R.id.rl_delete) {
                // The row is removed from the adapter before the server call.
                adeptAdapter.getData().remove(position);
                if (adeptAdapter.getData().size() == 0) {
                    adeptAdapter.removeEmptyView();
                }
                // notifyItemRemoved takes an adapter position, which counts the header row, while
                // position is the data index. For example, data index 2 with a header shown
                // becomes adapter position 3.
                position = isHasHeadView ? position + 1 : position;
                adeptAdapter.notifyItemRemoved(position);
                viewModel.removeAdeptFavorite(bean.getAdeptRecipeId());
            }
        });
        // A tag tapped inside a row is handed to the activity, which feeds the keyword back into
        // search.
        adeptAdapter.setOnTagSelectedListener(tagName -> {
            ((MineFavoritesActivity) activity).addSearchTag(tagName);
        });
    }

    private void initTagFilterList() {
        // Builds one filter group each time labels arrive. A default prompt entry comes first,
        // followed by each label with its id. The click listener is set again every time.
        viewModel.getMineAdeptLabels().observe(this, labels -> {
            if (labels.size() > 0) {
                List<SelectFilterBean> filterBeans = new ArrayList<>();
                List<SelectFilterTagBean> tagBeans = new ArrayList<>();
                tagBeans.add(new SelectFilterTagBean(
                        getString(R.string.favorites_select_tag),
                        true,
                        1
                ));
                for (FavoriteLabel label : labels) {
                    tagBeans.add(new SelectFilterTagBean(
                            label.getLabelName(),
                            label.getLabelId(),
                            1
                    ));
                }
                filterBeans.add(new SelectFilterBean(tagBeans));
                tagPopWindow.setFilterList(filterBeans, isUpdateLabels);

                tagPopWindow.setOnTagClickListener(new SelectFilterPopWindow.OnTagClickListener() {
                    @Override
                    public void onTagClick(int position, String name, String tagId) {
                        bindingView.tvSelectTag.setText(name);
                        labelId = tagId;
                        // Position 0 is the leading prompt entry, so choosing it clears the label
                        // filter.
                        if (position == 0) {
                            labelId = null;
                        }
                        currentPage = 1;
                        viewModel.searchAdeptFavorite(labelId, keywords, currentPage);
                    }

                    @Override
                    public void onTagDeleteSuccess(String labelId) {
                        viewModel.deleteLabel(labelId);
                    }
                });
            }
        });
    }

    /**
     * Bound through setViewM(this) in the layout. The popup opens 0.5dp below the filter bar.
     */
    public void click(View view) {
        int viewId = view.getId();
        int margin = UIUtil.dip2px(activity, 0.5);
        // Any open swipe menu is closed before the click is handled.
        closeSwipeMenuLayout();
        if (viewId == R.id.tv_select_tag) {
            if (tagPopWindow.isShowing()) {
                tagPopWindow.dismiss();
            } else {
                drawableEnd(bindingView.tvSelectTag, R.mipmap.ic_select_up, true);
                tagPopWindow.showAsDropDown(bindingView.flFilter, 0, margin);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 109 with result 909 acts only when data is present and the popup is showing. It
        // renames the tag at the returned position, which is -1 if the extra is missing, and then
        // reloads.
        switch (requestCode) {
            case 109:
                if (resultCode == 909) {
                    if (data != null && tagPopWindow.isShowing()) {
                        String newName = data.getStringExtra("name");
                        int position = data.getIntExtra("key", -1);
                        tagPopWindow.setTagRenameSuccess(newName, position);
                        currentPage = 1;
                        viewModel.searchAdeptFavorite(labelId, keywords, currentPage);
                    }
                }
                break;
            case TAG_EDIT_CODE:
                if (resultCode == 909) {
                    //标签编辑后刷新列表和标签
                    currentPage = 1;
                    viewModel.searchAdeptFavorite(labelId, keywords, currentPage);
                    viewModel.getAdeptLabels();
                    // The flag stays true after this point; nothing in this class resets it.
                    isUpdateLabels = true;
                }
                break;
        }
    }

    /**
     * Lets the host close the popup and any open swipe row.
     */
    public void setPopWindowDismiss() {
        if (tagPopWindow.isShowing()) {
            tagPopWindow.dismiss();
        }
        closeSwipeMenuLayout();
    }

    /**
     * Copies the keyword list and picks the search mode. When isHasCharacters is set, an empty
     * last keyword is dropped and fuzzy labels are cleared. A non-empty last keyword triggers a
     * fuzzy-label query. For example, ["egg", ""] searches with ["egg"] and clears the header,
     * while ["egg", "to"] queries labels for "to" and searches with both keywords.
     */
    public void search(List<String> keywordList, boolean isHasCharacters) {
        keywords.clear();
        keywords.addAll(keywordList);
        adeptAdapter.setKeywords(keywords);
        if (keywords.size() > 0) {
            searchType = SEARCH_TYPE_FUZZY_SEARCH;
            if (isHasCharacters) {
                String lastKeyword = keywords.get(keywords.size() - 1);
                if (StringUtils.isEmpty(lastKeyword)) {
                    viewModel.getFuzzyAdeptLabels().setValue(new ArrayList<>());
                    keywords.remove(keywords.size() - 1);
                    // With no keyword left after dropping, the search falls back to unfiltered
                    // and returns early so the shared reload below is not sent twice.
                    if (keywords.isEmpty()) {
                        keywords.clear();
                        searchType = SEARCH_TYPE_ALL;
                        currentPage = 1;
                        viewModel.searchAdeptFavorite(labelId, keywords, currentPage);
                        return;
                    } else {
                        searchType = SEARCH_TYPE_FUZZY_SEARCH;
                    }
                } else {
                    viewModel.queryFuzzyAdeptLabels(lastKeyword);
                    searchType = SEARCH_TYPE_FUZZY_SEARCH;
                }
            }
            currentPage = 1;
            viewModel.searchAdeptFavorite(labelId, keywords, currentPage);
        } else {
            searchType = SEARCH_TYPE_ALL;
            //清空模糊搜索标签
            viewModel.getFuzzyAdeptLabels().setValue(new ArrayList<>());
            currentPage = 1;
            viewModel.searchAdeptFavorite(labelId, keywords, currentPage);
        }
    }

    /**
     * Setting an empty list makes the fuzzy-label observer remove the header.
     */
    public void clearFuzzyLabels() {
        viewModel.getFuzzyAdeptLabels().setValue(new ArrayList<>());
    }

    public void closeSwipeMenuLayout() {
        // Closes the menu held in SwipeMenuLayout's static cache, if there is one.
        if (SwipeMenuLayout.getViewCache() != null) {
            SwipeMenuLayout.getViewCache().quickClose();
        }
    }

    /**
     * Inflated once and reused. This call also creates searchTagAdapter, which stays null until
     * the first call.
     */
    private View getHeaderView() {
        if (headerView == null) {
            headerView = LayoutInflater.from(activity).inflate(R.layout.view_header_favorite_tag, bindingView.rvContent, false);
            RecyclerView rvSearchTags = headerView.findViewById(R.id.rv_search_tags);
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setAlignItems(AlignItems.CENTER);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            rvSearchTags.setLayoutManager(layoutManager);
            searchTagAdapter = new SearchTagAdapter(new ArrayList<>());
            rvSearchTags.setAdapter(searchTagAdapter);
            // Tapping a chip adds it as a search tag and clears the fuzzy labels, which removes
            // the header.
            searchTagAdapter.setOnItemClickListener((adapter, view, position) -> {
                SearchTagBean bean = searchTagAdapter.getItem(position);
                ((MineFavoritesActivity) activity).addSearchTag(bean.getName());
                closeSwipeMenuLayout();
                viewModel.getFuzzyAdeptLabels().setValue(new ArrayList<>());
            });
        }
        return headerView;
    }

    /**
     * One view instance is reused, so every text and visibility is set again on each call.
     * isHasLabels selects favorites_empty with a visible subtitle; isNoLabelResult swaps that
     * subtitle for the tag-specific one. Otherwise mine_favorites_empty is shown and the subtitle
     * is hidden.
     */
    private View getEmptyView(boolean isHasLabels, boolean isNoLabelResult) {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(activity).inflate(R.layout.view_empty_grows, bindingView.rvContent, false);
            emptyView.findViewById(R.id.tv_to_play).setVisibility(View.GONE);
        }
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        if (isHasLabels) {
            tvEmpty.setText(getString(R.string.favorites_empty));
            TextView tvEmptySub = emptyView.findViewById(R.id.tv_empty_sub);
            tvEmptySub.setVisibility(View.VISIBLE);
            tvEmptySub.setText(R.string.favorites_empty_sub);
            if (isNoLabelResult) {
                tvEmptySub.setText(R.string.favorites_empty_tag_sub);
            }
        } else {
            tvEmpty.setText(getString(R.string.mine_favorites_empty));
            TextView tvEmptySub = emptyView.findViewById(R.id.tv_empty_sub);
            tvEmptySub.setVisibility(View.GONE);
        }
        return emptyView;
    }

    private void drawableEnd(TextView textView, int resId, boolean isSelected) {
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), resId, null);
        if (drawable != null) {
            // setCompoundDrawables draws with the bounds as set, so they are sized here; without
            // them the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }
        textView.setSelected(isSelected);
    }
}
