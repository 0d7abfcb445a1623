/*
 * Shows one chef's profile page: a header with avatar, name, certification, introduction and
 * counts, and below it a two-column staggered list of that chef's recipes under a "new" and a
 * "hot" tab. initView binds the views, then initData reads the intent extras, builds the shared
 * list and adapter, attaches the adapter and wires the listeners, in that order. The chef-detail
 * request fills the header and, on success, loads the first page of the selected tab through
 * changeState. Load-more then pages through that tab using originState and originPage. Taps on
 * list items open recipe or video screens, and taps on their like and favorite icons call the
 * server and patch the matching row in place.
 */
package com.dalrerel.aiot.food.ui.food;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.base.BaseActivity;
import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BasePresenter;
import com.android.baseconfig.common.config.HttpConstant;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.CircleImageView;
import com.android.baseconfig.common.views.CustomTitleBar;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrerel.aiot.common.adapter.RecipesV2Adapter;
import com.dalrerel.aiot.common.api.FoodImpl;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseLocalConfigBean;
import com.dalrerel.aiot.common.base.RecipeThumbsBean;
import com.dalrerel.aiot.common.entity.ChefDetailBean;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.ui.view.DotTextView;
import com.dalrerel.aiot.common.utils.ExternalPathUtils;
import com.dalrerel.aiot.common.utils.FavoritePopUtils;
import com.dalrerel.aiot.common.utils.MarketUtils;
import com.dalrerel.aiot.common.utils.NumberUtils;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.api.SearchFoodImpl;
import com.dalrerel.aiot.food.utils.DoubleClickUtils;
import com.dalrerel.aiot.food.view.DampView;
import com.dalrerel.aiot.food.view.ShareDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * createPresenter returns null, so no presenter is used here. Every request goes straight through
 * the SearchFoodImpl and FoodImpl singletons and is handled in the subscriber lambdas of this
 * class.
 */
public class CookerHomeActivity extends BaseActivity {

    RelativeLayout rlTitleBack;
    RelativeLayout rlCookerHeader;
    TextView tvCookerName;
    ImageView ivCookerBrand;
    TextView tvRecipeCount;
    TextView tvShortVideoCount;
    TextView tvProductionSize;
    TextView tvLikeSize;
    CircleImageView ivCookerAvatar;
    DotTextView tvCookerHot;
    DotTextView tvCookerNew;
    ImageView ivFriendMatrix;
    ImageView ivWechat;
    ImageView ivCookerBg;
    SwipeRecyclerView rvCookerProduction;
    private LinearLayout llSkeleton;
    /**
     * Scrolling container for the whole page. Its scroll offset drives the collapsed title bar and
     * the pinned tab row in initView, and ivCookerBg is handed to it there.
     */
    DampView food;
    CustomTitleBar customTitleBar;
    TextView tvCookerDesc;
    TextView tvCookerCert;
    SmartRefreshLayout refreshLayout;
    /**
     * Pinned copy of the tab row (tvHeadHot/tvHeadNew), shown at the top once the in-page tab row
     * rlButtonButtom is partly scrolled away. changeState styles both rows alike, so the two rows
     * always show the same selection.
     */
    RelativeLayout rlButtonHead;
    RelativeLayout rlButtonButtom;
    DotTextView tvHeadHot;
    DotTextView tvHeadNew;
    TextView noneResult;

    /**
     * true while the "new" tab is selected and false for "hot". The tab listeners set it before
     * calling changeState, and load-more reads it to pick getChefNew or getChefHot, so it must
     * match the last changeState call. It starts true, so the first load after the chef detail
     * arrives is the "new" list.
     */
    private boolean originState = true;
    /**
     * 1-based page number sent with each recipe request, with a page size of 10. changeState
     * resets it to 1 and load-more increments it before requesting. A page-1 response clears
     * mHotList, while later pages append to it.
     */
    private int originPage = 1;
    RecipesV2Adapter hotAdapter;
    /**
     * One backing list shared by both tabs. It is the same instance given to RecipesV2Adapter, so
     * each change here must be followed by a notify call on hotAdapter. Click handlers index into
     * it by adapter position.
     */
    private List<RecipeItemBean> mHotList;
    /**
     * Intent extra key for the chef id, read in initClassifyData.
     */
    private static final String CHEF_ID = "CHEF_ID";
    private String chefID;
    /**
     * Optional summary passed in the intent as "CHEF_INFO". It only paints a placeholder avatar,
     * name and zero counts until the detail request returns.
     */
    private RecipeItemBean.ChefInfoVODTO chefInfo;
    /**
     * Stays null until getChefDetail succeeds. initShare refuses to share without it and shows the
     * check_error toast instead.
     */
    private ChefDetailBean chefDetailBean;
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it. Those listeners read
     * the field when clicked, which is after create() has assigned it.
     */
    private ShareDialog shareDialog;

    @Override
    protected int resourceId() {
        return R.layout.activity_cooker_home;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * The order matters. initClassifyData creates mHotList and hotAdapter, and initRecycleView
     * then attaches that adapter, so swapping them would attach a null adapter. The views written
     * in initClassifyData must already be bound by initView.
     */
    @Override
    protected void initData() {
        super.initData();
        initClassifyData();
        initRecycleView();
        initListener();
    }

    @Override
    protected void initView() {
        super.initView();
        rlTitleBack = findViewById(R.id.rl_title_back);
        rlCookerHeader = findViewById(R.id.rl_cooker_header);
        tvCookerName = findViewById(R.id.tv_cooker_name);
        ivCookerBrand = findViewById(R.id.iv_cooker_brand);
        tvRecipeCount = findViewById(R.id.tv_recipe_count);
        tvShortVideoCount = findViewById(R.id.tv_short_video_count);
        tvProductionSize = findViewById(R.id.tv_production_size);
        tvLikeSize = findViewById(R.id.tv_like_size);
        ivCookerAvatar = findViewById(R.id.iv_cooker_avatar);
        tvCookerHot = findViewById(R.id.tv_cooker_hot);
        tvCookerNew = findViewById(R.id.tv_cooker_new);

        ivFriendMatrix = findViewById(R.id.iv_friend_matrix);
        ivWechat = findViewById(R.id.iv_wechat);
        ivCookerBg = findViewById(R.id.iv_cooker_bg);
        rvCookerProduction = findViewById(R.id.rv_cooker_production);
        llSkeleton = findViewById(R.id.ll_skeleton);


        food = findViewById(R.id.food);
        customTitleBar = findViewById(R.id.classify_toolbar);
        tvCookerDesc = findViewById(R.id.tv_cooker_description);
        tvCookerCert = findViewById(R.id.tv_cooker_certification);
        refreshLayout = findViewById(R.id.refreshLayout);
        rlButtonHead = findViewById(R.id.rl_button_head);
        rlButtonButtom = findViewById(R.id.rl_button_buttom);
        tvHeadHot = findViewById(R.id.tv_hot_head);
        tvHeadNew = findViewById(R.id.tv_new_head);

        noneResult = findViewById(R.id.none_result);
        food.setImageView(ivCookerBg);//背景、拉升部分布局
        // Pull-to-refresh is switched off. refreshLayout is used only for its load-more footer,
        // whose callback is set in initListener.
        refreshLayout.setEnableRefresh(false);



        // scrollY is in pixels. Above 150 the title bar appears, and the pinned tab row is shown
        // only while the top edge of the in-page tab row is clipped. For example, at scrollY 400
        // with rlButtonButtom partly off screen, isVisibleLocal returns false and rlButtonHead
        // becomes visible. At 150 or below only the title bar is hidden, and rlButtonHead keeps
        // the visibility it last had.
        food.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > 150) {
                customTitleBar.setVisibility(View.VISIBLE);
                if (!isVisibleLocal(rlButtonButtom, true)) {
                    rlButtonHead.setVisibility(View.VISIBLE);
                } else {
                    rlButtonHead.setVisibility(View.GONE);
                }
            } else {
                customTitleBar.setVisibility(View.GONE);
            }
        });
    }

    private void initListener() {
        rlTitleBack.setOnClickListener(v -> finish());
        // Each of the four tab views sets originState and then calls changeState with the same
        // flag. That restyles both rows and reloads page 1, so tapping either copy of a tab has
        // the same effect.
        tvCookerHot.setOnClickListener(v -> {
            originState = false;
            changeState(false);
        });
        tvHeadHot.setOnClickListener(v -> {
            originState = false;
            changeState(false);
        });
        tvCookerNew.setOnClickListener(v -> {
            originState = true;
            changeState(true);
        });
        tvHeadNew.setOnClickListener(v -> {
            originState = true;
            changeState(true);
        });
        // DoubleClickUtils drops fast repeated taps. The share link is the chef share base URL
        // with chefID appended, and this button passes share type 2 while ivWechat passes 1.
        ivFriendMatrix.setOnClickListener(v -> {
            if (DoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            initShare(AppAgent.getChefShareUrl() + chefID, 2);
        });
        ivWechat.setOnClickListener(v -> {
            if (DoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            initShare(AppAgent.getChefShareUrl() + chefID, 1);
        });
        // Each load-more bumps originPage and then requests that page from the tab named by
        // originState. The response handlers call finishLoadMore on success, failure and error
        // alike, so the footer never stays spinning.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            originPage++;
            if (originState) {
                getChefNew(chefID);
            } else {
                getChefHot(chefID);
            }
        });
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        customTitleBar.setIvLeftOnClickListener(v -> finish());
    }

    /**
     * Builds a share dialog with two buttons that reuse initShare with types 2 and 1 and then
     * close the dialog. The dialog can be cancelled and shows a shadow.
     */
    private void showShare() {
        String shareUrl = AppAgent.getChefShareUrl() + chefID;
        ShareDialog.Builder builder = new ShareDialog.Builder(this);
        builder.setFriendListener(v -> {
            initShare(shareUrl, 2);
            shareDialog.dismiss();
        });
        builder.setWechatListener(v -> {
            initShare(shareUrl, 1);
            shareDialog.dismiss();
        });
        builder.setShadow(true);
        builder.setCanCancel(true);
        shareDialog = builder.create();
        shareDialog.show();
    }

    /**
     * Sends a share request through SuporPresenter as a JSON object. It takes its image, title and
     * description from chefDetailBean, plus the given path and share type and the fixed values for
     * "type" and "tinyAppShare".
     */
    private void initShare(String path, int type) {
        // Sharing needs both a non-empty path and a loaded chefDetailBean. Before the detail
        // request succeeds, tapping share only shows the check_error toast.
        if (!TextUtils.isEmpty(path) && chefDetailBean != null) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("shareType", type);
            jsonObject.put("bgImgUrl", chefDetailBean.getChefIcon());
            // When the chef has no display text, the title falls back to the share_title string
            // resource.
            if (TextUtils.isEmpty(chefDetailBean.getChefText())) {
                jsonObject.put("title", getResources().getString(R.string.share_title));
            } else {
                jsonObject.put("title", chefDetailBean.getChefText());
            }
            jsonObject.put("desc", chefDetailBean.getChefIntroduce());
            jsonObject.put("type", 3);
            jsonObject.put("tinyAppShare", 0);
            jsonObject.put("path", path);
            SuporPresenter.getInstance().sendShareMsg(jsonObject);
        } else {
            ToastUtils.getInstance().showCustomToast(R.string.check_error);
        }
    }

    /**
     * Switches the visible tab and reloads it from page 1. Both the header row (tvCooker*) and the
     * pinned row (tvHead*) get the same styling: the selected tab is bold, at sp_16, in
     * content_default, with its dot shown, and the other tab is normal weight, at sp_13, in
     * content_assist, with no dot. Any page the user had loaded is dropped when the page-1
     * response arrives.
     */
    private void changeState(boolean isNew) {
        // Resetting here makes the request below fetch page 1, whose response clears mHotList
        // before adding items, so entries from the other tab are not mixed in.
        originPage = 1;
        if (isNew) {
            tvCookerHot.setTextColor(getResources().getColor(R.color.content_assist));
            tvCookerNew.setTextColor(getResources().getColor(R.color.content_default));
            tvCookerNew.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvCookerHot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvCookerHot.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_13));
            tvCookerNew.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
            tvCookerHot.setDotVisible(false);
            tvCookerNew.setDotVisible(true);
            tvHeadHot.setTextColor(getResources().getColor(R.color.content_assist));
            tvHeadNew.setTextColor(getResources().getColor(R.color.content_default));
            tvHeadNew.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvHeadHot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvHeadHot.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_13));
            tvHeadNew.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
            tvHeadHot.setDotVisible(false);
            tvHeadNew.setDotVisible(true);
            // Without a chef id there is nothing to query, so the tab only changes look and a
            // toast is shown.
            if (!TextUtils.isEmpty(chefID)) {
                getChefNew(chefID);
            } else {
                ToastUtils.getInstance().showCustomToast(R.string.check_error);
            }
        } else {
            tvCookerNew.setTextColor(getResources().getColor(R.color.content_assist));
            tvCookerHot.setTextColor(getResources().getColor(R.color.content_default));
            tvCookerNew.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_13));
            tvCookerHot.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
            tvCookerNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvCookerHot.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvCookerHot.setDotVisible(true);
            tvCookerNew.setDotVisible(false);
            tvHeadNew.setTextColor(getResources().getColor(R.color.content_assist));
            tvHeadHot.setTextColor(getResources().getColor(R.color.content_default));
            tvHeadNew.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_13));
            tvHeadHot.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
            tvHeadNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvHeadHot.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvHeadHot.setDotVisible(true);
            tvHeadNew.setDotVisible(false);
            if (!TextUtils.isEmpty(chefID)) {
                getChefHot(chefID);
            } else {
                ToastUtils.getInstance().showCustomToast(R.string.check_error);
            }
        }
    }

    /**
     * Fills rect with the part of the view that is visible, in the view's own coordinates, and
     * decides only from rect.top. A view whose top edge is not clipped has rect.top equal to 0,
     * while a view whose top has scrolled out of view reports a positive top.
     */
    public static boolean isVisibleLocal(View view, boolean top) {
        Rect rect = new Rect();
        view.getLocalVisibleRect(rect);
        if (top) {
            // Strict test: the view counts as visible only when no part of its top is cut off.
            return rect.top == 0;
        }
        // With top false, any non-negative top counts as visible.
        return rect.top >= 0;
    }

    private void initRecycleView() {
        // Two vertical columns. Items are placed in whichever column is shorter, so rows need not
        // line up.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2 /*spanCount*/,
                StaggeredGridLayoutManager.VERTICAL);
        rvCookerProduction.setLayoutManager(staggeredGridLayoutManager);
        // hotAdapter was built in initClassifyData, which must run first or this would attach
        // null.
        rvCookerProduction.setAdapter(hotAdapter);
        //设置间距
        rvCookerProduction.addItemDecoration(new RecyclerView.ItemDecoration() {
            // The pixel size is read once when the decoration is created and reused for every
            // item.
            final int dp10 = getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_10);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                StaggeredGridLayoutManager.LayoutParams layoutParams =
                        (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                // Only the outer edges get an inset. A left-column item (span 0) gets dp10 on its
                // left and a right-column item gets dp10 on its right, so on a 1080-px-wide list
                // with dp10 = 30 px each column loses 30 px on its outer side and none in the
                // middle.
                if (layoutParams.getSpanIndex() == 0) {
                    outRect.left = dp10;
                } else {
                    outRect.right = dp10;
                }
            }
        });
    }

    /**
     * Loads the full chef profile. A success stores it for sharing and paints the header, which
     * ends in changeState and so starts the first recipe load. A failure or error is only logged,
     * and no recipes are requested until the user taps a tab.
     */
    private void initChefDetail(String chefID) {
        SearchFoodImpl.getInstance().getChefDetail(chefID)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // Assigned before initData(bean) runs, so share buttons work as soon as
                        // the header has been filled.
                        chefDetailBean = result.data;
                        initData(chefDetailBean);
                    } else {
                        Log.e(TAG, "chef error");
                    }
                }, throwable -> {
                    Log.e(TAG, "chef查询失败: " + throwable.getMessage());
                });
    }

    /**
     * Requests one page of the chef's recipes for the "new" tab, passing 2 as the second argument,
     * originPage and 10 per page, and merges the result into mHotList.
     */
    private void getChefNew(String chefId) {
        // The skeleton placeholder appears only on the very first load, page 1 with an empty list.
        // Tab switches and later pages keep the existing content on screen instead.
        if (originPage == 1 && mHotList.size() == 0) {
            llSkeleton.setVisibility(View.VISIBLE);
        } else {
            llSkeleton.setVisibility(View.GONE);
        }
        SearchFoodImpl.getInstance().getCookeRecipe(chefId, 2, originPage, 10)
                .subscribe(result -> {
                    llSkeleton.setVisibility(View.GONE);
                    if (result.isSuccess()) {
                        // Page 1 replaces the list, which is how a tab switch discards the other
                        // tab's items.
                        if (originPage == 1) {
                            mHotList.clear();
                        }
                        // Pages are appended only while fewer items are held than the server's
                        // total. With a total of 25: page 1 adds 10 (0 < 25), page 2 adds 10 (10 <
                        // 25), page 3 adds 5 (20 < 25), and page 4 adds nothing because 25 is not
                        // below 25.
                        if (mHotList.size() < result.data.total) {
                            mHotList.addAll(result.data.list);
                            hotAdapter.notifyDataSetChanged();
                        }
                        // The empty-state view follows the list size after the merge, so it also
                        // shows when the first page comes back empty.
                        if (mHotList.size() == 0) {
                            noneResult.setVisibility(View.VISIBLE);
                        } else {
                            noneResult.setVisibility(View.GONE);
                        }
                    } else {
                        Log.e(TAG, "chef error");
                    }
                    // Called whatever isSuccess returned, so the load-more footer is released
                    // after every response.
                    refreshLayout.finishLoadMore();
                }, throwable -> {
                    Log.e(TAG, "chef查询失败: " + throwable.getMessage());
                    refreshLayout.finishLoadMore();
                });
    }

    /**
     * Same flow as getChefNew, except it passes 3 instead of 2 as the second argument to
     * getCookeRecipe. It writes into the same mHotList and adapter.
     */
    private void getChefHot(String chefId) {
        if (originPage == 1 && mHotList.size() == 0) {
            llSkeleton.setVisibility(View.VISIBLE);
        } else {
            llSkeleton.setVisibility(View.GONE);
        }
        SearchFoodImpl.getInstance().getCookeRecipe(chefId, 3, originPage, 10)
                .subscribe(result -> {
                    llSkeleton.setVisibility(View.GONE);
                    if (result.isSuccess()) {
                        if (originPage == 1) {
                            mHotList.clear();
                        }
                        if (mHotList.size() < result.data.total) {
                            mHotList.addAll(result.data.list);
                            hotAdapter.notifyDataSetChanged();
                        }
                        if (mHotList.size() == 0) {
                            noneResult.setVisibility(View.VISIBLE);
                        } else {
                            noneResult.setVisibility(View.GONE);
                        }
                    } else {
                        Log.e(TAG, "chef error");
                    }
                    refreshLayout.finishLoadMore();
                }, throwable -> {
                    Log.e(TAG, "chef查询失败: " + throwable.getMessage());
                    refreshLayout.finishLoadMore();
                });
    }

    /**
     * Fills the header from the detail response, overwriting the placeholders set from chefInfo.
     * Images and texts are applied only when present, and certification and introduction lines are
     * hidden when empty. The final changeState starts the first page of the current tab.
     */
    private void initData(ChefDetailBean chefDetailBean) {
        if (!TextUtils.isEmpty(chefDetailBean.getChefIcon())) {
            Glide.with(this).load(chefDetailBean.getChefIcon()).into(ivCookerAvatar);
        }
        if (!TextUtils.isEmpty(chefDetailBean.getChefBrandUrl())) {
            Glide.with(this).load(chefDetailBean.getChefBrandUrl()).into(ivCookerBrand);
        }
        if (!TextUtils.isEmpty(chefDetailBean.getChefText())) {
            tvCookerName.setText(chefDetailBean.getChefText());
            customTitleBar.setTitle(chefDetailBean.getChefText());
        }
        if (!TextUtils.isEmpty(chefDetailBean.getCertification())) {
            tvCookerCert.setVisibility(View.VISIBLE);
            // Each label is the resource prefix followed by the value, for example the
            // certification string plus the certification text.
            tvCookerCert.setText(getResources().getString(R.string.certification) + chefDetailBean.getCertification());
        } else {
            tvCookerCert.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(chefDetailBean.getChefIntroduce())) {
            tvCookerDesc.setVisibility(View.VISIBLE);
            tvCookerDesc.setText(getResources().getString(R.string.description) + chefDetailBean.getChefIntroduce());
        } else {
            tvCookerDesc.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(chefDetailBean.getDetailImage())) {
            Glide.with(this).load(chefDetailBean.getDetailImage()).into(ivCookerBg);
        }


        // The recipe count line is always shown, even when the count is 0.
        tvRecipeCount.setText(chefDetailBean.getRecipeCount() + getResources().getString(R.string.dao));
        // The short-video, cooking and like rows are each hidden together with their divider view
        // when the count is 0 or less. Cooking and like counts go through NumberUtils.formatNum,
        // while the video count is shown raw.
        if (chefDetailBean.getVideoCount() > 0) {
            findViewById(R.id.vw_short_video_count).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_short_video_count).setVisibility(View.VISIBLE);
            tvShortVideoCount.setText(chefDetailBean.getVideoCount() + getResources().getString(R.string.count_t));
        } else {
            findViewById(R.id.vw_short_video_count).setVisibility(View.GONE);
            findViewById(R.id.ll_short_video_count).setVisibility(View.GONE);
        }
        if (chefDetailBean.getCookingCount() > 0) {
            findViewById(R.id.vw_production_size).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_production_size).setVisibility(View.VISIBLE);
            tvProductionSize.setText(NumberUtils.formatNum(chefDetailBean.getCookingCount()) +
                    getResources().getString(R.string.count));
        } else {
            findViewById(R.id.vw_production_size).setVisibility(View.GONE);
            findViewById(R.id.ll_production_size).setVisibility(View.GONE);
        }
        if (chefDetailBean.getLikeCount() > 0) {
            findViewById(R.id.vw_like_size).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_like_size).setVisibility(View.VISIBLE);
            tvLikeSize.setText(NumberUtils.formatNum(chefDetailBean.getLikeCount()) +
                    getResources().getString(R.string.count));
        } else {
            findViewById(R.id.vw_like_size).setVisibility(View.GONE);
            findViewById(R.id.ll_like_size).setVisibility(View.GONE);
        }
        // Loads page 1 of the tab selected in originState, which is "new" unless the user already
        // switched tabs before the detail arrived.
        changeState(originState);
    }


    /**
     * Reads the intent, starts the chef-detail request when an id is present, paints any
     * placeholder header from chefInfo, and builds the list, adapter and item click handlers.
     */
    private void initClassifyData() {
        chefID = getIntent().getStringExtra(CHEF_ID);
        chefInfo = (RecipeItemBean.ChefInfoVODTO) getIntent().getSerializableExtra("CHEF_INFO");
        if (!TextUtils.isEmpty(chefID)) {
            initChefDetail(chefID);
        }
        // Placeholders give an immediate header before the network answers. Counts are set to "0"
        // plus their unit strings and are replaced in initData(bean).
        if (chefInfo != null) {
            if (!TextUtils.isEmpty(chefInfo.getChefIcon())) {
                Glide.with(this).load(chefInfo.getChefIcon()).into(ivCookerAvatar);
            }
            if (!TextUtils.isEmpty(chefInfo.getChefText())) {
                tvCookerName.setText(chefInfo.getChefText());
                customTitleBar.setTitle(chefInfo.getChefText());
            }
            tvRecipeCount.setText("0" + getResources().getString(R.string.dao));
            tvShortVideoCount.setText("0" + getResources().getString(R.string.count_t));
            tvProductionSize.setText("0" + getResources().getString(R.string.count));
            tvLikeSize.setText("0" + getResources().getString(R.string.count));
        }
        // The two share icons are made visible only when MarketUtils reports the named package as
        // installed. Otherwise they keep the visibility they have in the layout.
        if (MarketUtils.getTools().isInstalled(this, "com.tencent.mm")) {
            ivFriendMatrix.setVisibility(View.VISIBLE);
            ivWechat.setVisibility(View.VISIBLE);
        }

        // The adapter holds this exact list instance, so the fetch handlers only mutate mHotList
        // and notify hotAdapter.
        mHotList = new ArrayList<>();
        hotAdapter = new RecipesV2Adapter(mHotList);

        // Opens a tapped recipe. Short-video recipes go to the video list route, while others open
        // either a debug mini-page when AppAgent.h5Debug is set or the normal recipe detail.
        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecipeItemBean recipeBean = mHotList.get(position);
            if ("20".equals(recipeBean.getRecipeType())) {//短视频
                // The whole recipe is passed as Gson JSON under "recipe_info", with "page_tyep"
                // set to 2.
                ARouter.getInstance()
                        .build("/md_video/VideoListActivity")
                        .withInt("page_tyep", 2)
                        .withString("recipe_info", new Gson().toJson(recipeBean))
                        .navigation();
            } else {//传统
                String modelCode = "";
                // Debug mode opens the recipe detail mini-page with "id=" plus the recipe id, and
                // skips the model lookup and read marking below.
                if (AppAgent.h5Debug) {
                    AppAgent.startDebugTiny(this,
                            "pages/recipeDetail/recipeDetail",
                            "",
                            "id=" + recipeBean.getId());
                } else {
                    // modelCode stays "" unless the recipe lists at least one model, in which case
                    // the first model's pid is used.
                    if (recipeBean.getModelInfoVOList() != null && recipeBean.getModelInfoVOList().size() > 0) {
                        modelCode = recipeBean.getModelInfoVOList().get(0).getPid();
                    }
                    // For a logged-in user the item is marked as read locally and only that row is
                    // rebound before navigating.
                    if (AppAgent.isLogin()) {
                        recipeBean.setReadWhetherUserParticipate(true);
                        adapter.notifyItemChanged(position);
                    }
                    AppAgent.startRecipeDetail(recipeBean.getId(), modelCode);
                }
            }
        });

        // Handles taps on controls inside a row: like, favorite, device and pre-made. Like and
        // favorite need a login and call FoodImpl, then update the row in place instead of
        // reloading the page.
        hotAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position can be stale if the list changed between binding and the tap, so
            // out-of-range taps are ignored.
            if (!(hotAdapter.getData().size() > position)) {
                return;
            }
            RecipeItemBean recipeBean = mHotList.get(position);
            if (view.getId() == R.id.iv_recipe_good) {
                // passClick shares one lastClick time with the favorite and device buttons, so any
                // of them within 1000 ms of another is dropped.
                if (!passClick()) {
                    return;
                }
                //未登录不进行相关操作逻辑
                if (!AppAgent.isLogin() || GlobalDataCache.userInfo == null) {
                    //跳转登录
                    ARouter.getInstance().build("/ft_mine/LoginActivity")
                            .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit).navigation(this);
                    return;
                }
                // The current liked flag on the recipe picks the request: like when not yet liked,
                // unlike otherwise. The body holds only "recipeId".
                if (!recipeBean.isLikeWhetherUserParticipate()) {
                    org.json.JSONObject jsonObj = new org.json.JSONObject();
                    RequestBody body = null;
                    try {
                        jsonObj.put("recipeId", recipeBean.getId());
                        body = RequestBody.create(HttpConstant.JSON, jsonObj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    //点赞
                    FoodImpl.getInstance().recipeThumbs(body).subscribe(new Consumer<BaseApiResultData<RecipeThumbsBean>>() {
                        @Override
                        public void accept(BaseApiResultData<RecipeThumbsBean> baseApiResultData) throws Throwable {
                            if (!baseApiResultData.isSuccess()) {
                                return;
                            }
                            // localType holds the change to apply: +1 here for a like, -1 in the
                            // unlike and unfavorite handlers. The flag is set to localType > 0, so
                            // +1 marks the recipe liked and -1 clears it.
                            BaseLocalConfigBean localConfigBean = new BaseLocalConfigBean();
                            localConfigBean.setLocalId(recipeBean.getId());
                            localConfigBean.setLocalType(1);
                            localConfigBean.setLocalPosition(position);
                            // The list may have been reloaded while the request was in flight, for
                            // example by a tab switch or load-more. So the index is checked again
                            // against the current data before it is used.
                            if (!(hotAdapter.getData().size() > localConfigBean.getLocalPosition())) {
                                return;
                            }
                            RecipeItemBean currentData =
                                    hotAdapter.getData().get(localConfigBean.getLocalPosition());
                            // The id check ensures the row at that index is still the same recipe.
                            // If a reload put a different recipe there, nothing is changed.
                            if (!currentData.getId().equals(localConfigBean.getLocalId())) {
                                return;
                            }
                            // For example, a recipe with 41 likes becomes 42 and is flagged as
                            // liked. The unlike handler applies -1, taking 42 back to 41 and
                            // clearing the flag.
                            currentData.setLikeCount(currentData.getLikeCount() + localConfigBean.getLocalType());
                            currentData.setLikeWhetherUserParticipate(localConfigBean.getLocalType() > 0);
                            // getViewByPosition works in adapter positions, which count header
                            // views, so the header count is added. With one header, data index 3
                            // is adapter position 4.
                            int currentposition = localConfigBean.getLocalPosition() + hotAdapter.getHeaderLayoutCount();
                            ImageView ivRecipeGood = (ImageView) hotAdapter.getViewByPosition(currentposition,
                                    R.id.iv_recipe_good);
                            // Both views are null when the row is not currently on screen. Then
                            // only the data item is updated and the icon and count are left alone.
                            if (ivRecipeGood != null) {
                                ivRecipeGood.setBackgroundResource(currentData.isLikeWhetherUserParticipate() ?
                                        R.mipmap.good_icon_clicked : R.mipmap.good_icon_none);
                            }
                            TextView tvRecipeGoodNum = (TextView) hotAdapter.getViewByPosition(currentposition,
                                    R.id.tv_recipe_good_num);
                            if (tvRecipeGoodNum != null) {
                                tvRecipeGoodNum.setText(NumberUtils.formatNum(currentData.getLikeCount()));
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                        }
                    });
                } else {
                    //取消点赞
                    if (GlobalDataCache.userInfo == null || !AppAgent.isLogin()) {
                        ToastUtils.getInstance().showToast(getApplication(), "请先登录");
                        return;
                    }
                    org.json.JSONObject jsonObj = new org.json.JSONObject();
                    RequestBody body = null;
                    try {
                        jsonObj.put("recipeId", recipeBean.getId());
                        body = RequestBody.create(HttpConstant.JSON, jsonObj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Same patching steps as the like handler, but with localType -1.
                    FoodImpl.getInstance().recipeThumbsDel(body).subscribe(new Consumer<BaseApiResultData<String>>() {
                        @Override
                        public void accept(BaseApiResultData<String> baseApiResultData) throws Exception {
                            BaseLocalConfigBean localConfigBean = new BaseLocalConfigBean();
                            localConfigBean.setLocalId(recipeBean.getId());
                            localConfigBean.setLocalType(-1);
                            localConfigBean.setLocalPosition(position);
                            if (!(hotAdapter.getData().size() > localConfigBean.getLocalPosition())) {
                                return;
                            }
                            RecipeItemBean currentData =
                                    hotAdapter.getData().get(localConfigBean.getLocalPosition());
                            if (!currentData.getId().equals(localConfigBean.getLocalId())) {
                                return;
                            }
                            currentData.setLikeCount(currentData.getLikeCount() + localConfigBean.getLocalType());
                            currentData.setLikeWhetherUserParticipate(localConfigBean.getLocalType() > 0);
                            int currentposition = localConfigBean.getLocalPosition() + hotAdapter.getHeaderLayoutCount();
                            ImageView ivRecipeGood = (ImageView) hotAdapter.getViewByPosition(currentposition,
                                    R.id.iv_recipe_good);
                            if (ivRecipeGood != null) {
                                ivRecipeGood.setBackgroundResource(currentData.isLikeWhetherUserParticipate() ?
                                        R.mipmap.good_icon_clicked : R.mipmap.good_icon_none);
                            }
                            TextView tvRecipeGoodNum = (TextView) hotAdapter.getViewByPosition(currentposition,
                                    R.id.tv_recipe_good_num);
                            if (tvRecipeGoodNum != null) {
                                tvRecipeGoodNum.setText(NumberUtils.formatNum(currentData.getLikeCount()));
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
                }
            } else if (view.getId() == R.id.iv_recipe_love) {
                if (!passClick()) {
                    return;
                }
                //未登录不进行相关操作逻辑
                if (!AppAgent.isLogin() || GlobalDataCache.userInfo == null) {
                    //跳转登录
                    ARouter.getInstance().build("/ft_mine/LoginActivity")
                            .withTransition(com.android.baseconfig.R.anim.activity_open_enter,
                                    com.android.baseconfig.R.anim.activity_open_exit).navigation(this);
                    return;
                }
                // The favorite flag picks between favoriting and unfavoriting, and both send a
                // body holding only "recipeId".
                if (!recipeBean.isFavoriteWhetherUserParticipate()) {
                    //收藏
                    org.json.JSONObject jsonObj = new org.json.JSONObject();
                    RequestBody body = null;
                    try {
                        jsonObj.put("recipeId", recipeBean.getId());
                        body = RequestBody.create(HttpConstant.JSON, jsonObj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    FoodImpl.getInstance().recipeFavorite(body).subscribe(new Consumer<BaseApiResultData<String>>() {
                        @Override
                        public void accept(BaseApiResultData<String> baseApiResultData) throws Throwable {
                            if (!baseApiResultData.isSuccess()) {
                                return;
                            }
                            BaseLocalConfigBean localConfigBean = new BaseLocalConfigBean();
                            localConfigBean.setLocalId(recipeBean.getId());
                            localConfigBean.setLocalType(1);
                            localConfigBean.setLocalPosition(position);
                            // The favorite response's data is a JSON string. Its "id" is kept as
                            // externalId and passed to the favorite pop-up below.
                            if (null != baseApiResultData) {
                                if (!StringUtils.isEmpty(baseApiResultData.data)) {
                                    JSONObject jsonObject = JSONObject.parseObject(baseApiResultData.data);
                                    if (null != jsonObject) {
                                        String id = jsonObject.getString("id");
                                        localConfigBean.setExternalId(id);
                                    }
                                }
                            }
                            // Same stale-position and id checks as in the like handlers before the
                            // favorite count is touched.
                            if (!(hotAdapter.getData().size() > localConfigBean.getLocalPosition())) {
                                return;
                            }
                            RecipeItemBean currentData =
                                    hotAdapter.getData().get(localConfigBean.getLocalPosition());
                            if (!currentData.getId().equals(localConfigBean.getLocalId())) {
                                return;
                            }
                            // +1 to the favorite count and the flag set to true. Then the
                            // stored_icon image and the formatted count are shown when the row is
                            // on screen.
                            currentData.setFavoriteCount(currentData.getFavoriteCount() + localConfigBean.getLocalType());
                            currentData.setFavoriteWhetherUserParticipate(localConfigBean.getLocalType() > 0);
                            int currentposition = localConfigBean.getLocalPosition() + hotAdapter.getHeaderLayoutCount();
                            ImageView ivRecipeLove = (ImageView) hotAdapter.getViewByPosition(currentposition,
                                    R.id.iv_recipe_love);
                            if (ivRecipeLove != null) {
                                ivRecipeLove.setBackgroundResource(currentData.isFavoriteWhetherUserParticipate() ?
                                        R.mipmap.stored_icon : R.mipmap.stored_icon_none);
                            }
                            TextView tvRecipeLoveNum = (TextView) hotAdapter.getViewByPosition(currentposition,
                                    R.id.tv_recipe_love_num);
                            if (tvRecipeLoveNum != null) {
                                tvRecipeLoveNum.setText(NumberUtils.formatNum(currentData.getFavoriteCount()));
                            }
                            // After a successful favorite, a pop-up is shown over the decor view
                            // with the returned id and the recipe's vertical image. Subtracting
                            // the header count gives back the data index, for example 4 - 1 = 3.
                            if (currentData.isFavoriteWhetherUserParticipate()) {
                                FavoritePopUtils.getInstance().showPop(
                                        CookerHomeActivity.this,
                                        getWindow().getDecorView(),
                                        1,
                                        localConfigBean.getExternalId(),
                                        hotAdapter.getData().get(currentposition - hotAdapter.getHeaderLayoutCount()).getVerticalImage());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                        }
                    });
                } else {
                    if (GlobalDataCache.userInfo == null || !AppAgent.isLogin()) {
                        ToastUtils.getInstance().showToast(getApplication(), "请先登录");
                        return;
                    }
                    org.json.JSONObject jsonObj = new org.json.JSONObject();
                    RequestBody body = null;
                    try {
                        jsonObj.put("recipeId", recipeBean.getId());
                        body = RequestBody.create(HttpConstant.JSON, jsonObj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    //取消收藏
                    FoodImpl.getInstance().recipeFavoriteDel(body).subscribe(new Consumer<BaseApiResultData<String>>() {
                        @Override
                        public void accept(BaseApiResultData<String> baseApiResultData) throws Exception {
                            // Unfavorite patching: -1 to the favorite count, the flag cleared, and
                            // the icon reset to stored_icon_none.
                            BaseLocalConfigBean localConfigBean = new BaseLocalConfigBean();
                            localConfigBean.setLocalId(recipeBean.getId());
                            localConfigBean.setLocalType(-1);
                            localConfigBean.setLocalPosition(position);
                            if (!(hotAdapter.getData().size() > localConfigBean.getLocalPosition())) {
                                return;
                            }
                            RecipeItemBean currentData =
                                    hotAdapter.getData().get(localConfigBean.getLocalPosition());
                            if (!currentData.getId().equals(localConfigBean.getLocalId())) {
                                return;
                            }
                            currentData.setFavoriteCount(currentData.getFavoriteCount() + localConfigBean.getLocalType());
                            currentData.setFavoriteWhetherUserParticipate(localConfigBean.getLocalType() > 0);
                            int currentposition = localConfigBean.getLocalPosition() + hotAdapter.getHeaderLayoutCount();
                            ImageView ivRecipeLove = (ImageView) hotAdapter.getViewByPosition(currentposition,
                                    R.id.iv_recipe_love);
                            if (ivRecipeLove != null) {
                                ivRecipeLove.setBackgroundResource(currentData.isFavoriteWhetherUserParticipate() ?
                                        R.mipmap.stored_icon : R.mipmap.stored_icon_none);
                            }
                            TextView tvRecipeLoveNum = (TextView) hotAdapter.getViewByPosition(currentposition,
                                    R.id.tv_recipe_love_num);
                            if (tvRecipeLoveNum != null) {
                                tvRecipeLoveNum.setText(NumberUtils.formatNum(currentData.getFavoriteCount()));
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
                }
            } else if (view.getId() == R.id.tv_hot_device) {
                if (!passClick()) {
                    return;
                }
                // A logged-out tap asks SuporPresenter to show login. Otherwise it opens the
                // device home for the recipe's first model.
                if (!AppAgent.isLogin()) {//未登录 去登陆
                    SuporPresenter.getInstance().displayLogin(true);
                } else {
                    // Assumes the recipe has at least one model, since the first element's pid is
                    // read without a size check.
                    AppAgent.startDeviceHome(recipeBean.getModelInfoVOList().get(0).getPid());
                }
            } else if (view.getId() == R.id.rl_pre_made) {
                // Opens the pre-made shop page using the first SKU of the first model. It is not
                // throttled by passClick and assumes both lists are non-empty.
                ExternalPathUtils.jumpShoppe(this, recipeBean.getId(),
                        recipeBean.getModelInfoVOList().get(0).getRecipeSkuVO().get(0).getMaterialUrl(), null, null);
            }
        });
    }
    /**
     * Time of the last accepted tap in milliseconds. It starts at 0, so the first tap always
     * passes, and it is shared by every control that calls passClick.
     */
    private long lastClick;
    /**
     * 防止快速点击事件
     */
    public boolean passClick() {
        long curTime = System.currentTimeMillis();
        // Taps within 1000 ms of the last accepted one are rejected without moving lastClick. With
        // lastClick at 5000, a tap at 5600 is refused (600 ms), and a tap at 6001 passes (1001 ms)
        // and becomes the new reference.
        if (curTime - lastClick <= 1000) {
            return false;
        }
        lastClick = curTime;
        return true;
    }
}
