/*
 * Shows a two-column, paged recipe list for either a recipe classification or a device model,
 * together with a search box. In classification mode a horizontal tab strip lists an "all" tab
 * followed by the sub-classifications. Tapping a tab reloads page 1 for that tab's id. In device
 * mode the list comes from the product id, and the tab strip is hidden. Both loaders append pages
 * into mHotList, which the grid adapter displays directly. The footer's load-more advances
 * originPage. Text typed in the box is debounced into an associative suggestion list, and
 * submitting a word or picking a suggestion opens the shared search result screen. The request
 * callbacks touch hotAdapter, which exists only after initRecycleView has run in onCreate.
 */
package com.dalrerel.aiot.food.ui.food;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.BaseActivity;
import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BasePresenter;
import com.android.baseconfig.base.DataApiResult;
import com.android.baseconfig.common.config.HttpConstant;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.ClearEditText;
import com.android.baseconfig.common.views.CustomTitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrerel.aiot.common.adapter.FuzzySearchAdapter;
import com.dalrerel.aiot.common.adapter.RecipesV2Adapter;
import com.dalrerel.aiot.common.api.FoodImpl;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseLocalConfigBean;
import com.dalrerel.aiot.common.base.RecipeThumbsBean;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.ui.activity.CommonSearchResultV2Activity;
import com.dalrerel.aiot.common.utils.ExternalPathUtils;
import com.dalrerel.aiot.common.utils.FavoritePopUtils;
import com.dalrerel.aiot.common.utils.NumberUtils;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.adapter.RecipeTagsAdapter;
import com.dalrerel.aiot.food.api.SearchFoodImpl;
import com.dalrerel.aiot.food.bean.ChildList;
import com.dalrerel.aiot.food.bean.ChildListBean;
import com.dalrerel.aiot.food.bean.FuzzyBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RecipeTagsActivity extends BaseActivity implements TextView.OnEditorActionListener, TextWatcher {

    /**
     * Intent extra key for the classification id to open. When it is present, the tabs, the
     * selected index and the title all come from the server lookup in initClassifyDataById instead
     * of from the passed bean.
     */
    private static final String CLASSIFICATION_ID = "CLASSIFICATION_ID";
    /**
     * Tab data for the strip. Index 0 is always a synthesized "all" entry carrying the parent
     * classification's id, followed by the parent's children, so tab i greater than 0 maps to
     * child i-1.
     */
    private List<ChildList> classifyList = new ArrayList<>();
    /**
     * Index of the selected tab in classifyList. It is read from the intent, or computed by
     * initClassifyDataById, and it is updated on each tab tap.
     */
    private int originPosition;
    private static final String CLASSIFY_SECOND_DATA = "CLASSIFY_SECOND_DATA";
    /**
     * Parent classification passed in the extras when no classification id is given; its children
     * become the tabs.
     */
    private ChildListBean childListBean;
    private static final String DEVICE_RECIPE = "DEVICE_RECIPE";
    private static final String DEVICE_RECIPE_NAME = "DEVICE_RECIPE_NAME";
    private static final String CLASSIFY_SECOND_POSITION = "CLASSIFY_SECOND_POSITION";
    private static final String CHEF_ID = "CHEF_ID";
    /**
     * Product id from the DEVICE_RECIPE extra. When it is non-empty, the screen is in device mode:
     * load-more calls getDeviceRecipe, and clearing the search text does not bring the tab strip
     * back.
     */
    private String deviceModel;
    private String deviceName;
    /**
     * Time of the last accepted tap, used by passClick to allow at most one action per second.
     */
    private long lastClick;

    RecyclerView rvRecipeTitle;
    SwipeRecyclerView rvRecipeDetail;
    private LinearLayout llSkeleton;
    private TextView tvNoneResult;
    private RecipeTagsAdapter recipeTagsAdapter;
    /**
     * Backing list of hotAdapter. Both loaders clear it on page 1 and append later pages, and the
     * adapter is built on this same list, so notifyDataSetChanged is enough to redraw.
     */
    private List<RecipeItemBean> mHotList = new ArrayList<>();
    private RecipesV2Adapter hotAdapter;
    private String classificationId;
    /**
     * One-based page number used by the next list request. Load-more increments it before
     * fetching, and a tab tap resets it to 1 so the loader clears the old list.
     */
    private int originPage = 1;
    SmartRefreshLayout refreshLayout;
    /**
     * Set to true by smoothScrollToPosition before its animated snap, so that onScrolled does not
     * stop that settling scroll. It is reset once the strip is no longer settling.
     */
    private boolean isUserControl = false;
    private int code = 1000;
    ClearEditText clearEditText;
    private static final String SEARCH_KEYWORD = "SEARCH_KEYWORD";
    RecyclerView rvFuzzySearch;
    private RelativeLayout llResultOuter;
    private FuzzySearchAdapter fuzzySearchAdapter;
    /**
     * Boxed Long so that null means no search has been submitted yet, letting the first submit
     * skip the one-second throttle.
     */
    private Long lastSearchTime;
    /**
     * Word used as the search box hint and as the keyword when the user submits an empty box. It
     * is also passed to the result screen as the default.
     */
    private String recomondWord;

    CustomTitleBar toolbar;
    @Override
    protected int resourceId() {
        return R.layout.activity_recipes;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; every request goes straight through the SearchFoodImpl and
        // FoodImpl singletons.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of these calls matters. initView binds the views and may start the id lookup.
        // initClassifyData then uses toolbar and originPosition set there, and initRecycleView
        // builds adapters over classifyList and mHotList as filled so far.
        super.onCreate(savedInstanceState);
        setContentView(resourceId());
        ButterKnife.bind(this);
        initView();
        initClassifyData();
        initRecycleView();
    }

    @Override
    protected void initView() {
        super.initView();
        toolbar = findViewById(R.id.recipe_titlebar);
        rvRecipeTitle = findViewById(R.id.rv_recipe_title);
        rvRecipeDetail = findViewById(R.id.rv_recipe_detail);
        llSkeleton = findViewById(R.id.ll_skeleton);
        tvNoneResult = findViewById(R.id.tv_none_result);
        clearEditText = findViewById(R.id.edt_common_search);
        llResultOuter = findViewById(R.id.ll_result_outer);
        rvFuzzySearch = findViewById(R.id.fuzzy_search);
        // Any scroll state change in the suggestion list hides the soft keyboard, so the user can
        // see the suggestions while scrolling them.
        rvFuzzySearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                hideKeyboard(RecipeTagsActivity.this);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Emits only after 200 ms without further edits; for example, typing "egg" quickly
        // produces a single emission 200 ms after the last letter. Each emission fetches
        // suggestions for the current box text. A non-empty result replaces the suggestion list
        // and hides the tabs and the result area behind it.
        RxTextView.textChanges(clearEditText)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(@NonNull String s) {
                        // Reads the box again and trims it rather than using the emitted string,
                        // so input made only of spaces counts as empty and takes the branch that
                        // hides the suggestions.
                        String keyword = clearEditText.getText().toString().trim();
                        if (!TextUtils.isEmpty(keyword)) {
                            SearchFoodImpl.getInstance().getAssociateList(keyword).subscribe(data -> {
                                if(data.isSuccess()){
                                    if(data.data.size()>0){
                                        // 有数据
                                        fuzzySearchAdapter.getData().clear();
                                        // Copies each module-level FuzzyBean into the common
                                        // FuzzyBean type that FuzzySearchAdapter holds. Only the
                                        // name and the id are carried over.
                                        List<com.dalrerel.aiot.common.entity.FuzzyBean> fuzzyBeans = new ArrayList<>();
                                        for (FuzzyBean fuzzyBean : data.data) {
                                            com.dalrerel.aiot.common.entity.FuzzyBean commonFuzzyBean = new com.dalrerel.aiot.common.entity.FuzzyBean();
                                            commonFuzzyBean.recipeName =fuzzyBean.recipeName;
                                            commonFuzzyBean.recipeId =fuzzyBean.recipeId;
                                            fuzzyBeans.add(commonFuzzyBean);
                                        }
                                        fuzzySearchAdapter.addData(fuzzyBeans);
                                        // Passes the adapter the keyword these suggestions were
                                        // fetched for.
                                        fuzzySearchAdapter.setKeyword(keyword);
                                        rvFuzzySearch.setVisibility(View.VISIBLE);
                                        rvRecipeTitle.setVisibility(View.GONE);
                                        llResultOuter.setVisibility(View.GONE);
                                    }else{
                                        // 无数据
                                        rvFuzzySearch.setVisibility(View.GONE);
                                        // With no suggestions, the normal view returns: the tab
                                        // strip and the result area are shown again.
                                        rvRecipeTitle.setVisibility(View.VISIBLE);
                                        llResultOuter.setVisibility(View.VISIBLE);
                                    }
                                }
                            }, err->{
                                // A failed suggestion request only logs, leaving the current
                                // visibility as it was.
                                Log.e(TAG, "模糊搜索: " + err.getMessage() );
                            });
                        } else {
                            // 无数据
                            rvFuzzySearch.setVisibility(View.GONE);
                            // In device mode the strip stays hidden, because initClassifyData hid
                            // it and cleared its tabs.
                            if (TextUtils.isEmpty(deviceModel)) {
                                rvRecipeTitle.setVisibility(View.VISIBLE);
                            }
                            llResultOuter.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        toolbar.setIvLeftOnClickListener(view -> finish());
        // Chooses how the tabs are found. With an id, the tab index is resolved asynchronously by
        // the lookup. Without one, the index comes from CLASSIFY_SECOND_POSITION (default 0) and
        // is used by initClassifyData right after this.
        classificationId = getIntent().getStringExtra(CLASSIFICATION_ID);
        if (classificationId == null) {
            originPosition = getIntent().getIntExtra(CLASSIFY_SECOND_POSITION, 0);
        } else {
            initClassifyDataById(classificationId);
        }

        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off; only the footer's load-more is active.
        refreshLayout.setEnableRefresh(false);
        // Load-more bumps the page first, because both loaders read originPage to choose the page
        // to request and to decide whether to clear the list.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            originPage++;
            if (!TextUtils.isEmpty(deviceModel)) {
                getDeviceRecipe(deviceModel);
            } else {
                initSecondClassify(classificationId);
            }
        });
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // The editor action listener handles the submit key; the text watcher keeps the cursor at
        // the end of the text.
        clearEditText.setOnEditorActionListener(this);
        clearEditText.addTextChangedListener(this);
    }

    /**
     * Fetches every classification in one request (page 1, size 999) and searches for the parent
     * that owns the id. For each parent it rebuilds classifyList as [all, children...]. It stops
     * at the first parent whose own id matches (index 0) or that has a matching child (that
     * child's index plus 1). For example, with parent P having children [A, B, C] and the id of B,
     * the tabs become [All(P), A, B, C] and originPosition becomes 2. Without a match, the list
     * holds the last parent's tabs and the title is not set.
     */
    private void initClassifyDataById(String id) {
        SearchFoodImpl.getInstance().getAllClassify(1, 999).subscribe(data -> {
            if (data.isSuccess()) {
                // The label is needed because a plain break in the inner child loop would only
                // leave that loop and keep scanning the remaining parents.
                outer:
                for (ChildListBean childListBean : data.data.list) {
                    // Clearing at the start of each pass leaves classifyList holding only the tabs
                    // of the parent where the loop stopped.
                    classifyList.clear();
                    ChildList allItem = new ChildList();
                    allItem.setClassificationName(getResources().getString(R.string.recipe_all));
                    allItem.setId(childListBean.getId());
                    classifyList.add(allItem);
                    classifyList.addAll(childListBean.getChildList());
                    if (childListBean.getId().equals(id)) {
                        originPosition = 0;
                        toolbar.setTitle(childListBean.getClassificationName());
                        break;
                    } else {
                        for (int i = 0; i < childListBean.getChildList().size(); i++) {
                            if (childListBean.getChildList().get(i).getId().equals(id)) {
                                originPosition = i + 1;
                                toolbar.setTitle(childListBean.getClassificationName());
                                break outer;
                            }
                        }
                    }
                }
                // Applies the selection only if the strip's adapter already exists. When
                // initRecycleView has not yet run, it applies originPosition itself if
                // classifyList is filled by then.
                if ((recipeTagsAdapter != null) && (classifyList.size() > 0)) {
                    recipeTagsAdapter.initPosition(originPosition);
                    if (rvRecipeTitle.getLayoutManager() != null) {
                        // Scrolls to the tab before the selected one, so the tab on its left stays
                        // in view.
                        rvRecipeTitle.getLayoutManager().scrollToPosition(originPosition - 1);
                    }
                }
                // Recipes are requested for the given id whether or not a tab matched it.
                initSecondClassify(id);
            } else {
                Logc.e(data.msg);
            }
        }, error -> {
            Logc.e(error.getMessage());
        });
    }

    private void initSecondClassify(String id) {
        // The skeleton placeholder is shown only for the very first load into an empty list. Later
        // pages keep the current items visible.
        if (originPage == 1 && mHotList.size() == 0) {
            llSkeleton.setVisibility(View.VISIBLE);
        } else {
            llSkeleton.setVisibility(View.GONE);
        }
        // Requests pages of 10. Page 1 replaces the list, so switching tabs never mixes results.
        SearchFoodImpl.getInstance().checkRecipeClassify(id, originPage, 10).subscribe(data -> {
            if (originPage == 1) {
                mHotList.clear();
            }
            // Appends only while the list is shorter than the server's total. For example, with a
            // total of 23, pages 1 to 3 give 10, 10 and 3 items; once the list holds 23, any
            // further page is ignored.
            if (mHotList.size() < data.data.getTotal()) {
                mHotList.addAll(data.data.list);
            }
            llSkeleton.setVisibility(View.GONE);
            // Switches between the grid and the "no result" text depending on whether any recipe
            // is held.
            if (mHotList.size() > 0) {
                tvNoneResult.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                tvNoneResult.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
            hotAdapter.notifyDataSetChanged();
            // The footer spinner is stopped on both success and error, so the next load-more can
            // start.
            refreshLayout.finishLoadMore();
            // Load-more is switched off only when the whole list has fewer than 10 items, which
            // happens when the first page is short. A tab tap switches it back on.
            if (mHotList.size() < 10) {
                refreshLayout.setEnableLoadMore(false);
            }
        }, error -> {
            Log.e(TAG, "classify recipe查询失败: " + error.getMessage());
            refreshLayout.finishLoadMore();
        });
    }

    private void getDeviceRecipe(String pid) {
        // Same paging as initSecondClassify, but for a device product. It also toggles the
        // vw_blank view together with the skeleton.
        if (originPage == 1 && mHotList.size() == 0) {
            llSkeleton.setVisibility(View.VISIBLE);
            findViewById(R.id.vw_blank).setVisibility(View.VISIBLE);
        } else {
            llSkeleton.setVisibility(View.GONE);
            findViewById(R.id.vw_blank).setVisibility(View.GONE);
        }
        // Fetches pages of 10 recipes for the product id.
        SearchFoodImpl.getInstance().getNewRecipeByProduct(pid, originPage, 10).subscribe(data -> {
            if (originPage == 1) {
                mHotList.clear();
            }
            if (mHotList.size() < data.data.getTotal()) {
                mHotList.addAll(data.data.list);
            }
            llSkeleton.setVisibility(View.GONE);
            findViewById(R.id.vw_blank).setVisibility(View.GONE);
            if (mHotList.size() > 0) {
                tvNoneResult.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                // The first recipe's name becomes the hint and the fallback search word. With an
                // empty list, the hot search word is fetched instead.
                recomondWord = mHotList.get(0).getRecipeName();
                clearEditText.setHint(recomondWord);
            } else {
                tvNoneResult.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                initNewRecomond();
            }
            hotAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
            if (mHotList.size() < 10) {
                refreshLayout.setEnableLoadMore(false);
            }
        }, error -> {
            Log.e(TAG, "classify recipe查询失败: " + error.getMessage());
            refreshLayout.finishLoadMore();
        });
    }

    private void initRecycleView() {
        // A tab tap resets paging to page 1 and re-enables load-more, which a short previous tab
        // may have switched off. It marks the tab, stores its id and logs a browse event with that
        // id.
        recipeTagsAdapter = new RecipeTagsAdapter(this.classifyList, this, new RecipeTagsAdapter.onItemClickListener() {
            @Override
            public void OnItemClicked(int position) {
                originPage = 1;
                refreshLayout.setEnableLoadMore(true);
                recipeTagsAdapter.initPosition(position);
                originPosition = position;
                classificationId = classifyList.get(position).getId();
                // Emptying the list before the request makes the old recipes vanish at once. It
                // also makes initSecondClassify see page 1 with an empty list, so the skeleton
                // shows.
                mHotList.clear();
                hotAdapter.notifyDataSetChanged();
                initSecondClassify(classificationId);

                SuporPresenter.getInstance().logBrowse("xunwei_classification_page", classificationId);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvRecipeTitle.setLayoutManager(layoutManager);
        rvRecipeTitle.setAdapter(recipeTagsAdapter);
        rvRecipeTitle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滚动结束时对齐标题
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When the strip stops, the snap is posted 100 ms later through
                    // rvRecipeDetail's handler. Posting the same runnable field each time keeps a
                    // single snap routine.
                    rvRecipeDetail.postDelayed(runnable, 100);
                }
                // Once the strip is no longer settling, the snap flag is cleared, so the user's
                // next fling is stopped again.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_SETTLING) {
                    isUserControl = false;
                }
                int firstPostisionSecond = layoutManager.findFirstVisibleItemPosition();

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 非程序触发的惯性滚动时停止滚动
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING && !isUserControl && (dy >= -10 || dy <= 10)) {
                    recyclerView.stopScroll();
                }

            }
        });
        // In intent-position mode, initClassifyData has already filled classifyList, so the
        // initial tab is selected and scrolled here. In id mode the list is still empty and the
        // lookup callback does this later.
        if (classifyList.size() > 0) {
            recipeTagsAdapter.initPosition(originPosition);
            layoutManager.scrollToPosition(originPosition - 1);
        }

        hotAdapter = new RecipesV2Adapter(mHotList);
        hotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // bean is the same object as the adapter item at this position, because the
                // adapter was built on mHotList.
                RecipeItemBean bean = mHotList.get(position);
                // Recipes of type "20" open the video list route, with the bean serialized to
                // JSON; all other types open the recipe detail.
                if ("20".equals(bean.getRecipeType())) {
                    ARouter.getInstance().build("/md_video/VideoListActivity")
                            .withInt("page_tyep", 2)
                            .withString("recipe_info", new Gson().toJson(bean))
                            .navigation();
                } else {
                    // In H5 debug mode the detail page is opened as a debug mini page with an id
                    // query.
                    if (AppAgent.h5Debug) {
                        AppAgent.startDebugTiny(RecipeTagsActivity.this, "pages/recipeDetail/recipeDetail", "", "id=" + bean.getId());
                    } else {

                        // The pid is taken from the first model info entry, or is empty when the
                        // recipe lists no models.
                        String pid = bean.getModelInfoVOList() != null && bean.getModelInfoVOList().size() > 0 ? bean.getModelInfoVOList().get(0).getPid() : "";
                        // For a logged-in user the item is marked as read locally and only that
                        // row is redrawn before the detail opens.
                        if (AppAgent.isLogin()) {
                            bean.setReadWhetherUserParticipate(true);
                            hotAdapter.getData().get(position).setReadWhetherUserParticipate(true);
                            hotAdapter.notifyItemChanged(position);
                        }
                        AppAgent.startRecipeDetail(bean.getId(), pid);
                    }
                }
            }
        });


        hotAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Ignores taps whose position is past the current data, for example after the list
                // was cleared by a tab switch.
                if (hotAdapter.getData().size() <= position) {
                    return;
                }
                RecipeItemBean bean = mHotList.get(position);

                if (view.getId() == com.dalrerel.aiot.common.R.id.civ_chief_head || view.getId() == com.dalrerel.aiot.common.R.id.tv_chief_name) {

                    // Opens the chef home only when the chef id is non-empty, passing both the id
                    // and the whole chef info object.
                    if (!TextUtils.isEmpty(bean.getChefInfoVO().getChefId())) {
                        Intent intent = new Intent(RecipeTagsActivity.this, CookerHomeActivity.class);
                        intent.putExtra(CHEF_ID, bean.getChefInfoVO().getChefId());
                        intent.putExtra("CHEF_INFO", bean.getChefInfoVO());
                        RecipeTagsActivity.this.startActivity(intent);
                    }

                } else if (view.getId() == R.id.iv_recipe_good) {
                    // passClick shares one timestamp across like, favorite and device taps, so any
                    // two of these within one second count as a double tap.
                    if (!passClick()) {
                        return;
                    }
                    // A user who is not logged in, or whose cached user info is missing, is sent
                    // to the login route instead.
                    if (AppAgent.isLogin() && GlobalDataCache.userInfo != null) {
                        // The current like flag picks the call: add a thumb when not yet liked,
                        // delete it otherwise.
                        if (!bean.isLikeWhetherUserParticipate()) {

                            JSONObject params = new JSONObject();
                            RequestBody json = null;
                            try {
                                params.put("recipeId", bean.getId());
                                json = RequestBody.create(HttpConstant.JSON, params.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            FoodImpl.getInstance().recipeThumbs(json).subscribe(new Consumer<BaseApiResultData<RecipeThumbsBean>>() {
                                @Override
                                public void accept(BaseApiResultData<RecipeThumbsBean> data) throws Throwable {
                                    if (!data.isSuccess()) {
                                        return;
                                    }
                                    // Bundles the recipe id, the count delta (+1 here, -1 on
                                    // removal) and the row position, so the response can be
                                    // reapplied to the right row.
                                    BaseLocalConfigBean baseLocalConfigBean = new BaseLocalConfigBean();
                                    baseLocalConfigBean.setLocalId(bean.getId());
                                    baseLocalConfigBean.setLocalType(1);
                                    baseLocalConfigBean.setLocalPosition(position);

                                    // The list may have changed while the request ran, through a
                                    // tab switch or a new page. The update is dropped unless the
                                    // position is still in range and the item there still has the
                                    // same recipe id.
                                    if(hotAdapter.getData().size() <= baseLocalConfigBean.getLocalPosition()) {
                                        return;
                                    }
                                    RecipeItemBean recipeItemBean = hotAdapter.getData().get(baseLocalConfigBean.getLocalPosition());
                                    if (!recipeItemBean.getId().equals(baseLocalConfigBean.getLocalId())) {
                                        return;
                                    }
                                    // Applies the delta and derives the flag from its sign. For
                                    // example, a like count of 5 becomes 6 with the flag set;
                                    // removal takes 6 back to 5 and clears the flag.
                                    recipeItemBean.setLikeCount(recipeItemBean.getLikeCount() + baseLocalConfigBean.getLocalType());
                                    recipeItemBean.setLikeWhetherUserParticipate(baseLocalConfigBean.getLocalType() > 0);
                                    // Updates the bound views directly rather than rebinding. The
                                    // header count is added because getViewByPosition takes
                                    // adapter positions, and it returns null for rows not on
                                    // screen; such rows show the new count from the item data when
                                    // they are next bound.
                                    ImageView imageView = (ImageView) hotAdapter.getViewByPosition(baseLocalConfigBean.getLocalPosition() + hotAdapter.getHeaderLayoutCount(), R.id.iv_recipe_good);
                                    if (imageView != null) {
                                        imageView.setBackgroundResource(recipeItemBean.isLikeWhetherUserParticipate() ? R.mipmap.good_icon_clicked : R.mipmap.good_icon_none);
                                    }
                                    TextView textView = (TextView) hotAdapter.getViewByPosition(baseLocalConfigBean.getLocalPosition() + hotAdapter.getHeaderLayoutCount(), R.id.tv_recipe_good_num);
                                    if (textView != null) {
                                        textView.setText(NumberUtils.formatNum(recipeItemBean.getLikeCount()));
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Throwable {

                                }
                            });

                        } else {
                            if (GlobalDataCache.userInfo != null && AppAgent.isLogin()) {

                                JSONObject params = new JSONObject();
                                RequestBody json = null;
                                try {
                                    params.put("recipeId", bean.getId());
                                    json = RequestBody.create(HttpConstant.JSON, params.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                FoodImpl.getInstance().recipeThumbsDel(json).subscribe(new Consumer<BaseApiResultData<String>>() {
                                    @Override
                                    public void accept(BaseApiResultData<String> data) throws Exception {

                                        // Removal uses a delta of -1, so the count goes down by
                                        // one and the like flag becomes false.
                                        BaseLocalConfigBean baseLocalConfigBean = new BaseLocalConfigBean();
                                        baseLocalConfigBean.setLocalId(bean.getId());
                                        baseLocalConfigBean.setLocalType(-1);
                                        baseLocalConfigBean.setLocalPosition(position);

                                        if(hotAdapter.getData().size() <= baseLocalConfigBean.getLocalPosition()) {
                                            return;
                                        }
                                        RecipeItemBean recipeItemBean = hotAdapter.getData().get(baseLocalConfigBean.getLocalPosition());
                                        if (!recipeItemBean.getId().equals(baseLocalConfigBean.getLocalId())) {
                                            return;
                                        }
                                        recipeItemBean.setLikeCount(recipeItemBean.getLikeCount() + baseLocalConfigBean.getLocalType());
                                        recipeItemBean.setLikeWhetherUserParticipate(baseLocalConfigBean.getLocalType() > 0);
                                        ImageView imageView = (ImageView) hotAdapter.getViewByPosition(baseLocalConfigBean.getLocalPosition() + hotAdapter.getHeaderLayoutCount(), R.id.iv_recipe_good);
                                        if (imageView != null) {
                                            imageView.setBackgroundResource(recipeItemBean.isLikeWhetherUserParticipate() ? R.mipmap.good_icon_clicked : R.mipmap.good_icon_none);
                                        }
                                        TextView textView = (TextView) hotAdapter.getViewByPosition(baseLocalConfigBean.getLocalPosition() + hotAdapter.getHeaderLayoutCount(), R.id.tv_recipe_good_num);
                                        if (textView != null) {
                                            textView.setText(NumberUtils.formatNum(recipeItemBean.getLikeCount()));
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {

                                    }
                                });

                            } else {
                                ToastUtils.getInstance().showToast(getApplication(), "请先登录");
                            }
                        }

                    } else {
                        ARouter.getInstance().build("/ft_mine/LoginActivity").withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                                .navigation(RecipeTagsActivity.this);
                    }

                } else if (view.getId() == R.id.iv_recipe_love) {

                    if (!passClick()) {
                        return;
                    }
                    if (AppAgent.isLogin() && GlobalDataCache.userInfo != null) {

                        if (!bean.isFavoriteWhetherUserParticipate()) {

                            JSONObject params = new JSONObject();
                            RequestBody json = null;
                            try {
                                params.put("recipeId", bean.getId());
                                json = RequestBody.create(HttpConstant.JSON, params.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            FoodImpl.getInstance().recipeFavorite(json).subscribe(new Consumer<BaseApiResultData<String>>() {
                                @Override
                                public void accept(BaseApiResultData<String> data) throws Throwable {
                                    if (!data.isSuccess()) {
                                        return;
                                    }
                                    BaseLocalConfigBean baseLocalConfigBean = new BaseLocalConfigBean();
                                    baseLocalConfigBean.setLocalId(bean.getId());
                                    baseLocalConfigBean.setLocalType(1);
                                    baseLocalConfigBean.setLocalPosition(position);
                                    // The favorite response's data is a JSON string. Its "id" is
                                    // kept as the external id for the favorite popup.
                                    if (data != null && !StringUtils.isEmpty(data.data)) {
                                        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(data.data);
                                        if (jsonObject != null) {
                                            baseLocalConfigBean.setExternalId(jsonObject.getString("id"));
                                        }
                                    }
                                    if(hotAdapter.getData().size() <= baseLocalConfigBean.getLocalPosition()) {
                                        return;
                                    }
                                    RecipeItemBean recipeItemBean = hotAdapter.getData().get(baseLocalConfigBean.getLocalPosition());
                                    if (!recipeItemBean.getId().equals(baseLocalConfigBean.getLocalId())) {
                                        return;
                                    }
                                    // Same delta rule as likes: adding gives +1 and sets the flag,
                                    // and the flag then selects the stored or unstored icon.
                                    recipeItemBean.setFavoriteCount(recipeItemBean.getFavoriteCount() + baseLocalConfigBean.getLocalType());
                                    recipeItemBean.setFavoriteWhetherUserParticipate(baseLocalConfigBean.getLocalType() > 0);
                                    ImageView imageView = (ImageView) hotAdapter.getViewByPosition(baseLocalConfigBean.getLocalPosition() + hotAdapter.getHeaderLayoutCount(), R.id.iv_recipe_love);
                                    if (imageView != null) {
                                        imageView.setBackgroundResource(recipeItemBean.isFavoriteWhetherUserParticipate() ? R.mipmap.stored_icon : R.mipmap.stored_icon_none);
                                    }
                                    TextView textView = (TextView) hotAdapter.getViewByPosition(baseLocalConfigBean.getLocalPosition() + hotAdapter.getHeaderLayoutCount(), R.id.tv_recipe_love_num);
                                    if (textView != null) {
                                        textView.setText(NumberUtils.formatNum(recipeItemBean.getFavoriteCount()));
                                    }


                                    // The favorite popup opens only after a successful add, with
                                    // the external id and the recipe's vertical image.
                                    if (recipeItemBean.isFavoriteWhetherUserParticipate()) {
                                        FavoritePopUtils.getInstance().showPop(RecipeTagsActivity.this, RecipeTagsActivity.this.getWindow().getDecorView(), 1, baseLocalConfigBean.getExternalId(), hotAdapter.getData().get(baseLocalConfigBean.getLocalPosition()).getVerticalImage());
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Throwable {

                                }
                            });
                        } else {
                            if (GlobalDataCache.userInfo != null && AppAgent.isLogin()) {

                                JSONObject params = new JSONObject();
                                RequestBody json = null;
                                try {
                                    params.put("recipeId", bean.getId());
                                    json = RequestBody.create(HttpConstant.JSON, params.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                FoodImpl.getInstance().recipeFavoriteDel(json).subscribe(new Consumer<BaseApiResultData<String>>() {
                                    @Override
                                    public void accept(BaseApiResultData<String> data) throws Exception {

                                        // Removal uses a delta of -1, which lowers the favorite
                                        // count and clears the flag, switching the icon back to
                                        // unstored.
                                        BaseLocalConfigBean baseLocalConfigBean = new BaseLocalConfigBean();
                                        baseLocalConfigBean.setLocalId(bean.getId());
                                        baseLocalConfigBean.setLocalType(-1);
                                        baseLocalConfigBean.setLocalPosition(position);

                                        if(hotAdapter.getData().size() <= baseLocalConfigBean.getLocalPosition()) {
                                            return;
                                        }
                                        RecipeItemBean recipeItemBean = hotAdapter.getData().get(baseLocalConfigBean.getLocalPosition());
                                        if (!recipeItemBean.getId().equals(baseLocalConfigBean.getLocalId())) {
                                            return;
                                        }
                                        recipeItemBean.setFavoriteCount(recipeItemBean.getFavoriteCount() + baseLocalConfigBean.getLocalType());
                                        recipeItemBean.setFavoriteWhetherUserParticipate(baseLocalConfigBean.getLocalType() > 0);
                                        ImageView imageView = (ImageView) hotAdapter.getViewByPosition(baseLocalConfigBean.getLocalPosition() + hotAdapter.getHeaderLayoutCount(), R.id.iv_recipe_love);
                                        if (imageView != null) {
                                            imageView.setBackgroundResource(recipeItemBean.isFavoriteWhetherUserParticipate() ? R.mipmap.stored_icon : R.mipmap.stored_icon_none);
                                        }
                                        TextView textView = (TextView) hotAdapter.getViewByPosition(baseLocalConfigBean.getLocalPosition() + hotAdapter.getHeaderLayoutCount(), R.id.tv_recipe_love_num);
                                        if (textView != null) {
                                            textView.setText(NumberUtils.formatNum(recipeItemBean.getFavoriteCount()));
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {

                                    }
                                });

                            } else {
                                ToastUtils.getInstance().showToast(getApplication(), "请先登录");
                            }
                        }

                    } else {
                        ARouter.getInstance().build("/ft_mine/LoginActivity").withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                                .navigation(RecipeTagsActivity.this);
                    }

                } else if (view.getId() == R.id.tv_hot_device) {

                    if (!passClick()) {
                        return;
                    }
                    // The device tag requires login; otherwise the login prompt is shown. After
                    // login it opens the device home for the first listed model's pid.
                    if (!AppAgent.isLogin()) {
                        SuporPresenter.getInstance().displayLogin(true);
                        return;
                    }
                    AppAgent.startDeviceHome(bean.getModelInfoVOList().get(0).getPid());

                } else if (view.getId() == R.id.rl_pre_made) {
                    // The pre-made entry opens the shop with the recipe id and the material URL of
                    // the first model's first SKU.
                    ExternalPathUtils.jumpShoppe(RecipeTagsActivity.this, bean.getId(), bean.getModelInfoVOList().get(0).getRecipeSkuVO().get(0).getMaterialUrl(), null, null);
                }
            }
        });
        rvRecipeDetail.setAdapter(hotAdapter);
        // Two-column staggered grid. The decoration below adds 10 dp on the left of column 0 and
        // on the right of column 1, giving each column a margin at its screen edge.
        rvRecipeDetail.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        rvRecipeDetail.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Resolved once, when the decoration is created, rather than on every layout pass.
            private final int dp10 = getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_10);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                if (layoutParams.getSpanIndex() == 0) {
                    outRect.left = dp10;
                } else {
                    outRect.right = dp10;
                }
            }
        });

        // The suggestion adapter starts empty and is filled by the debounced text subscriber in
        // initView.
        fuzzySearchAdapter = new FuzzySearchAdapter(new ArrayList<>());
        rvFuzzySearch.setLayoutManager(new LinearLayoutManager(this));
        rvFuzzySearch.setAdapter(fuzzySearchAdapter);
        // Picking a suggestion searches by its recipe name; entries with an empty name are
        // ignored.
        fuzzySearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            String selectedWord = fuzzySearchAdapter.getData().get(position).recipeName;
            if (!TextUtils.isEmpty(selectedWord)) {
                initSearch(selectedWord);
            }
        });

    }

    /**
     * Kept as a field so the scroll listener posts the same snap routine each time.
     */
    public Runnable runnable = () -> smoothScrollToPosition();

    /**
     * Snaps the tab strip so that its first visible tab ends up either fully shown or fully
     * scrolled off. right == width means that tab's left edge sits at 0, so nothing moves. For
     * example, with width 200: right 150 (50 px hidden) gives 150 >= 100, so it scrolls by -50 to
     * reveal the tab; right 60 gives 60 < 100, so it scrolls by 60 and pushes the tab off. The
     * flag is set first so onScrolled lets this scroll run.
     */
    private void smoothScrollToPosition() {
        isUserControl = true;
        View view = rvRecipeTitle.getChildAt(0);
        int right = view.getRight();
        int width = view.getMeasuredWidth();
        if (right != width) {
            if (right >= width / 2) {
                rvRecipeTitle.smoothScrollBy(-(width - right), 0);
            } else {
                rvRecipeTitle.smoothScrollBy(right, 0);
            }
        }
    }

    private void initClassifyData() {
        // Reads the parent bean and the device extras. The rest runs only when no classification
        // id was given, because id mode is handled by initClassifyDataById.
        childListBean = (ChildListBean) getIntent().getExtras().get(CLASSIFY_SECOND_DATA);
        deviceModel = getIntent().getStringExtra(DEVICE_RECIPE);
        deviceName = getIntent().getStringExtra(DEVICE_RECIPE_NAME);
        if (classificationId == null) {
            if (TextUtils.isEmpty(deviceModel)) {
                // Category mode fetches the hot word for the hint. It then builds [All(parent id),
                // children...] and loads the tab at originPosition. For example, index 0 loads the
                // parent's own id, and index 2 loads the second child.
                initNewRecomond();
                if (childListBean != null) {
                    ChildList allItem = new ChildList();
                    allItem.setClassificationName(getResources().getString(R.string.recipe_all));
                    allItem.setId(childListBean.getId());
                    classifyList.add(allItem);
                    classifyList.addAll(childListBean.getChildList());
                    classificationId = classifyList.get(originPosition).getId();
                    initSecondClassify(classificationId);
                    toolbar.setTitle(childListBean.getClassificationName());
                } else {
                    classifyList.clear();
                }
            } else {
                // Device mode loads recipes by product, titles the screen with the device name,
                // and empties and hides the tab strip.
                getDeviceRecipe(deviceModel);
                toolbar.setTitle(deviceName);
                classifyList.clear();
                rvRecipeTitle.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (v.getId() == R.id.edt_common_search) {
            // The IME send action submits. Enter from a hardware key also submits.
            if ((actionId == EditorInfo.IME_ACTION_SEND) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Allows at most one search per second. A submit within 1000 ms of the previous
                // one is consumed but does nothing.
                if (lastSearchTime != null) {
                    long time = System.currentTimeMillis() - lastSearchTime;
                    if (time < 1000) {
                        return true;
                    }
                }
                // The timestamp is updated before the keyword is checked, so an empty submit also
                // starts the one-second wait.
                lastSearchTime = System.currentTimeMillis();
                String keyword = clearEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    initSearch(keyword);
                } else {
                    // An empty box falls back to the recommended word shown as the hint. When that
                    // is empty too, nothing is searched.
                    if (!TextUtils.isEmpty(recomondWord)) {
                        initSearch(recomondWord);
                    }
                }
                // Returning true consumes the handled action; other actions and other views return
                // false so the default handling runs.
                return true;
            }
        }
        return false;
    }

    private void setSoftInputMode(boolean rise) {
        // true asks for the soft keyboard to be visible; false keeps it always hidden for this
        // window.
        if (rise) {
            if (this.getWindow() != null) {
                this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        } else {
            if (this.getWindow() != null) {
                this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
    }

    public void initSearch(String keyword) {
        // Writing the keyword into the box triggers the debounced suggestion fetch, and
        // afterTextChanged moves the cursor to the end. The result screen receives the keyword,
        // the default word and the search type label.
        clearEditText.setText(keyword);
        Intent intent = new Intent(this, CommonSearchResultV2Activity.class);
        intent.putExtra(SEARCH_KEYWORD, keyword);
        intent.putExtra("SEARCH_DEFAULT", recomondWord);
        intent.putExtra("SEARCH_TYPE", "文字搜索");
        startActivity(intent);
        hideKeyboard(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Keeps the cursor after the last character, including after initSearch replaces the text.
        clearEditText.setSelection(s.length());
    }

    /**
     * Hides the keyboard using the given view's window token. A null view falls back to the
     * focus-based overload, and a null activity does nothing.
     */
    public static void hideKeyboard(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } else {
            hideKeyboard(activity);
        }
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A focused view is needed to get a window token. After hiding the keyboard, focus is
        // cleared so the search box loses its cursor.
        if (imm != null && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            if (activity.getCurrentFocus() != null) {
                activity.getCurrentFocus().clearFocus();
            }
        }
    }

    private void initNewRecomond() {
        // A local default word is set first, so the fallback keyword exists while the request
        // runs. It is also used as the hint when the request fails or returns an error.
        recomondWord = getResources().getString(R.string.default_recomond);
        SearchFoodImpl.getInstance().getHotRecipeWord().subscribe(data -> {
            if (data.isSuccess()) {
                // On success the first hot recipe name replaces the default, but only when it is
                // non-empty.
                if (!TextUtils.isEmpty(data.data.list.get(0).getRecipeName())) {
                    recomondWord = data.data.list.get(0).getRecipeName();
                    clearEditText.setHint(recomondWord);
                }
            } else {
                Log.e(TAG, "initNewRecomond error" + data.msg);
                clearEditText.setHint(recomondWord);
            }
        }, err -> {
            Log.e(TAG, "foodRecommond查询失败: " + err.getMessage());
            clearEditText.setHint(recomondWord);
        });
    }

    @Override
    protected void onPause() {
        // Hides the keyboard as the screen pauses, for example when the result screen is opened,
        // and keeps it from reappearing on this window.
        setSoftInputMode(false);
        hideKeyboard(this, clearEditText);
        super.onPause();
    }

    /**
     * Returns true at most once per 1000 ms and records the time only when it passes. lastClick
     * starts at 0, so the first tap passes. For example, a tap at 5000 passes, a tap at 5800 is
     * blocked (800 <= 1000), and a tap at 6001 passes.
     */
    public boolean passClick() {
        if ((System.currentTimeMillis() - lastClick) <= 1000) {
            return false;
        }
        lastClick = System.currentTimeMillis();
        return true;
    }
}
