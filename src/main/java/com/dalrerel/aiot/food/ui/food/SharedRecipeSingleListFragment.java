/*
 * Shows a topic's recipes inside the host SharedRecipeActivity. It reads the topic id, pids and
 * topic detail from the host, fills the title and introduction, and loads recipes ten per page
 * through SearchFoodImpl into mlist, which the adapter also displays. Load-more advances
 * originPage and calls the same loader, which appends rows. Row taps open recipe detail, chef home
 * or device home; the like and favorite icons call the service and then patch the row's bean and
 * views in place. initView must run before initData, because initData and the loader's callbacks
 * write to the views it looks up.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.common.entity.RecipeLikeBean;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.adapter.SharedRecipe1Adapter;
import com.dalrerel.aiot.food.api.SearchFoodImpl;
import com.dalrerel.aiot.food.bean.RecipeStoreBean;
import com.dalrerel.aiot.food.bean.TopicDetailBean;
import com.dalrerel.aiot.food.utils.DoubleClickUtils;
import com.dalrerel.aiot.food.view.OneItemDecoration;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SharedRecipeSingleListFragment extends Fragment {
    private static final String TAG = "COOKLIST";

    SmartRefreshLayout refreshLayout;
    SwipeRecyclerView rvSharedImg;
    /**
     * The same list object is handed to the adapter, so changing it and then calling
     * notifyDataSetChanged redraws the rows. Every click position indexes straight into it.
     */
    private List<RecipeItemBean> mlist = new ArrayList<>();
    TextView tvSharedTitle;
    TextView tvSharedContent;
    private SharedRecipe1Adapter adapter;
    private ImageView ivLoad;
    NestedScrollView scrollView;
    /**
     * One-based number of the last page requested. It starts at 1 so the first load clears the
     * list.
     */
    private int originPage = 1;
    /**
     * Topic id from the host activity. It is also passed as the third argument whenever a recipe
     * detail page is opened.
     */
    private String dataID;
    private String pids;
    /**
     * Set in initData by casting getActivity(), so hosting this fragment in any other activity
     * throws ClassCastException.
     */
    private SharedRecipeActivity sharedRecipeActivity;
    private TopicDetailBean recipeTopicBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_shared_recipe_type3, container, false);
        initView(view);
        initData();
        return view;
    }

    /**
     * Intent extra key under which the chef id is passed to CookerHomeActivity.
     */
    private static final String CHEF_ID = "CHEF_ID";

    private void initData() {
        sharedRecipeActivity = (SharedRecipeActivity) getActivity();
        dataID = sharedRecipeActivity.getCuisineID();
        pids = sharedRecipeActivity.getPids();

        // With an empty id no request is made, so nothing hides ivLoad; only the loader's success
        // callback sets it to GONE.
        if (!TextUtils.isEmpty(dataID)) {
            getTopicRecipe(dataID,pids);
        }
        // Title and introduction are replaced only when non-empty, so a missing value leaves the
        // layout's own text in place.
        recipeTopicBean = sharedRecipeActivity.getTopicDetail();
        if (recipeTopicBean != null && !TextUtils.isEmpty( recipeTopicBean.getCuisineTitle())){
            tvSharedTitle.setText(recipeTopicBean.getCuisineTitle());
        }
        if (recipeTopicBean != null && !TextUtils.isEmpty(recipeTopicBean.getCuisineIntroduce())){
            tvSharedContent.setText(recipeTopicBean.getCuisineIntroduce());
        }

        adapter = new SharedRecipe1Adapter(R.layout.item_shared_recipe, mlist, getActivity());
        adapter.setDescVisiable(true);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // pid stays empty when the recipe has no model info; otherwise the first model's
                // pid is used.
                RecipeItemBean bean = mlist.get(position);
                String pid = "";
                if(bean.getModelInfoVOList()!=null && bean.getModelInfoVOList().size()>0){
                    pid = bean.getModelInfoVOList().get(0).getPid();
                }
                AppAgent.startRecipeDetailNew(bean.getId(),pid,dataID);
            }
        });
        // One listener serves every clickable child of a row and branches on the clicked view's
        // id.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_recipe_hot) {
                RecipeItemBean bean = mlist.get(position);
                String pid = "";
                if(bean.getModelInfoVOList()!=null && bean.getModelInfoVOList().size()>0){
                    pid = bean.getModelInfoVOList().get(0).getPid();
                }
                AppAgent.startRecipeDetailNew(bean.getId(),pid,dataID);
            }
            else if (view.getId() == R.id.iv_recipe_good) {
                // Repeated taps inside the double-click window are dropped, so a single tap cannot
                // send two like requests.
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (AppAgent.isLogin()) {
                    // The row's current like flag chooses the request: an already liked recipe is
                    // un-liked, otherwise it is liked.
                    if (mlist.get(position).isLikeWhetherUserParticipate()) {
                        cancleRecipeLike(new RecipeLikeBean(mlist.get(position).getId()), position);
                    } else {
                        RecipeLike(new RecipeLikeBean(mlist.get(position).getId()), position);
                    }
                } else {
                    // A user who is not logged in gets the login prompt and no request is sent.
                    SuporPresenter.getInstance().getCmccHelper().displayLogin(true);
                }
            } else if (view.getId() == R.id.iv_recipe_love) {
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (AppAgent.isLogin()) {
                    if (mlist.get(position).isFavoriteWhetherUserParticipate()) {
                        cancleRecipeStored(new RecipeStoreBean(mlist.get(position).getId()), position);
                    } else {
                        setRecipeStored(new RecipeStoreBean(mlist.get(position).getId()), position);
                    }
                }
                else {
                    SuporPresenter.getInstance().getCmccHelper().displayLogin(true);
                }
            } else if (view.getId() == R.id.rl_chef_outer) {
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                RecipeItemBean recipeDetail = mlist.get(position);
                // The chef home page opens only when the chef id is non-empty; it receives both
                // the id and the whole chef info object. Otherwise an error toast is shown.
                if (!TextUtils.isEmpty(recipeDetail.getChefInfoVO().getChefId())) {
                    Intent intent = new Intent(getActivity(), CookerHomeActivity.class);
                    intent.putExtra(CHEF_ID, recipeDetail.getChefInfoVO().getChefId());
                    intent.putExtra("CHEF_INFO", recipeDetail.getChefInfoVO());
                    startActivity(intent);
                } else {
                    ToastUtils.getInstance().showCustomToast(R.string.check_error);
                }
            }else if(view.getId() == R.id.tv_hot_device){
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                if(!AppAgent.isLogin()){
                    SuporPresenter.getInstance().displayLogin(true);
                }else{
                    RecipeItemBean hotBean = mlist.get(position);
                    // The device home page is opened for the first model's pid.
                    AppAgent.startDeviceHome(hotBean.getModelInfoVOList().get(0).getPid());
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSharedImg.setLayoutManager(manager);
        rvSharedImg.addItemDecoration(new OneItemDecoration(getActivity()));
        // Rows are laid out vertically, with OneItemDecoration applied to each row.
        rvSharedImg.setAdapter(adapter);

    }

    /**
     *  获取专题菜谱页
     */
    private void getTopicRecipe(String id,String pids) {
        // Page size is fixed at 10, and originPage is read again inside the callback, so it must
        // not change while a request is in flight.
        SearchFoodImpl.getInstance().getTopicRecipe(id, pids,originPage, 10).subscribe(topicRecipe -> {
            ivLoad.setVisibility(View.GONE);
            if(topicRecipe.isSuccess()){
                // Page 1 replaces the list; later pages append to it. Every later request is made
                // after load-more advances originPage, so the list is cleared only on the first load.
                if (originPage == 1) {
                    mlist.clear();
                }
                // Rows are appended only while fewer than total are held. Example with total 25:
                // page 1 gives 10 rows, page 2 gives 20, page 3 gives 25, and page 4 finds 25 not
                // below 25, so it adds nothing and shows the no-more footer instead.
                if (mlist.size()<topicRecipe.data.total){
                    mlist.addAll(topicRecipe.data.list);
                }else{
                    View emp_v = getLayoutInflater().inflate(R.layout.item_nomore, rvSharedImg, false);
                    // The footer is added only when rows exist and no footer is present yet, so
                    // repeated pulls past the end never stack footers.
                    if(mlist.size()>0&&rvSharedImg.getFooterCount()==0){
                        rvSharedImg.addFooterView(emp_v);
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                // A server-side failure undoes the load-more increment, just as a thrown error
                // does below.
                if (originPage > 1) {
                    originPage--;
                }
                Log.e("SharedRecipeOneFragment", "Recipe error");
            }
            // Called on both branches so the load-more spinner always stops.
            refreshLayout.finishLoadMore();
        }, t -> {
            refreshLayout.finishLoadMore();
            if (originPage > 1) {
                originPage--;
            }
            Log.e("SharedRecipeOneFragment", "Recipe查询失败: " + t.getMessage());
        });
    }

    //初始化UI
    private void initView(View view) {
        rvSharedImg = view.findViewById(R.id.rv_shared_tv_img);
        tvSharedTitle = view.findViewById(R.id.tv_shared_title);
        tvSharedContent = view.findViewById(R.id.tv_shared_content);
        scrollView = view.findViewById(R.id.nest_scroll);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        ivLoad = view.findViewById(R.id.iv_load);
        // Pull-to-refresh is disabled; this list only grows through load-more.
        refreshLayout.setEnableRefresh(false);
        scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Past 150 px of scroll the host activity shows its title bar, and it hides the bar
            // again when scrolled back above that.
            if(scrollY>150){
                sharedRecipeActivity.showTitle();
            }else{
                sharedRecipeActivity.hideTitle();
            }
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is advanced before the request and is rolled back when the request
            // fails, so a failed page is requested again on the next pull-up.
            originPage++;
             getTopicRecipe(dataID,pids);
        });

        // Uses the library's classic footer to show load-more progress.
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
    }

    /**
     * 收藏
     */
    private void setRecipeStored(RecipeStoreBean recipeStore, int position) {
        // On success the row is patched directly instead of rebuilt: the filled icon, the favorite
        // flag set to true, the count raised by one and the count text refreshed.
        SearchFoodImpl.getInstance().recipeStore(recipeStore).subscribe(data -> {
            if (data.isSuccess()) {
                // Views are looked up by adapter position, so they belong to whatever row is at
                // that position when the response arrives.
                ImageView ivRecipeLove = (ImageView) adapter.getViewByPosition(position, R.id.iv_recipe_love);
                ivRecipeLove.setImageResource(R.mipmap.stored_icon);
                adapter.getData().get(position).setFavoriteWhetherUserParticipate(true);
                adapter.getData().get(position).setFavoriteCount(adapter.getData().get(position).getFavoriteCount() + 1);
                TextView tvRecipeLoveNum = (TextView) adapter.getViewByPosition(position, R.id.tv_recipe_love_num);
                tvRecipeLoveNum.setText(String.valueOf(adapter.getData().get(position).getFavoriteCount()));
            } else {
                // The server's message is logged through Logc and a fixed tag line goes to logcat.
                // The row is left unchanged.
                Logc.e(data.msg);
                Log.e(TAG, "foodRecommond error");
            }
        }, e -> {
            Logc.e( e.getMessage());
        });


    }

    /**
     * 取消收藏
     */
    private void cancleRecipeStored(RecipeStoreBean recipeStore, int position) {
        SearchFoodImpl.getInstance().cancleRecipeStore(recipeStore).subscribe(data -> {
            if (data.isSuccess()) {
                ImageView ivRecipeLove = (ImageView) adapter.getViewByPosition(position, R.id.iv_recipe_love);
                ivRecipeLove.setImageResource(R.mipmap.stored_icon_none);
                adapter.getData().get(position).setFavoriteWhetherUserParticipate(false);
                // The count is clamped at zero, so a count already at 0 stays 0 rather than
                // becoming -1.
                adapter.getData().get(position).setFavoriteCount(Math.max(0, adapter.getData().get(position).getFavoriteCount() - 1));
                TextView tvRecipeLoveNum = (TextView) adapter.getViewByPosition(position, R.id.tv_recipe_love_num);
                tvRecipeLoveNum.setText(String.valueOf(adapter.getData().get(position).getFavoriteCount()));
            } else {
                Logc.e(data.msg);
                Log.e(TAG, "foodRecommond error");
            }
        }, e -> {
            Logc.e( e.getMessage());
        });


    }

    /**
     * 点赞
     */
    private void RecipeLike(RecipeLikeBean recipeLike, int position) {
        // Mirrors setRecipeStored for likes: on success the row's like flag is set and its like
        // count raised by one.
        SearchFoodImpl.getInstance().RecipeLike(recipeLike).subscribe(data -> {
            if (data.isSuccess()) {
                // Like updates use the good icon and good count views, not the love views.
                ImageView ivRecipeGood = (ImageView) adapter.getViewByPosition(position, R.id.iv_recipe_good);
                ivRecipeGood.setImageResource(R.mipmap.good_icon_clicked);
                adapter.getData().get(position).setLikeWhetherUserParticipate(true);
                adapter.getData().get(position).setLikeCount(adapter.getData().get(position).getLikeCount() + 1);
                TextView tvRecipeGoodNum = (TextView) adapter.getViewByPosition(position, R.id.tv_recipe_good_num);
                tvRecipeGoodNum.setText(String.valueOf(adapter.getData().get(position).getLikeCount()));
            } else {
                Log.e(TAG, "foodRecommond error");
            }
        }, e -> {
            Logc.e( e.getMessage());
        });


    }

    /**
     * 取消点赞
     */
    private void cancleRecipeLike(RecipeLikeBean recipeLike, int position) {
        // On success the empty like icon is shown, the like flag is cleared and the like count is
        // lowered.
        SearchFoodImpl.getInstance().cancleRecipeLike(recipeLike).subscribe(data -> {
            if (data.isSuccess()) {
                ImageView ivRecipeGood = (ImageView) adapter.getViewByPosition(position, R.id.iv_recipe_good);
                ivRecipeGood.setImageResource(R.mipmap.good_icon_none);
                adapter.getData().get(position).setLikeWhetherUserParticipate(false);
                // Same clamp as for favorites: a like count of 0 stays 0.
                adapter.getData().get(position).setLikeCount(Math.max(0, adapter.getData().get(position).getLikeCount() - 1));
                TextView tvRecipeGoodNum = (TextView) adapter.getViewByPosition(position, R.id.tv_recipe_good_num);
                tvRecipeGoodNum.setText(String.valueOf(adapter.getData().get(position).getLikeCount()));
            } else {
                Log.e(TAG, "foodRecommond error");
            }
        }, e -> {
            Logc.e( e.getMessage());
        });


    }
}
