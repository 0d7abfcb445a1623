/*
 * Shows a shared topic's recipes in a two-column staggered grid, with the topic title,
 * introduction and an optional activity image above it. The view references are bound first, and
 * then the host SharedRecipeActivity supplies the cuisine ID, pids and topic detail. If the
 * cuisine ID is non-empty, the first page is requested. Pages of 30 come from SearchFoodImpl into
 * mlist, which the adapter shows directly, and pull-up loading advances originPage. Taps open
 * recipe detail, a video list, the chef's home, the device home or a shop. Like and favorite taps
 * call the server and, on success, update both the list item and its visible row.
 */
package com.dalrerel.aiot.food.ui.food;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.RoundImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrerel.aiot.common.adapter.RecipesV2Adapter;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.common.entity.RecipeLikeBean;
import com.dalrerel.aiot.common.ui.activity.SampleWebActivity;
import com.dalrerel.aiot.common.utils.ExternalPathUtils;
import com.dalrerel.aiot.common.utils.FavoritePopUtils;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.api.SearchFoodImpl;
import com.dalrerel.aiot.food.bean.RecipeStoreBean;
import com.dalrerel.aiot.food.bean.TopicDetailBean;
import com.dalrerel.aiot.food.utils.DoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享公众号页面推荐配方
 */
public class SharedRecipeStaggeredFragment extends Fragment {

    /**
     * Tag for the like and favorite error logs; the paging error logs use their own literal tag.
     */
    private final static String TAG = "COOKLIST";
    private LinearLayout llSkeleton;
    SmartRefreshLayout refreshLayout;
    NestedScrollView scrollView;

    RecyclerView rvSharedImg;
    ImageView ivRecipehot;
    ImageView ivRecipeLove;
    ImageView ivRecipeGood;
    TextView tvRecipeGoodCount;
    TextView tvRecipeLoveCount;
    RoundImageView ivActivityPic;
    TextView tvSharedTitle;
    TextView tvSharedContent;
    /**
     * The adapter is built on this same list instance, so it shows any change here once it is
     * notified. Every position from an adapter callback indexes into this list.
     */
    private List<RecipeItemBean> mlist = new ArrayList<RecipeItemBean>();
    private RecipesV2Adapter adapter;
    /**
     * 1-based number of the last requested page. Only page 1 clears the list before its results
     * are added.
     */
    private int originPage = 1;
    private String cuisineID;
    private String pids;
    private SharedRecipeActivity sharedRecipeActivity;
    private TopicDetailBean recipeTopicBean;
    /**
     * Intent extra key under which the chef ID is passed to CookerHomeActivity.
     */
    private final static String CHEF_ID = "CHEF_ID";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shared_recipe_type1, container, false);
        // initView must run before initData, because initData writes into the views found there.
        // The scroll listener set in initView reads sharedRecipeActivity, which initData assigns,
        // but it only fires on later scrolls.
        initView(view);
        initData();
        return view;
    }

    private void initData() {
        // The host must be a SharedRecipeActivity; any other host makes this cast throw
        // ClassCastException.
        sharedRecipeActivity = (SharedRecipeActivity) getActivity();
        cuisineID = sharedRecipeActivity.getCuisineID();
        pids = sharedRecipeActivity.getPids();
        // With an empty cuisine ID no request is sent, the skeleton keeps its layout state, and
        // the list stays empty.
        if (!TextUtils.isEmpty(cuisineID)) {
            llSkeleton.setVisibility(View.VISIBLE);
            getTopicRecipe(cuisineID, pids);
        }
        //获取公众号推送推荐主题菜谱信息详细内容
        recipeTopicBean = sharedRecipeActivity.getTopicDetail();
        if (recipeTopicBean != null) {
            if (!TextUtils.isEmpty(recipeTopicBean.getCuisineTitle()))
                tvSharedTitle.setText(recipeTopicBean.getCuisineTitle());
        }
        if (recipeTopicBean != null) {

            if (!TextUtils.isEmpty(recipeTopicBean.getCuisineIntroduce())) {
                tvSharedContent.setText(recipeTopicBean.getCuisineIntroduce());
            }
        }
        if (recipeTopicBean != null) {

            if (!TextUtils.isEmpty(recipeTopicBean.getActivityPic())) {
                Glide.with(this).load(recipeTopicBean.getActivityPic()).into(ivActivityPic);
                ivActivityPic.setVisibility(View.VISIBLE);
                // The listener reads recipeTopicBean when it is clicked, and the tap does nothing
                // when the activity URL is empty.
                ivActivityPic.setOnClickListener(view -> {
                    //跳转至h5页面
                    if (!StringUtils.isEmpty(recipeTopicBean.getActivityUrl())) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putInt("params", 3);
                        bundle.putString("shareTitle", recipeTopicBean.getCuisineTitle());
                        bundle.putString("subtitle", recipeTopicBean.getCuisineIntroduce());
                        bundle.putString("imageUrl", recipeTopicBean.getDetailImage());
                        bundle.putString("url", recipeTopicBean.getActivityUrl());
                        intent.putExtras(bundle);
                        intent.setClass(getActivity(), SampleWebActivity.class);
                        startActivity(intent);
                    }
                });
            }
        }

        adapter = new RecipesV2Adapter(mlist);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Inside this callback, "adapter" is the callback parameter, which shadows the
                // field. Both refer to the adapter that delivered the click.
                RecipeItemBean itemBean = mlist.get(position);
                // A recipe type of "20" opens the video list with the whole item serialized to
                // JSON, and returns early. Every other type opens the recipe detail.
                if ("20".equals(itemBean.getRecipeType())) {
                    ARouter.getInstance().
                            build("/md_video/VideoListActivity")
                            .withInt("page_tyep", 2)
                            .withString("recipe_info", new Gson().toJson(itemBean))
                            .navigation();
                    return;
                } else {
                    String pid = "";
                    // The pid falls back to an empty string when the item has no model info, and
                    // only the first model's pid is used.
                    if (itemBean.getModelInfoVOList() != null && itemBean.getModelInfoVOList().size() > 0) {
                        pid = itemBean.getModelInfoVOList().get(0).getPid();
                    }
                    if (AppAgent.isLogin()) {
                        // The read flag is only set locally, and only for logged-in users;
                        // notifyItemChanged redraws just this row.
                        itemBean.setReadWhetherUserParticipate(true);
                        adapter.notifyItemChanged(position);
                    }
                    AppAgent.startRecipeDetail(itemBean.getId(), pid);
                }
            }

        });
        // Child taps are dispatched by view ID. The hot-icon check is a separate if, and the rest
        // form one else-if chain.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (view.getId() == R.id.iv_recipe_hot) {
                String pid = "";
                if (mlist.get(position).getModelInfoVOList() != null && mlist.get(position).getModelInfoVOList().size() > 0) {
                    pid = mlist.get(position).getModelInfoVOList().get(0).getPid();
                }
                AppAgent.startRecipeDetailNew(mlist.get(position).getId(), pid, cuisineID);
            }

            if (view.getId() == R.id.iv_recipe_good) {
                // A tap that DoubleClickUtils counts as too fast is dropped, so two like requests
                // can't be in flight at once and change the count twice.
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }

                if (AppAgent.isLogin()) {
                    // The local like flag decides whether to like or unlike. It only flips after
                    // the server reports success, inside changeRecipeLike.
                    if (mlist.get(position).isLikeWhetherUserParticipate()) {
                        cancleRecipeLike(new RecipeLikeBean(mlist.get(position).getId()), position);
                    } else {
                        RecipeLike(new RecipeLikeBean(mlist.get(position).getId()), position);
                    }
                } else {
                    SuporPresenter.getInstance().getCmccHelper().displayLogin(true);
                }
            } else if (view.getId() == R.id.iv_recipe_love) {
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }

                if (AppAgent.isLogin()) {
                    // Mirrors the like branch, using the local favorite flag to choose between
                    // storing and removing.
                    if (mlist.get(position).isFavoriteWhetherUserParticipate()) {
                        cancleRecipeStored(new RecipeStoreBean(mlist.get(position).getId()), position);
                    } else {
                        setRecipeStored(new RecipeStoreBean(mlist.get(position).getId()), position);
                    }
                } else {
                    SuporPresenter.getInstance().getCmccHelper().displayLogin(true);
                }
            } else if (R.id.tv_make_num == view.getId()) {
            } else if (view.getId() == com.dalrerel.aiot.common.R.id.civ_chief_head || view.getId() == com.dalrerel.aiot.common.R.id.tv_chief_name) {
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                RecipeItemBean itemBean = mlist.get(position);
                // The chef's home opens only when a chef ID is present; otherwise an error toast
                // is shown.
                if (!TextUtils.isEmpty(itemBean.getChefInfoVO().getChefId())) {
                    Intent intent = new Intent(getActivity(), CookerHomeActivity.class);
                    intent.putExtra(CHEF_ID, itemBean.getChefInfoVO().getChefId());
                    intent.putExtra("CHEF_INFO", itemBean.getChefInfoVO());
                    startActivity(intent);
                } else {
                    ToastUtils.getInstance().showCustomToast(R.string.check_error);
                }
            } else if (view.getId() == R.id.tv_hot_device) {
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (!AppAgent.isLogin()) {
                    SuporPresenter.getInstance().displayLogin(true);
                    return;
                }

                RecipeItemBean itemBean = mlist.get(position);
                String hotSalePid = itemBean.getModelInfoVOList().get(0).getPid();
                AppAgent.startDeviceHome(hotSalePid);
            } else if (view.getId() == R.id.rl_pre_made) {
                RecipeItemBean itemBean = mlist.get(position);
                ExternalPathUtils.jumpShoppe(getActivity(), null, itemBean.getModelInfoVOList().get(0).getRecipeSkuVO().get(0).getMaterialUrl(), null, cuisineID);

            }
        });
        // Two vertical columns whose items keep their own heights, so rows don't line up.
        rvSharedImg.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvSharedImg.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Resolved once, when the decoration is created; getResources works here because
            // initData runs while the fragment is attached in onCreateView.
            final int dp10 = getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_10);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int spanIndex = ((StaggeredGridLayoutManager.LayoutParams)
                        view.getLayoutParams()).getSpanIndex();
                //判断列数，第一列外边距左边10，第二列外边距右边10
                if (spanIndex == 0) {
                    outRect.left = dp10;
                } else {
                    outRect.right = dp10;
                }
            }
        });
        rvSharedImg.setAdapter(adapter);
    }

    /**
     * activityCode receives the cuisine ID. Each call asks for page originPage with 30 items per
     * page.
     */
    private void getTopicRecipe(String activityCode, String pids) {
        SearchFoodImpl.getInstance()
                .getTopicRecipe(activityCode, pids, originPage, 30)
                .subscribe(apiResultData -> {
                    // The skeleton is hidden on any delivered result, successful or not. The
                    // throwable branch doesn't hide it.
                    llSkeleton.setVisibility(View.GONE);
                    if (apiResultData.isSuccess()) {
                        if (1 == originPage) {
                            mlist.clear();
                        }
                        // Loading more stays enabled until the current page equals allpages. For
                        // example, with allpages 3, loading stops once page 3 arrives.
                        refreshLayout.setEnableLoadMore(originPage != apiResultData.data.allpages);
                        // New items are added only while the list holds fewer than total. For
                        // example, with total 45, page 2 is added after the 30 items of page 1.
                        // Once the list holds 45, a repeated response is ignored.
                        if (mlist.size() < apiResultData.data.total) {
                            mlist.addAll(apiResultData.data.list);
                        }
                        // 刷新值
                        adapter.notifyDataSetChanged();
                    } else {
                        // The page never drops below 1, so a failed first page still asks for page
                        // 1 next time.
                        if (originPage > 1) {
                            originPage--;
                        }
                        Log.e("SharedRecipeOneFragment", "Recipe error");
                    }
                    // Ends the footer's loading state whether or not the response succeeded. The
                    // throwable branch does the same, so the footer never stays spinning.
                    refreshLayout.finishLoadMore();
                }, throwable -> {
                    refreshLayout.finishLoadMore();
                    if (originPage > 1) {
                        originPage--;
                    }
                    Log.e("SharedRecipeOneFragment", "Recipe查询失败: " + throwable.getMessage());
                });
    }

    private void initView(View view) {
        llSkeleton = view.findViewById(R.id.ll_skeleton);
        tvSharedTitle = view.findViewById(R.id.tv_shared_title);
        ivActivityPic = view.findViewById(R.id.riv_pic);
        tvSharedContent = view.findViewById(R.id.tv_shared_content);
        rvSharedImg = view.findViewById(R.id.rv_shared_img);
        scrollView = view.findViewById(R.id.nest_scroll);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        // Pull-down refresh is off, so new data only arrives through pull-up loading.
        refreshLayout.setEnableRefresh(false);
        //配方图标集合
        ivRecipehot = view.findViewById(R.id.iv_recipe_hot);
        ivRecipeLove = view.findViewById(R.id.iv_recipe_love);
        ivRecipeGood = view.findViewById(R.id.iv_recipe_good);
        tvRecipeGoodCount = view.findViewById(R.id.tv_recipe_good_num);
        tvRecipeLoveCount = view.findViewById(R.id.tv_recipe_love_num);

        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The activity title is shown once the content is scrolled more than 150 pixels
                // down, and hidden at 150 or less. This runs on every scroll event.
                if (scrollY > 150) {
                    sharedRecipeActivity.showTitle();
                } else {
                    sharedRecipeActivity.hideTitle();
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is incremented before the request and is rolled back when the request
            // fails, so a failed page is requested again on the next pull-up.
            originPage++;
            getTopicRecipe(cuisineID, pids);
        });
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
    }


    /**
     * On success, the favorite is first applied locally. Then, if the fragment is still attached
     * and the response data is non-empty, the data is parsed as JSON and its "id" is passed to the
     * favorite pop-up together with the item's vertical image.
     */
    private void setRecipeStored(RecipeStoreBean request, int position) {
        SearchFoodImpl.getInstance().recipeStore(request).subscribe(apiResultData -> {
            if (apiResultData.isSuccess()) {
                changeRecipeFavorite(true, position);
                // The pop-up needs an attached activity and its window. A response that arrives
                // after detach still updates the list item, but skips the pop-up.
                if (getActivity() != null && !StringUtils.isEmpty(apiResultData.data)) {
                    JSONObject jsonObject = JSONObject.parseObject(apiResultData.data);
                    if (jsonObject != null) {
                        FavoritePopUtils.getInstance().showPop(getActivity(),
                                getActivity().getWindow().getDecorView(), 1,
                                jsonObject.getString("id"),
                                adapter.getData().get(position).getVerticalImage());
                    }
                }
            } else {
                Logc.e(apiResultData.msg);
                Log.e(TAG, "foodRecommond error");
            }
        }, throwable -> Logc.e(throwable.getMessage()));
    }

    /**
     * On failure nothing changes locally, so the flag and the count keep their last confirmed
     * values.
     */
    private void cancleRecipeStored(RecipeStoreBean request, int position) {
        SearchFoodImpl.getInstance().cancleRecipeStore(request).subscribe(apiResultData -> {
            if (apiResultData.isSuccess()) {
                changeRecipeFavorite(false, position);
            } else {
                Logc.e(apiResultData.msg);
                Log.e(TAG, "foodRecommond error");
            }
        }, throwable -> Logc.e(throwable.getMessage()));
    }

    /**
     * Like counterpart of setRecipeStored, with no pop-up. Failures are only logged.
     */
    private void RecipeLike(RecipeLikeBean request, int position) {
        SearchFoodImpl.getInstance().RecipeLike(request).subscribe(apiResultData -> {
            if (apiResultData.isSuccess()) {
                changeRecipeLike(true, position);
            } else {
                Log.e(TAG, "foodRecommond error");

            }
        }, throwable -> Logc.e(throwable.getMessage()));
    }

    private void cancleRecipeLike(RecipeLikeBean request, int position) {
        SearchFoodImpl.getInstance().cancleRecipeLike(request).subscribe(apiResultData -> {
            if (apiResultData.isSuccess()) {
                changeRecipeLike(false, position);
            } else {
                Log.e(TAG, "foodRecommond error");
            }
        }, throwable -> Logc.e(throwable.getMessage()));
    }

    /**
     * Flips the favorite flag and changes the count by one. For example, 5 becomes 6 on store and
     * 4 on cancel. It then patches the row's views in place without notifying the adapter.
     * getViewByPosition gives null when the row isn't bound, and in that case only the list item
     * changes.
     */
    private void changeRecipeFavorite(boolean isStore, int position) {
        RecipeItemBean recipeItemBean = mlist.get(position);

        recipeItemBean.setFavoriteWhetherUserParticipate(isStore);
        if (isStore) {
            recipeItemBean.setFavoriteCount(recipeItemBean.getFavoriteCount() + 1);
        } else {
            recipeItemBean.setFavoriteCount(recipeItemBean.getFavoriteCount() - 1);
        }
        TextView textView = (TextView) adapter.getViewByPosition(position, R.id.tv_recipe_love_num);
        ImageView view = (ImageView) adapter.getViewByPosition(position, R.id.iv_recipe_love);

        if (textView != null) {
            textView.setText(String.valueOf(recipeItemBean.getFavoriteCount()));
        }

        if (view != null) {
            if (recipeItemBean.isFavoriteWhetherUserParticipate()) {
                // The favorite icon is switched through the view's background, while
                // changeRecipeLike switches the like icon through its image source.
                view.setBackgroundResource(R.mipmap.stored_icon);
            } else {
                view.setBackgroundResource(R.mipmap.stored_icon_none);
            }
        }
    }

    /**
     * Same pattern as changeRecipeFavorite, but for the like flag, the like count and the like
     * icon.
     */
    private void changeRecipeLike(boolean isLike, int position) {
        RecipeItemBean recipeItemBean = mlist.get(position);

        recipeItemBean.setLikeWhetherUserParticipate(isLike);
        if (isLike) {
            recipeItemBean.setLikeCount(recipeItemBean.getLikeCount() + 1);
        } else {
            recipeItemBean.setLikeCount(recipeItemBean.getLikeCount() - 1);
        }
        TextView textView = (TextView) adapter.getViewByPosition(position, R.id.tv_recipe_good_num);
        ImageView view = (ImageView) adapter.getViewByPosition(position, R.id.iv_recipe_good);

        if (textView != null) {
            textView.setText(String.valueOf(recipeItemBean.getLikeCount()));
        }

        if (view != null) {
            if (recipeItemBean.isLikeWhetherUserParticipate()) {
                view.setImageResource(R.mipmap.good_icon_clicked);
            } else {
                view.setImageResource(R.mipmap.good_icon_none);
            }
        }
    }

}
