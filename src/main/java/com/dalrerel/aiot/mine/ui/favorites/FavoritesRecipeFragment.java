/*
 * Shows the user's favorite recipes as a paged list, with three drop-down filters (device, sort
 * order, label), keyword search with label suggestions, and row actions to add to the basket, edit
 * labels or delete. Every query goes through viewModel.searchRecipeFavorite with the shared fields
 * deviceFilter, orderFieldType, labelId, keywords and currentPage. Any filter or search change
 * resets currentPage to 1 before querying. Results come back through LiveData observers registered
 * in initData, and the list observer replaces the rows on page 1 and appends them on later pages.
 * isHasHeadView records whether a suggestion header sits at adapter position 0, and each
 * positional notify call shifts its index by one when it does.
 */
package com.dalrerel.aiot.mine.ui.favorites;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.helper.ActivityManager;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.ToastUtils;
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
import com.dalrerel.aiot.common.entity.FavoriteFilterDeviceBean;
import com.dalrerel.aiot.common.entity.FavoriteLabel;
import com.dalrerel.aiot.common.entity.ModelInfoVOList;
import com.dalrerel.aiot.common.entity.RecipeFavoriteBean;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.ui.dialogs.BasketAddDialog;
import com.dalrerel.aiot.common.ui.view.recycleritemswipe.SwipeMenuLayout;
import com.dalrerel.aiot.common.utils.ClickUtils;
import com.dalrerel.aiot.common.utils.NFCCheckUtils;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.SearchTagBean;
import com.dalrerel.aiot.mine.bean.SelectFilterBean;
import com.dalrerel.aiot.mine.bean.SelectFilterTagBean;
import com.dalrerel.aiot.mine.databinding.FragmentFavoritesRecipeBinding;
import com.dalrerel.aiot.mine.ui.adapter.FavoriteRecipeTagAdapter;
import com.dalrerel.aiot.mine.ui.adapter.SearchTagAdapter;
import com.dalrerel.aiot.mine.view.SelectFilterPopWindow;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class FavoritesRecipeFragment extends BaseMVVMFragment<FavoritesRecipeVM, FragmentFavoritesRecipeBinding> {
    /**
     * Request code used when opening the label-edit screen; onActivityResult matches it to reload
     * both the list and the labels.
     */
    private final static int TAG_EDIT_CODE = 111;

    /**
     * One-based page sent with every search; the list observer treats 1 as "replace all rows" and
     * any larger value as "append".
     */
    int currentPage = 1;
    /**
     * Passed to the search unchanged: "all", "my|" plus a pid, "other|" plus a sub type code, or
     * whatever tag id the device pop-up reports, such as "all-my".
     */
    String deviceFilter = "all";
    /**
     * Sort order sent to the search: 1 by default, and 2 only after the sort tag with id "look" is
     * picked.
     */
    int orderFieldType = 1;
    /**
     * Null means no label filter; picking index 0 in the label pop-up sets it back to null.
     */
    String labelId = null;
    private FavoriteRecipeTagAdapter recipeTagAdapter;
    private SelectFilterPopWindow devicePopWindow, timePopWindow, tagPopWindow;
    /**
     * Becomes true after the label-edit screen returns, and is then passed to
     * tagPopWindow.setFilterList on every later label reload.
     */
    private boolean isUpdateLabels = false;
    /**
     * True while the suggestion header occupies adapter position 0, so data index i is shown at
     * adapter position i + 1.
     */
    private boolean isHasHeadView = false;
    /**
     * 2 while keywords drive the search and 1 for plain filter browsing; only used to choose which
     * empty view is shown.
     */
    private int searchType = 1;
    /**
     * The same list instance is handed to the adapter in search() and then changed in place, so
     * the field stays final.
     */
    final List<String> keywords = new ArrayList<>();
    private View headerView;
    private SearchTagAdapter searchTagAdapter;
    private View emptyView;
    private FTETransferBean fteTransferBean;
    /**
     * Row whose basket button was tapped last, kept so the basket observers can mark it as in the
     * basket once options or results arrive.
     */
    private RecipeFavoriteBean selectFavoriteBean;
    /**
     * Stored as a data index; the basket observers add one to it in place when a header is shown,
     * before calling notifyItemChanged.
     */
    private int selectPosition;

    /**
     * Stores the transfer bean under "tagEditTransferBean"; initData reads it back to preselect a
     * device filter, and the device pop-up later marks the matching entry.
     */
    public static FavoritesRecipeFragment newInstance(FTETransferBean fteTransferBean) {
        FavoritesRecipeFragment fragment = new FavoritesRecipeFragment();
        Bundle args = new Bundle();
        args.putParcelable("tagEditTransferBean", fteTransferBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Binds the fragment into the layout as viewM, so layout click bindings can reach click().
        bindingView.setViewM(this);

        // Posted so the root and the filter bar are already measured; the pop-ups get the space
        // below the bar as their height limit. For example, a root of 1600 px and a bar of 120 px
        // give 1480 px.
        bindingView.getRoot().post(() -> {
            int maxHeight = bindingView.getRoot().getHeight() - bindingView.rlFilter.getHeight();
            devicePopWindow = new SelectFilterPopWindow(activity, 1, maxHeight);
            timePopWindow = new SelectFilterPopWindow(activity, 2, maxHeight);
            tagPopWindow = new SelectFilterPopWindow(activity, 3, maxHeight);
            // One listener serves all three pop-ups: on any dismiss it turns every arrow back down
            // and keeps a label highlighted only while its text differs from its default, which
            // means a filter is active.
            PopupWindow.OnDismissListener onDismissListener = () -> {
                drawableEnd(bindingView.tvSelectDevice, R.mipmap.ic_select_down,
                        !bindingView.tvSelectDevice.getText().toString().equals(getString(R.string.favorites_select_all_device)));
                drawableEnd(bindingView.tvSelectTime, R.mipmap.ic_select_down,
                        !bindingView.tvSelectTime.getText().toString().equals(getString(R.string.favorites_select_time)));
                drawableEnd(bindingView.tvSelectTag, R.mipmap.ic_select_down,
                        !bindingView.tvSelectTag.getText().toString().equals(getString(R.string.favorites_select_tag)));
            };
            devicePopWindow.setOnDismissListener(onDismissListener);
            timePopWindow.setOnDismissListener(onDismissListener);
            tagPopWindow.setOnDismissListener(onDismissListener);

            // The device and label requests are made here, after the pop-ups exist, because their
            // observers fill those pop-ups.
            viewModel.getRecipeDevices();

            // Must run after timePopWindow is built, since it writes straight into it.
            initTimeFilterList();
            viewModel.getRecipeLabels();
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs before the observers are registered, because each of them uses recipeTagAdapter.
        initRecyclerView();
        initDeviceFilterList();
        initTagFilterList();

        // Preselects a device from the arguments. A pid found among local devices gives "my|" +
        // pid. An unknown pid with a sub type code gives "other|" + code. For example, pid "p1"
        // not found and code "c2" give "other|c2". An empty pid leaves the filter at "all".
        if (getArguments() != null) {
            fteTransferBean = getArguments().getParcelable("tagEditTransferBean");
            if (fteTransferBean != null) {
                String modelSubTypeCode = fteTransferBean.getModelSubTypeCode();
                String pid = fteTransferBean.getPid();
                if (!StringUtils.isEmpty(pid)) {
                    if (NFCCheckUtils.getDeviceInfoByPid(pid) != null) {
                        deviceFilter = "my|" + pid;
                    } else {
                        if (!StringUtils.isEmpty(modelSubTypeCode)) {
                            deviceFilter = "other|" + modelSubTypeCode;
                        }
                    }
                }
            }
        }

        // First page with the initial filters; the loading indicator is closed by the list
        // observer.
        showLoading();
        viewModel.searchRecipeFavorite(deviceFilter, orderFieldType, labelId, keywords, currentPage);

        viewModel.getRecipeFavoriteList().observe(this, favoriteBeans -> {
            closeLoading();
            // On page 1 the old rows are counted and cleared first, and their removal is reported
            // starting at position 1 when a header is shown, so the header row stays in place.
            if (currentPage == 1) {
                int size = recipeTagAdapter.getData().size();
                recipeTagAdapter.getData().clear();
                if (size > 0) {
                    recipeTagAdapter.notifyItemRangeRemoved(isHasHeadView ? 1 : 0, size);
                }
            }
            if (favoriteBeans.size() > 0) {
                recipeTagAdapter.addData(favoriteBeans);
                // Load-more stays enabled only when a page returns at least 10 rows; a page of 7
                // turns it off.
                bindingView.smartRefreshLayout.setEnableLoadMore(favoriteBeans.size() >= 10);
            } else {
                bindingView.smartRefreshLayout.setEnableLoadMore(false);
                // An empty later page only stops load-more and keeps the rows already loaded. An
                // empty first page chooses an empty view: keyword search gives (true, false), no
                // active filter gives (false, false), and any filter whose label differs from its
                // default gives (true, true).
                if (currentPage == 1) {
                    if (searchType == 2) {
                        recipeTagAdapter.setEmptyView(getEmptyView(true, false));
                    } else {
                        boolean isAllDevice = bindingView.tvSelectDevice.getText().toString().equals(getString(R.string.favorites_select_all_device));
                        boolean isNoTimeFilter = bindingView.tvSelectTime.getText().toString().equals(getString(R.string.favorites_select_time));
                        boolean isNoTagFilter = bindingView.tvSelectTag.getText().toString().equals(getString(R.string.favorites_select_tag));
                        if (isAllDevice && isNoTimeFilter && isNoTagFilter) {
                            //无筛选条件的空状态
                            recipeTagAdapter.setEmptyView(getEmptyView(false, false));
                        } else {
                            //有筛选条件的空状态
                            recipeTagAdapter.setEmptyView(getEmptyView(true, true));
                        }
                    }
                    recipeTagAdapter.notifyDataSetChanged();
                }
            }
            // Both finish calls run whichever gesture started the request, so neither the refresh
            // header nor the footer is left spinning.
            bindingView.smartRefreshLayout.finishRefresh();
            bindingView.smartRefreshLayout.finishLoadMore();
        });

        // After labels are deleted on the server, page 1 is fetched again so the rows stop showing
        // the deleted labels; on failure only the error message is shown.
        viewModel.getDeleteLabelResult().observe(this, booleanResult -> {
            if (booleanResult instanceof Result.Success) {
                currentPage = 1;
                viewModel.searchRecipeFavorite(deviceFilter, orderFieldType, labelId, keywords, currentPage);
            } else {
                ToastUtils.getInstance().showCustomToast(booleanResult.getErrorMsg());
            }
        });
        // On success the host activity's basket count is refreshed, which requires the fragment to
        // sit in MineFavoritesActivity. The selected row is then marked as in the basket and
        // redrawn.
        viewModel.getAddBasketResult().observe(this, booleanResult -> {
            closeLoading();
            if (booleanResult instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast(booleanResult.getErrorMsg());
            } else {
                ((MineFavoritesActivity) activity).refreshBasketNum();
                if (selectFavoriteBean != null) {
                    selectFavoriteBean.getRecipeDetail().setShopping(true);
                    if (isHasHeadView) {
                        // Turns the stored data index into an adapter position past the header.
                        selectPosition++;
                    }
                    recipeTagAdapter.notifyItemChanged(selectPosition);
                }
            }
        });
        // The row was already removed locally when delete was tapped, so success needs no list
        // change. It reloads page 1 only when no rows are left, so that any remaining favorites
        // are fetched.
        viewModel.getRemoveRecipeFavoriteResult().observe(this, booleanResult -> {
            if (booleanResult instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast(booleanResult.getErrorMsg());
            } else {
                if (recipeTagAdapter.getData().size() == 0) {
                    currentPage = 1;
                    viewModel.searchRecipeFavorite(deviceFilter, orderFieldType, labelId, keywords, currentPage);
                }
            }
        });
        // A non-empty suggestion list shows the cached header, fills it with one chip per label
        // and scrolls to the top so the chips can be seen. An empty list removes the header, and
        // the flag is cleared with it.
        viewModel.getFuzzyRecipeLabels().observe(this, fuzzyRecipeLabels -> {
            if (fuzzyRecipeLabels.size() > 0) {
                recipeTagAdapter.setHeaderView(getHeaderView());
                List<SearchTagBean> list = new ArrayList<>();
                for (FavoriteLabel label : fuzzyRecipeLabels) {
                    list.add(new SearchTagBean(label.getLabelName(), true, 1));
                }
                searchTagAdapter.setNewInstance(list);
                isHasHeadView = true;
                bindingView.rvContent.smoothScrollToPosition(0);
            } else {
                recipeTagAdapter.removeAllHeaderView();
                isHasHeadView = false;
            }
        });
        // With options, a dialog lets the user pick a product and weight, and its callback shows
        // loading and calls addBasket. With no options, the selected recipe's first model option
        // is added with a null weight.
        viewModel.getBasketOptions().observe(this, modelInfoVODTOS -> {
            closeLoading();
            if (modelInfoVODTOS.size() > 0) {
                ModelInfoVOList modelInfoVOList = new ModelInfoVOList();
                modelInfoVOList.setModelInfoVOS(modelInfoVODTOS);
                BasketAddDialog dialog = BasketAddDialog.newInstance(modelInfoVOList);

                dialog.setFilterResultListener((recipeProductId, weightId) -> {
                    showLoading();
                    viewModel.addBasket(recipeProductId, weightId);
                    return null;
                });
                dialog.show(getChildFragmentManager(), "BasketAddDialog");
            } else {
                if (selectFavoriteBean != null) {
                    List<RecipeItemBean.ModelInfoVOListDTO> optionList = selectFavoriteBean.getRecipeDetail().getModelInfoVOList();
                    if (optionList != null && optionList.size() > 0) {
                        viewModel.addBasket(optionList.get(0).getRecipeProductId(), null);
                        // Here the row is marked as in the basket and redrawn as soon as the
                        // request is sent, without waiting for getAddBasketResult.
                        selectFavoriteBean.getRecipeDetail().setShopping(true);
                        if (isHasHeadView) {
                            selectPosition++;
                        }
                        recipeTagAdapter.notifyItemChanged(selectPosition);
                    }
                }
            }
        });
    }

    /**
     * Pull-to-refresh sets currentPage back to 1, and load-more increments it, before both repeat
     * the search with the current filters.
     */
    private void initRecyclerView() {
        bindingView.smartRefreshLayout.setEnableRefresh(true);
        bindingView.smartRefreshLayout.setEnableLoadMore(true);
        bindingView.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        bindingView.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        bindingView.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            viewModel.searchRecipeFavorite(deviceFilter, orderFieldType, labelId, keywords, currentPage);
        });
        bindingView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            currentPage++;
            viewModel.searchRecipeFavorite(deviceFilter, orderFieldType, labelId, keywords, currentPage);
        });
        bindingView.rvContent.setLayoutManager(new LinearLayoutManager(activity));
        recipeTagAdapter = new FavoriteRecipeTagAdapter(new ArrayList<>());
        recipeTagAdapter.setHeaderWithEmptyEnable(false);
        bindingView.rvContent.setAdapter(recipeTagAdapter);
        // Taps within 500 ms of the previous one are ignored. The position is used as a data
        // index: getItem takes it directly, and the notify call adds one when a header is shown.
        recipeTagAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.INSTANCE.isFastClicked(500)) {
                return;
            }
            int viewId = view.getId();
            RecipeFavoriteBean recipeFavoriteBean = recipeTagAdapter.getItem(position);
            // A recipe already in the basket opens the basket screen. Otherwise the row and its
            // position are remembered and its basket options are queried, which continues in the
            // getBasketOptions observer.
            if (viewId == R.id.tv_add_basket) {//已加入购物车，直接去购物车
                if (recipeFavoriteBean.getRecipeDetail().isShopping()) {
                    ARouter.getInstance().build("/ft_basket/BasketActivity")
                            .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                            .navigation(AppAgent.getCurrentActivity());
                } else {
                    selectFavoriteBean = recipeFavoriteBean;
                    this.selectPosition = position;
                    showLoading();
                    viewModel.queryBasketOption(recipeFavoriteBean.getRecipeDetail().getId());
                }
            } else if (viewId == R.id.rl_edit) {
                // The edit screen receives the favorite id, the recipe image and the current
                // labels, and is opened for a result with TAG_EDIT_CODE so that a change triggers
                // a reload.
                FTETransferBean fteTransferBean = new FTETransferBean(1, recipeFavoriteBean.getId(), recipeFavoriteBean.getRecipeDetail().getSmallLandscape());
                fteTransferBean.setFavoriteLabels(recipeFavoriteBean.getLabelList());
                ARouter.getInstance().build("/ft_mine/FavoritesTagActivity")
                        .withParcelable("tagEditTransferBean", fteTransferBean)
                        .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                        .navigation(activity, TAG_EDIT_CODE);
                closeSwipeMenuLayout();
            } else if (viewId == R.id.rl_delete) {
                // The row is removed and the removal is reported before the server call, so the
                // list updates immediately; the server result only decides whether to reload.
                recipeTagAdapter.getData().remove(position);
                if (recipeTagAdapter.getData().size() == 0) {
                    recipeTagAdapter.removeEmptyView();
                }
                int pos = isHasHeadView ? position + 1 : position;
                recipeTagAdapter.notifyItemRemoved(pos);
                viewModel.removeRecipeFavorite(recipeFavoriteBean.getRecipeDetail().getId());
            }
        });
        // A label tapped inside a row is handed to the host activity as a new search tag.
        recipeTagAdapter.setOnTagSelectedListener(tagName -> ((MineFavoritesActivity) activity).addSearchTag(tagName));
        //关闭Item更新动画
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) bindingView.rvContent.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
    }

    private void initDeviceFilterList() {
        // A null result shows a toast and leaves the device pop-up unfilled.
        viewModel.getFavoriteFilterDevices().observe(this, filterDeviceBean -> {
            if (filterDeviceBean == null) {
                ToastUtils.getInstance().showCustomToast("获取全部设备列表失败！");
                return;
            }
            String defaultDeviceName = null;
            String myDevicePid = null;
            String otherDeviceTypeCode = null;

            // When the given pid is not a local device but a sub type code exists, the pid is
            // dropped, so only the matching other-device entry can be preselected.
            if (fteTransferBean != null) {
                otherDeviceTypeCode = fteTransferBean.getModelSubTypeCode();
                myDevicePid = fteTransferBean.getPid();
                //传入的设备不在我的设备中时，按其他设备类型选中
                if (!StringUtils.isEmpty(myDevicePid) && NFCCheckUtils.getDeviceInfoByPid(myDevicePid) == null
                        && !StringUtils.isEmpty(otherDeviceTypeCode)) {
                    myDevicePid = null;
                }
            }

            List<SelectFilterBean> deviceFilterList = new ArrayList<>();
            List<SelectFilterTagBean> allDeviceList = new ArrayList<>();
            // "All devices" starts selected unless a pid or a code is to be preselected; without a
            // transfer bean both are null and it stays selected.
            SelectFilterTagBean allDeviceTag = new SelectFilterTagBean(getString(R.string.favorites_select_all_device), true, "all");
            if (myDevicePid != null || otherDeviceTypeCode != null) {
                allDeviceTag.setSelect(false);
            }
            allDeviceList.add(allDeviceTag);
            // Groups carry ids "1", "2" and "3", and a title-only bean sits before groups 2 and 3.
            // A group is left out when its source list is null or empty.
            deviceFilterList.add(new SelectFilterBean("1", allDeviceList));
            if (filterDeviceBean.getUserDeviceBaseInfoList() != null && filterDeviceBean.getUserDeviceBaseInfoList().size() > 0) {
                deviceFilterList.add(new SelectFilterBean("我的设备"));
                List<SelectFilterTagBean> myDeviceList = new ArrayList<>();
                myDeviceList.add(new SelectFilterTagBean("我的全部设备", "all-my"));
                for (FavoriteFilterDeviceBean.FavoriteFilterDevice device : filterDeviceBean.getUserDeviceBaseInfoList()) {
                    SelectFilterTagBean myDevice = new SelectFilterTagBean(device.getModelDisplayName(), "my|" + device.getPid());
                    // When an entry matches the preselection, it is marked and its display name is
                    // kept, so the label can show it in place of the default.
                    if (device.getPid().equals(myDevicePid)) {
                        myDevice.setSelect(true);
                        defaultDeviceName = device.getModelDisplayName();
                    }
                    myDeviceList.add(myDevice);
                }
                deviceFilterList.add(new SelectFilterBean("2", myDeviceList));
            }
            if (filterDeviceBean.getModelTypeList() != null && filterDeviceBean.getModelTypeList().size() > 0) {
                deviceFilterList.add(new SelectFilterBean("其他设备"));
                List<SelectFilterTagBean> otherDeviceList = new ArrayList<>();
                otherDeviceList.add(new SelectFilterTagBean("其他全部设备", "all-other"));
                for (FavoriteFilterDeviceBean.FavoriteFilterDevice device : filterDeviceBean.getModelTypeList()) {
                    SelectFilterTagBean otherDevice = new SelectFilterTagBean(device.getModelSubTypeName(), "other|" + device.getModelSubTypeCode());
                    if (device.getModelSubTypeCode().equals(otherDeviceTypeCode)) {
                        otherDevice.setSelect(true);
                        defaultDeviceName = device.getModelSubTypeName();
                    }
                    otherDeviceList.add(otherDevice);
                }
                deviceFilterList.add(new SelectFilterBean("3", otherDeviceList));
                if (defaultDeviceName != null) {
                    bindingView.tvSelectDevice.setSelected(true);
                    bindingView.tvSelectDevice.setText(defaultDeviceName);
                }
            }
            devicePopWindow.setFilterList(deviceFilterList);
            // The label always takes the picked name, but the filter and the search change only
            // when the tag has a non-null id.
            devicePopWindow.setOnTagClickListener((index, tagName, tagId) -> {
                bindingView.tvSelectDevice.setText(tagName);
                if (tagId != null) {
                    deviceFilter = tagId;
                    currentPage = 1;
                    viewModel.searchRecipeFavorite(deviceFilter, orderFieldType, labelId, keywords, currentPage);
                }
            });
        });
    }

    /**
     * The sort pop-up has two fixed entries with the first selected. The label drops the "排序"
     * suffix from the picked name, and only the "look" id gives orderFieldType 2.
     */
    private void initTimeFilterList() {
        List<SelectFilterBean> timeFilterList = new ArrayList<>();
        List<SelectFilterTagBean> timeFilterTagList = new ArrayList<>();
        timeFilterTagList.add(new SelectFilterTagBean("按添加时间排序", true, "time"));
        timeFilterTagList.add(new SelectFilterTagBean("按浏览次数排序", "look"));
        timeFilterList.add(new SelectFilterBean(timeFilterTagList));
        timePopWindow.setFilterList(timeFilterList);
        timePopWindow.setOnTagClickListener((index, tagName, tagId) -> {
            bindingView.tvSelectTime.setText(tagName.replace("排序", ""));
            if (tagId != null) {
                orderFieldType = 1;
                if (tagId.equals("look")) {
                    orderFieldType = 2;
                }
                currentPage = 1;
                viewModel.searchRecipeFavorite(deviceFilter, orderFieldType, labelId, keywords, currentPage);
            }
        });
    }

    private void initTagFilterList() {
        // The label pop-up is built only when at least one label exists. Its first entry is the
        // default "no label" choice at index 0, followed by one entry per label keyed by its label
        // id.
        viewModel.getMineRecipeLabels().observe(this, tags -> {
            if (tags.size() > 0) {
                List<SelectFilterBean> tagFilterList = new ArrayList<>();
                List<SelectFilterTagBean> tagFilterTagList = new ArrayList<>();
                tagFilterTagList.add(new SelectFilterTagBean(getString(R.string.favorites_select_tag), true, 1));
                for (FavoriteLabel tag : tags) {
                    tagFilterTagList.add(new SelectFilterTagBean(tag.getLabelName(), tag.getLabelId(), 1));
                }
                tagFilterList.add((new SelectFilterBean(tagFilterTagList)));
                tagPopWindow.setFilterList(tagFilterList, isUpdateLabels);
                tagPopWindow.setOnTagClickListener(new SelectFilterPopWindow.OnTagClickListener() {
                    @Override
                    public void onTagClick(int index, String tagName, String tagId) {
                        bindingView.tvSelectTag.setText(tagName);
                        labelId = tagId;
                        if (index == 0) {
                            labelId = null;
                        }
                        currentPage = 1;
                        viewModel.searchRecipeFavorite(deviceFilter, orderFieldType, labelId, keywords, currentPage);
                    }

                    @Override
                    public void onTagDeleteSuccess(String tagIds) {
                        // Deleting labels inside the pop-up is forwarded to the view model, and
                        // the getDeleteLabelResult observer then reloads page 1.
                        viewModel.deleteLabel(tagIds);
                    }
                });
            }
        });
    }

    /**
     * Each filter label toggles its own pop-up. Opening one first closes the other two so that
     * only one is shown, then turns its arrow up and highlights it. Every click also closes an
     * open swipe menu and sets searchType back to 1.
     */
    public void click(View view) {
        int viewId = view.getId();
        // The pop-ups drop 0.5 dp below the filter bar, converted to pixels for the current
        // density.
        int offset = UIUtil.dip2px(activity, 0.5);
        closeSwipeMenuLayout();
        searchType = 1;

        if (viewId == R.id.tv_select_device) {
            if (devicePopWindow.isShowing()) {
                devicePopWindow.dismiss();
            } else {
                if (timePopWindow.isShowing()) timePopWindow.dismiss();
                if (tagPopWindow.isShowing()) tagPopWindow.dismiss();
                drawableEnd(bindingView.tvSelectDevice, R.mipmap.ic_select_up, true);
                devicePopWindow.showAsDropDown(bindingView.rlFilter, 0, offset);
            }
        } else if (viewId == R.id.tv_select_time) {
            if (timePopWindow.isShowing()) {
                timePopWindow.dismiss();
            } else {
                if (devicePopWindow.isShowing()) devicePopWindow.dismiss();
                if (tagPopWindow.isShowing()) tagPopWindow.dismiss();
                drawableEnd(bindingView.tvSelectTime, R.mipmap.ic_select_up, true);
                timePopWindow.showAsDropDown(bindingView.rlFilter, 0, offset);
            }
        } else if (viewId == R.id.tv_select_tag) {
            if (tagPopWindow.isShowing()) {
                tagPopWindow.dismiss();
            } else {
                if (devicePopWindow.isShowing()) devicePopWindow.dismiss();
                if (timePopWindow.isShowing()) timePopWindow.dismiss();
                drawableEnd(bindingView.tvSelectTag, R.mipmap.ic_select_up, true);
                tagPopWindow.showAsDropDown(bindingView.rlFilter, 0, offset);
            }
        }
    }

    /**
     * The drawable's bounds are set to its minimum size because setCompoundDrawables draws with
     * the bounds it is given. The selected state is applied even when the drawable could not be
     * loaded.
     */
    private void drawableEnd(TextView textView, int resId, boolean selected) {
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), resId, null);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }
        textView.setSelected(selected);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 109 with result 909 and non-null data passes the returned name and "key"
        // position (-1 when missing) to the label pop-up only while it is showing. Either way,
        // page 1 is fetched again.
        if (requestCode == 109 && resultCode == 909) {
            if (data != null) {
                if (tagPopWindow.isShowing()) {
                    String labelName = data.getStringExtra("name");
                    int position = data.getIntExtra("key", -1);
                    tagPopWindow.setTagRenameSuccess(labelName, position);
                }
                currentPage = 1;
                viewModel.searchRecipeFavorite(deviceFilter, orderFieldType, labelId, keywords, currentPage);
            }
        } else if (requestCode == TAG_EDIT_CODE && resultCode == 909) {
            currentPage = 1;
            viewModel.searchRecipeFavorite(deviceFilter, orderFieldType, labelId, keywords, currentPage);
            viewModel.getRecipeLabels();
            isUpdateLabels = true;
        }
    }

    @Override
    public int setContent() {
        return R.layout.fragment_favorites_recipe;
    }

    /**
     * Closes every open pop-up and any open swipe menu; it depends on the pop-ups built in the
     * posted block of onActivityCreated.
     */
    public void setPopWindowDismiss() {
        if (devicePopWindow.isShowing()) devicePopWindow.dismiss();
        if (timePopWindow.isShowing()) timePopWindow.dismiss();
        if (tagPopWindow.isShowing()) tagPopWindow.dismiss();
        closeSwipeMenuLayout();
    }

    /**
     * Copies the caller's list into keywords and shares it with the adapter for display. When
     * isLast is set and the last entry is empty, that entry is dropped and the suggestions are
     * cleared. If the entry was alone, the fragment falls back to plain browsing. A non-empty last
     * entry is sent for label suggestions. For example, ["egg", ""] searches for ["egg"], while
     * [""] browses with no keywords.
     */
    public void search(List<String> list, boolean isLast) {
        keywords.clear();
        keywords.addAll(list);
        recipeTagAdapter.setKeywords(keywords);
        if (keywords.size() > 0) {
            searchType = 2;
            if (isLast) {
                String lastItem = keywords.get(keywords.size() - 1);
                if (StringUtils.isEmpty(lastItem)) {
                    viewModel.getFuzzyRecipeLabels().setValue(new ArrayList<>());
                    keywords.remove(keywords.size() - 1);
                    // The caller's list is checked here because keywords has already lost its last
                    // entry; a list of size one or less means no keywords remain.
                    if (list.size() <= 1) {
                        keywords.clear();
                        searchType = 1;
                        currentPage = 1;
                        viewModel.searchRecipeFavorite(deviceFilter, orderFieldType, labelId, keywords, currentPage);
                        return;
                    } else {
                        searchType = 2;
                    }
                } else {
                    viewModel.queryFuzzyRecipeLabels(lastItem);
                    searchType = 2;
                }
            }
            currentPage = 1;
            viewModel.searchRecipeFavorite(deviceFilter, orderFieldType, labelId, keywords, currentPage);
        } else {
            searchType = 1;
            viewModel.getFuzzyRecipeLabels().setValue(new ArrayList<>());
            currentPage = 1;
            viewModel.searchRecipeFavorite(deviceFilter, orderFieldType, labelId, keywords, currentPage);
        }
    }

    public void clearFuzzyLabels() {
        // Posting an empty list lets the suggestion observer remove the header and clear
        // isHasHeadView.
        viewModel.getFuzzyRecipeLabels().setValue(new ArrayList<>());
    }

    public void closeSwipeMenuLayout() {
        // Calls quickClose on the layout returned by SwipeMenuLayout.getViewCache, when there is
        // one.
        if (SwipeMenuLayout.getViewCache() != null) {
            SwipeMenuLayout.getViewCache().quickClose();
        }
    }

    /**
     * The header is inflated once and reused. A wrapping, left-aligned flex layout places the
     * chips in rows. Tapping a chip adds its name as a search tag, closes any swipe menu and
     * clears the suggestions, which removes the header.
     */
    private View getHeaderView() {
        if (headerView == null) {
            headerView = LayoutInflater.from(activity).inflate(R.layout.view_header_favorite_tag, bindingView.rvContent, false);
            RecyclerView rvTags = headerView.findViewById(R.id.rv_search_tags);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            rvTags.setLayoutManager(flexboxLayoutManager);
            searchTagAdapter = new SearchTagAdapter(new ArrayList<>());
            rvTags.setAdapter(searchTagAdapter);
            searchTagAdapter.setOnItemClickListener((adapter, view, position) -> {
                SearchTagBean tagBean = searchTagAdapter.getItem(position);
                ((MineFavoritesActivity) activity).addSearchTag(tagBean.getName());
                closeSwipeMenuLayout();
                viewModel.getFuzzyRecipeLabels().setValue(new ArrayList<>());
            });
        }
        return headerView;
    }

    /**
     * The view is inflated once and reused for every empty state, so each call sets all texts and
     * visibilities again. Its button calls ActivityManager.finishAll("MainActivity") and posts
     * "tag_home_page" with 2 on RxBus3.
     */
    private View getEmptyView(boolean isSearch, boolean isTagEmptyTag) {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(activity).inflate(R.layout.view_empty_favorite_tag
                    , bindingView.rvContent, false);
            View tvBtn = emptyView.findViewById(R.id.tv_to_play);
            tvBtn.setOnClickListener(view -> {
                ActivityManager.finishAll("MainActivity");
                RxBus3.getInstance().post("tag_home_page", 2);
            });
        }
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        // A search or filter state shows the search text and subtitle and hides the button;
        // isTagEmptyTag swaps in the filter subtitle. The plain state hides the subtitle and shows
        // the button.
        if (isSearch) {
            tvEmpty.setText(getString(R.string.favorites_empty));
            TextView tvEmptySub = emptyView.findViewById(R.id.tv_empty_sub);
            tvEmptySub.setVisibility(View.VISIBLE);
            tvEmptySub.setText(R.string.favorites_empty_sub);
            if (isTagEmptyTag) {
                tvEmptySub.setText(R.string.favorites_empty_tag_sub);
            }
            emptyView.findViewById(R.id.tv_to_play).setVisibility(View.GONE);
        } else {
            tvEmpty.setText(getString(R.string.mine_favorites_empty));
            emptyView.findViewById(R.id.tv_empty_sub).setVisibility(View.GONE);
            emptyView.findViewById(R.id.tv_to_play).setVisibility(View.VISIBLE);
        }
        return emptyView;
    }
}
