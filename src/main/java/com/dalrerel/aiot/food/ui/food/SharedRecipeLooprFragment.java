/*
 * Shows a topic of shared recipes as a swipeable image pager with one dot per recipe, plus a panel
 * for the recipe on screen: name, description, device tag, hot value, like and favorite counts and
 * the chef avatar. The hosting SharedRecipeActivity supplies the topic id, device pids and topic
 * detail, and it shows or hides its title as the page scrolls. One query fills mlist, which the
 * pager adapter and the dot array both read. currentBean is shared between the query callback, the
 * page-change listener and the click handlers, and it always points at the recipe the panel
 * describes. initView must run before initData, because initData writes to the views that initView
 * looks up.
 */
package com.dalrerel.aiot.food.ui.food;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.CircleImageView;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.common.entity.RecipeLikeBean;
import com.dalrerel.aiot.common.utils.HotValuePop;
import com.dalrerel.aiot.common.utils.NumberUtils;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.adapter.ImgPagerAdapter;
import com.dalrerel.aiot.food.api.SearchFoodImpl;
import com.dalrerel.aiot.food.bean.RecipeStoreBean;
import com.dalrerel.aiot.food.bean.TopicDetailBean;
import com.dalrerel.aiot.food.utils.DoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

// 共享菜谱 -- 多个菜谱
public class SharedRecipeLooprFragment extends Fragment {
    private static final String TAG = "SharedRecipeOneFragment";
    /**
     * Intent extra key for the chef id when opening CookerHomeActivity. The chef info object goes
     * under the literal key "CHEF_INFO".
     */
    private static final String CHEF_ID = "CHEF_ID";

    ViewPager vpRecipes;

    TextView tvSharedTitle;

    TextView tvSharedContent;

    TextView tvSharedDevice;
    TextView tvrecipeName;

    TextView tvrecipeDesc;
    TextView tvTotalSize;
    NestedScrollView scrollView;
    RelativeLayout rlBottom;
    ImageView ivPlayVedio;

    RelativeLayout rlChefOuter;
    CircleImageView civChefIcon;
    TextView tvChefName;
    ImageView ivRecipeLike;
    TextView tvRecipeLikeNum;
    ImageView ivRecipeFavorite;
    TextView tvRecipeFavoriteNum;
    ImageView ivAvator;
    private TextView tvHotValue;
    private LinearLayout llHotValue;

    /**
     * Container for the page dots; initPointer empties it and refills it.
     */
    private ViewGroup group;
    private ImageView imageView;
    /**
     * One dot per recipe, where index i belongs to mlist item i. It is replaced whenever
     * initPointer runs, and onPageSelected indexes it with position % mlist.size().
     */
    private ImageView[] imageViews;

    /**
     * Never reassigned here, so every query asks for page 1 and clears mlist before adding.
     */
    private int originPage = 1; // 1-默认进入第一页，第二页：2
    /**
     * Handed to ImgPagerAdapter in initData, so each change made here is followed by
     * notifyDataSetChanged.
     */
    private List<RecipeItemBean> mlist = new ArrayList<>();
    private ImgPagerAdapter pagerAdapter;
    private TopicDetailBean recipeTopicBean;

    private String dataID; // 专题id
    private String pids; // 设备pid

    /**
     * Set in initData and used later by the scroll listener, so it must not be null once scrolling
     * starts.
     */
    private SharedRecipeActivity sharedRecipeActivity;
    /**
     * The recipe the panel currently describes. It is null until the first successful query, and
     * the like, favorite and device clicks do nothing while it is null.
     */
    RecipeItemBean currentBean;

    /**
     * Built on the first hot-value click and reused after that.
     */
    private HotValuePop hotValuePop;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_shared_recipe_type2, container, false);
        initView(rootView);
        initData();
        // Runs right after the query is started, while the list is normally still empty. The dot
        // array is rebuilt again once the query returns.
        initPointer();
        return rootView;
    }

    private void initData() {
        // 1、获取专题id + 转场参数
        sharedRecipeActivity = ((SharedRecipeActivity) getActivity());
        // The cast requires the host to be SharedRecipeActivity. Any other host throws
        // ClassCastException.
        dataID = sharedRecipeActivity.getCuisineID();
        pids = sharedRecipeActivity.getPids();

        recipeTopicBean = sharedRecipeActivity.getTopicDetail();
        // When the topic detail is null or a field is empty, the layout's default text stays in
        // place.
        if (recipeTopicBean != null && !TextUtils.isEmpty(recipeTopicBean.getCuisineTitle())) {
            tvSharedTitle.setText(recipeTopicBean.getCuisineTitle());
        }
        if (recipeTopicBean != null && !TextUtils.isEmpty(recipeTopicBean.getCuisineIntroduce())) {
            tvSharedContent.setText(recipeTopicBean.getCuisineIntroduce());
        }

        // 2、查询 Recipe 列表
        pagerAdapter = new ImgPagerAdapter(mlist);
        pagerAdapter.setImgClickListener(position -> {
            // Passes the first model's pid, or "" when the recipe has no models. For models [A,
            // B], A's pid is sent along with the recipe id and topic id.
            String pid = mlist.get(position).getModelInfoVOList() != null && mlist.get(position).getModelInfoVOList().size() > 0 ? mlist.get(position).getModelInfoVOList().get(0).getPid() : "";
            AppAgent.startRecipeDetailNew(mlist.get(position).getId(), pid, dataID);
        });
        vpRecipes.setAdapter(pagerAdapter);
        // Asynchronous; the panel, pager and dots are filled in the subscriber.
        getTopicRecipe(dataID, pids);

        rlChefOuter.setOnClickListener(v -> {
            // Ignores a second tap that comes too soon after the first, so the screen is not
            // opened twice.
            if (DoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            // Opens the chef page only when a chef id exists; otherwise a check-error toast is
            // shown.
            if (currentBean != null && currentBean.getChefInfoVO() != null
                    && !TextUtils.isEmpty(currentBean.getChefInfoVO().getChefId())) {
                Intent intent = new Intent(getActivity(), CookerHomeActivity.class);
                intent.putExtra(CHEF_ID, currentBean.getChefInfoVO().getChefId());
                intent.putExtra("CHEF_INFO", currentBean.getChefInfoVO());
                startActivity(intent);
            } else {
                ToastUtils.getInstance().showCustomToast(R.string.check_error);
            }
        });
        ivRecipeLike.setOnClickListener(v -> {
            if (DoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            // Users who are not logged in get the login prompt, and no state changes.
            if (AppAgent.isLogin()) {
                if (currentBean == null) {
                    return;
                }
                // The request is sent, then the flag, icon and count change at once without
                // waiting for the reply. The reply only logs failures. Unliking at 0 gives max(-1,
                // 0) = 0.
                if (currentBean.isLikeWhetherUserParticipate()) {
                    cancelLike(new RecipeLikeBean(currentBean.getId()));
                    currentBean.setLikeWhetherUserParticipate(false);
                    ivRecipeLike.setImageResource(R.mipmap.good_icon_none);
                    currentBean.setLikeCount(Math.max(currentBean.getLikeCount() - 1, 0));
                } else {
                    doLike(new RecipeLikeBean(currentBean.getId()));
                    currentBean.setLikeWhetherUserParticipate(true);
                    ivRecipeLike.setImageResource(R.mipmap.good_icon_clicked);
                    // For example, a count of 5 becomes 6 here; the max guard only matters on the
                    // decrement path.
                    currentBean.setLikeCount(Math.max(currentBean.getLikeCount() + 1, 0));
                }
                tvRecipeLikeNum.setText(NumberUtils.formatNum(currentBean.getLikeCount()));

            } else {
                SuporPresenter.getInstance().getCmccHelper().displayLogin(true);
            }
        });
        ivRecipeFavorite.setOnClickListener(v -> {
            if (DoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            if (AppAgent.isLogin()) {
                if (currentBean == null) {
                    return;
                }
                // Same toggle pattern as likes, using the favorite calls and icons.
                if (currentBean.isFavoriteWhetherUserParticipate()) {
                    cancelFavorite(new RecipeStoreBean(currentBean.getId()));
                    currentBean.setFavoriteWhetherUserParticipate(false);
                    ivRecipeFavorite.setImageResource(R.mipmap.stored_icon_none);
                    currentBean.setFavoriteCount(Math.max(currentBean.getFavoriteCount()-1,0));
                } else {
                    doFavorite(new RecipeStoreBean(currentBean.getId()));
                    currentBean.setFavoriteWhetherUserParticipate(true);
                    ivRecipeFavorite.setImageResource(R.mipmap.stored_icon);
                    currentBean.setFavoriteCount(Math.max(currentBean.getFavoriteCount()+1,0));
                }
                tvRecipeFavoriteNum.setText(NumberUtils.formatNum(currentBean.getFavoriteCount()));
            } else {
                SuporPresenter.getInstance().getCmccHelper().displayLogin(true);
            }
        });
        tvSharedDevice.setOnClickListener(v -> {
            if (DoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            if (AppAgent.isLogin()) {
                // Takes the pid of the first model only, and does nothing when the current recipe
                // has no model.
                if (currentBean == null || currentBean.getModelInfoVOList() == null
                        || currentBean.getModelInfoVOList().isEmpty()) {
                    return;
                }
                AppAgent.startDeviceHome(currentBean.getModelInfoVOList().get(0).getPid());
            } else {
                SuporPresenter.getInstance().displayLogin(true);
            }
        });
    }

    private void getTopicRecipe(String cuisineId, String pids) {
        // Sends the topic id, pids, originPage and the constant 100. The result is handled in the
        // first lambda and errors in the second.
        SearchFoodImpl.getInstance().getTopicRecipe(cuisineId, pids, originPage, 100)
                .subscribe(topicRecipeApiResult -> {
                    if (topicRecipeApiResult.isSuccess()) {
                        // Clearing on page 1 keeps a repeated query from duplicating items.
                        if (originPage == 1) {
                            mlist.clear();
                        }
                        // Items are added only while the list is shorter than the server total.
                        // For example, with total 3 and an empty list, all 3 are added; once the
                        // list holds 3, nothing more is added.
                        if (mlist.size() < topicRecipeApiResult.data.total) {
                            mlist.addAll(topicRecipeApiResult.data.list);
                        }
                        // A non-empty list shows the bottom panel, counter and device tag and
                        // fills them from item 0. An empty list hides all three.
                        if (mlist.size() > 0) {
                            rlBottom.setVisibility(View.VISIBLE);
                            tvTotalSize.setVisibility(View.VISIBLE);
                            tvSharedDevice.setVisibility(View.VISIBLE);
                            //轮播话题推荐菜谱默认显示第一个
                            RecipeItemBean bean = mlist.get(0);
                            // Item 0 matches the pager's starting page, so the click handlers act
                            // on the recipe on screen.
                            currentBean = mlist.get(0);
                            if (!TextUtils.isEmpty(bean.getModelDisplayName())) {
                                tvSharedDevice.setText(bean.getModelDisplayName());
                            }
                            if (!TextUtils.isEmpty(bean.getRecipeName())) {
                                tvrecipeName.setText(bean.getRecipeName());
                            }
                            if (!TextUtils.isEmpty(bean.getRecipeContent())) {
                                tvrecipeDesc.setText(bean.getRecipeContent());
                            }

                            // The counter starts at the first item, for example "1/4" for four
                            // recipes.
                            tvTotalSize.setText("1" + "/" + mlist.size());
                            // Only recipe types "20" and "10" show the play icon.
                            if ("20".equals(bean.getRecipeType())
                                    || "10".equals(bean.getRecipeType())) {
                                ivPlayVedio.setVisibility(View.VISIBLE);
                            } else {
                                ivPlayVedio.setVisibility(View.GONE);
                            }
                            // The hot-value row appears only for values above 0.
                            if (bean.getHotValue() > 0) {
                                llHotValue.setVisibility(View.VISIBLE);
                                tvHotValue.setText(NumberUtils.formatNum(bean.getHotValue()));
                            } else {
                                llHotValue.setVisibility(View.GONE);
                            }
                            tvRecipeLikeNum.setText(NumberUtils.formatNum(bean.getLikeCount()));
                            // The filled icon needs both a login and the participation flag, so a
                            // logged-out user always sees the empty icon.
                            if (AppAgent.isLogin() && bean.isLikeWhetherUserParticipate()) {
                                ivRecipeLike.setImageResource(R.mipmap.good_icon_clicked);
                            } else {
                                ivRecipeLike.setImageResource(R.mipmap.good_icon_none);
                            }
                            tvRecipeFavoriteNum.setText(NumberUtils.formatNum(bean.getFavoriteCount()));
                            if (AppAgent.isLogin() && bean.isFavoriteWhetherUserParticipate()) {
                                ivRecipeFavorite.setImageResource(R.mipmap.stored_icon);
                            } else {
                                ivRecipeFavorite.setImageResource(R.mipmap.stored_icon_none);
                            }

                            if (bean.getChefInfoVO() != null) {
                                // When there is no chef info, the avatar keeps whatever image it
                                // already had.
                                GlideApp.with(getContext()).load(bean.getChefInfoVO().getChefBrandIcon()).into(ivAvator);
                            }
                        } else {
                            rlBottom.setVisibility(View.GONE);
                            tvTotalSize.setVisibility(View.GONE);
                            tvSharedDevice.setVisibility(View.GONE);
                        }
                        // The pager picks up the new or cleared mlist only after this
                        // notification.
                        pagerAdapter.notifyDataSetChanged();
                        // The dots need the activity, which is gone if the user left first.
                        if (getActivity() != null) {
                            initPointer();
                        }
                    } else {
                        // An unsuccessful result leaves every view as it was and is only logged.
                        Log.e(TAG, "Recipe error");
                    }
                }, e -> Log.e(TAG, "Recipe查询失败: " + e.getMessage()));
    }

    private void initView(View rootView) {
        tvSharedTitle = rootView.findViewById(R.id.tv_shared_title);
        tvSharedContent = rootView.findViewById(R.id.tv_shared_content);
        vpRecipes = rootView.findViewById(R.id.vp_shared_img);
        tvSharedDevice = rootView.findViewById(R.id.tv_shared_tag);
        tvrecipeName = rootView.findViewById(R.id.tv_shared_img_tag);
        group = rootView.findViewById(R.id.ll_shared_dot); //加载点的ViewGroup
        tvrecipeDesc = rootView.findViewById(R.id.tv_recipe_desc);
        tvTotalSize = rootView.findViewById(R.id.tv_total);
        ivPlayVedio = rootView.findViewById(R.id.iv_play_vedio);
        rlBottom = rootView.findViewById(R.id.rl_bottom);
        rlChefOuter = rootView.findViewById(R.id.rl_chef_outer);
        civChefIcon = rootView.findViewById(R.id.iv_chef_icon);
        tvChefName = rootView.findViewById(R.id.tv_chef_name);
        ivRecipeLike = rootView.findViewById(R.id.iv_recipe_like);
        tvRecipeLikeNum = rootView.findViewById(R.id.tv_recipe_like_num);
        ivRecipeFavorite = rootView.findViewById(R.id.iv_recipe_favorite);
        tvRecipeFavoriteNum = rootView.findViewById(R.id.tv_recipe_favorite_num);
        ivAvator = rootView.findViewById(R.id.iv_avatar);

        llHotValue = rootView.findViewById(R.id.ll_hot_value);
        tvHotValue = rootView.findViewById(R.id.tv_hot_value);
        // Opens the hot-value popup anchored to the tapped row.
        llHotValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hotValuePop == null) {
                    hotValuePop = new HotValuePop(getContext());
                }
                hotValuePop.showPop(v);
            }
        });

        vpRecipes.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Makes the selected dot white and the rest gray. position % size maps the pager
                // position to a list index; with 3 recipes, position 4 maps to index 1.
                for (int i = 0; i < imageViews.length; i++) {
                    imageViews[position % mlist.size()].setBackgroundResource(R.drawable.dot_white_bg);
                    if (position % mlist.size() != i) {
                        imageViews[i].setBackgroundResource(R.drawable.dot_gray_bg);
                    }
                }
                // Refreshes the whole panel for the new recipe. Here the device name comes from
                // the first model's display name, while the query callback uses the bean's own
                // display name.
                RecipeItemBean bean = mlist.get(position % mlist.size());
                currentBean =  mlist.get(position % mlist.size());
                if (bean.getModelInfoVOList() != null && bean.getModelInfoVOList().size() > 0 &&  !TextUtils.isEmpty(bean.getModelInfoVOList().get(0).getModelDisplayName())) {
                    tvSharedDevice.setText(bean.getModelInfoVOList().get(0).getModelDisplayName());
                }
                if (!TextUtils.isEmpty(bean.getRecipeName())) {
                    tvrecipeName.setText(bean.getRecipeName());
                }
                if (!TextUtils.isEmpty(bean.getRecipeContent())) {
                    tvrecipeDesc.setText(bean.getRecipeContent());
                }
                // Evaluated left to right, so the index is added as a number before the text is
                // joined. Position 4 with 3 recipes gives 4 % 3 + 1 = 2, so "2/3".
                tvTotalSize.setText(position % mlist.size() + 1 + "/" + mlist.size());

                if ("20".equals(bean.getRecipeType())
                        || "10".equals(bean.getRecipeType())) {
                    ivPlayVedio.setVisibility(View.VISIBLE);
                } else {
                    ivPlayVedio.setVisibility(View.GONE);
                }
                // 处理热度、点赞、收藏 数量, 是否点赞、收藏
                if (bean.getHotValue() > 0) {
                    llHotValue.setVisibility(View.VISIBLE);
                    tvHotValue.setText(NumberUtils.formatNum(bean.getHotValue()));
                } else {
                    llHotValue.setVisibility(View.GONE);
                }
                tvRecipeLikeNum.setText(NumberUtils.formatNum(bean.getLikeCount()));
                if (AppAgent.isLogin() && bean.isLikeWhetherUserParticipate()) {
                    ivRecipeLike.setImageResource(R.mipmap.good_icon_clicked);
                } else {
                    ivRecipeLike.setImageResource(R.mipmap.good_icon_none);
                }
                tvRecipeFavoriteNum.setText(NumberUtils.formatNum(bean.getFavoriteCount()));
                if (AppAgent.isLogin() && bean.isFavoriteWhetherUserParticipate()) {
                    ivRecipeFavorite.setImageResource(R.mipmap.stored_icon);
                } else {
                    ivRecipeFavorite.setImageResource(R.mipmap.stored_icon_none);
                }
                // When there is no chef info, the avatar keeps the previous recipe's image.
                if (bean.getChefInfoVO() != null) {
                    GlideApp.with(getContext()).load(bean.getChefInfoVO().getChefBrandIcon()).into(ivAvator);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        scrollView = rootView.findViewById(R.id.nest_scroll);
        scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Past 150 px of vertical scroll the host shows its title; at 150 or less it hides it.
            if (scrollY > 150) {
                sharedRecipeActivity.showTitle();
            }else{
                sharedRecipeActivity.hideTitle();
            }
        });

    }

    /**
     * Fire-and-forget: the caller has already updated the icon and count. Here a failure is only
     * logged.
     */
    private void doLike(RecipeLikeBean likeBean) {
        SearchFoodImpl.getInstance().RecipeLike(likeBean).subscribe(apiResult -> {
            if (!apiResult.isSuccess()) {
                Logc.e(apiResult.msg);
            }
        }, e -> Logc.e(e.getMessage()));
    }

    /**
     * Counterpart of doLike, with the same logging-only handling.
     */
    private void cancelLike(RecipeLikeBean likeBean) {
        SearchFoodImpl.getInstance().cancleRecipeLike(likeBean).subscribe(apiResult -> {
            if (!apiResult.isSuccess()) {
                Logc.e(apiResult.msg);
            }
        }, e -> Logc.e(e.getMessage()));
    }

    /**
     * Favorite request; a failure is logged, and the UI change made by the click handler stays.
     */
    private void doFavorite(RecipeStoreBean storeBean) {
        SearchFoodImpl.getInstance().recipeStore(storeBean).subscribe(apiResult -> {
            if (!apiResult.isSuccess()) {
                Logc.e(apiResult.msg);
            }
        }, e -> Logc.e(e.getMessage()));
    }

    /**
     * Counterpart of doFavorite, with the same logging-only handling.
     */
    private void cancelFavorite(RecipeStoreBean storeBean) {
        SearchFoodImpl.getInstance().cancleRecipeStore(storeBean).subscribe(apiResult -> {
            if (!apiResult.isSuccess()) {
                Logc.e(apiResult.msg);
            }
        }, e -> Logc.e(e.getMessage()));
    }

    /**
     * Rebuilds every dot from the current mlist size. removeAllViews keeps repeated calls from
     * stacking dots. Each dot is dp_6 square with dp_3 left and right margins, and only the first
     * starts white. It reads its context and resources from getActivity, so it needs an attached
     * activity.
     */
    private void initPointer() {
        //动态生成指针
        group.removeAllViews();
        // An empty list gives a zero-length array and no dots.
        imageViews = new ImageView[mlist.size()];
        for (int i = 0; i < imageViews.length; i++) {
            imageView = new ImageView(getActivity());
            // 设置点的大小
            ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(
                    (int) getActivity().getResources().getDimension(R.dimen.dp_6),
                    (int) getActivity().getResources().getDimension(R.dimen.dp_6)
            );
            // 设置点的边距
            ((LinearLayout.LayoutParams) lp).setMargins((int) getActivity().getResources().getDimension(R.dimen.dp_3), 0,
                    (int) getActivity().getResources().getDimension(R.dimen.dp_3), 0);
            imageView.setLayoutParams(lp);
            imageViews[i] = imageView;
            if (i == 0) {
                imageViews[i].setBackgroundResource(R.drawable.dot_white_bg);
            } else {
                imageViews[i].setBackgroundResource(R.drawable.dot_gray_bg);
            }
            group.addView(imageViews[i]);
        }
    }

}
