/*
 * Shows one recipe collection (topic) inside a single FrameLayout. It fetches the topic by the id
 * passed in the intent, then fills the frame with one of three fragment layouts chosen by the
 * topic's cuisineType. The hosted fragments read the ids and the loaded topic back through the
 * public getters. The title bar gives two share buttons that send the topic as a JSON message.
 */
package com.dalrerel.aiot.food.ui.food;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.base.BaseActivity;
import com.android.baseconfig.base.BasePresenter;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.common.utils.MPLoggerUtils;
import com.dalrerel.aiot.common.utils.MarketUtils;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.api.SearchFoodImpl;
import com.dalrerel.aiot.food.bean.TopicDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * des 菜谱集合界面-主题
 */

public class SharedRecipeActivity extends BaseActivity {

    FrameLayout flSharedRoot;
    CustomTitleBar customTitleBar;
    /**
     * Topic id read from the CUISINE_ID extra. It is used both for the fetch and as the tail of
     * the share URL.
     */
    private String cuisineID;
    /**
     * Read from the "pids" extra; it becomes an empty string instead of null.
     */
    private String pids;
    private List<RecipeItemBean> recipeList = new ArrayList();
    /**
     * Null until getTopicDetail succeeds. showTitle, hideTitle and initShare depend on it.
     */
    private TopicDetailBean topicDetailBean;
    private Fragment currentFrgment;
    /**
     * Intent extra key that callers use to pass the topic id.
     */
    public static final String CUISINE_ID = "CUISINE_ID";

    private String topicId;

    @Override
    protected int resourceId() {
        return R.layout.activity_shared_recipe;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; data comes straight from SearchFoodImpl.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views, and initView must run before
        // the topic fetch can need the title bar.
        setContentView(resourceId());
        initView();
        initClassifyData();
    }


    /**
     * Replaces the frame only when the reply succeeds and holds a topic. A failure or error just
     * logs, leaving the frame empty.
     */
    private void getTopicDetail(String cuisineID) {
        SearchFoodImpl.getInstance().getTopicDetail(cuisineID)
                .subscribe(divAndDiscoverResultData -> {
                    if (divAndDiscoverResultData.isSuccess()) {
                        topicDetailBean = divAndDiscoverResultData.data;
                        if (topicDetailBean != null) {
                            initFrament(topicDetailBean.getCuisineType());
                        }
                    } else {
                        Log.e(TAG, "Topic error");
                    }
                }, throwable -> {
                    Log.e(TAG, "Topic查询失败: " + throwable.getMessage());
                });

    }

    public String getCuisineID() {
        return cuisineID;
    }

    public String getPids() {
        return pids;
    }
    /**
     * cuisineType 1 picks the staggered fragment, 3 picks the single list, and 2, any other
     * positive value, zero or a negative value picks the loop fragment. commitNow attaches the
     * fragment at once, so it can call the getters straight away.
     */
    private void initFrament(int cuisineType) {
        Log.e(TAG, "state =" + cuisineType);
        if (cuisineType > 0) {
            if (cuisineType == 1) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_shared_recipe_root,
                        new SharedRecipeStaggeredFragment()).commitNow();
            } else if (cuisineType == 3) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_shared_recipe_root,
                        new SharedRecipeSingleListFragment()).commitNow();
            } else if (cuisineType == 2) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_shared_recipe_root,
                        new SharedRecipeLooprFragment()).commitNow();
            } else {
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_shared_recipe_root,
                        new SharedRecipeLooprFragment()).commitNow();
            }
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_shared_recipe_root,
                    new SharedRecipeLooprFragment()).commitNow();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        flSharedRoot = findViewById(R.id.fl_shared_recipe_root);
        customTitleBar = findViewById(R.id.classify_toolbar);
        // The two share icons are set only when that package is installed. Their click listeners
        // are set either way.
        if (MarketUtils.getTools().isInstalled(this, "com.tencent.mm")) {
            customTitleBar.setFirstRightIcon(R.mipmap.friend_matrix_mini);
            customTitleBar.setRightIcon(R.mipmap.wechat_mini);
        }

        customTitleBar.setIvLeftOnClickListener(v -> finish());
        // The right icon shares with shareType 1 and the first-right icon with shareType 2.
        customTitleBar.setIvRightOnClickListener(v -> initShare(1));
        customTitleBar.setIvFirstRightOnClickListener(v -> initShare(2));

        // Counts one album visit each time the view is set up.
        MPLoggerUtils.albumJumpCount();
    }

    public List<RecipeItemBean> getRecipeLists() {
        return recipeList;
    }
    public TopicDetailBean getTopicDetail() {
        return topicDetailBean;
    }

    private void initClassifyData() {
        // The topic id may be null if the extra is missing; it is passed to the fetch and the log
        // as is.
        cuisineID = getIntent().getStringExtra(CUISINE_ID);
        pids = getIntent().getStringExtra("pids");
        if (TextUtils.isEmpty(pids)) {
            pids = "";
        }
        getTopicDetail(cuisineID);
        SuporPresenter.getInstance().logBrowse("album_page", cuisineID);
    }


    /**
     * Reads topicDetailBean without a null check, so it may only be called after the topic has
     * loaded.
     */
    public void showTitle() {
        if (!TextUtils.isEmpty(topicDetailBean.getCuisineTitle())) {
            customTitleBar.setTitle(topicDetailBean.getCuisineTitle());
        }
    }
    /**
     * Clears the title only when the topic has a non-empty title; like showTitle, it needs the
     * topic to be loaded first.
     */
    public void hideTitle() {
        if (!TextUtils.isEmpty(topicDetailBean.getCuisineTitle())) {
            customTitleBar.setTitle("");
        }
    }
    /**
     * Needs both a non-empty topic id and a loaded topic; otherwise only an error toast is shown.
     * The JSON carries the share type, the title, the intro, a path made of the collection share
     * URL plus the topic id, and the detail image as background.
     */
    public void initShare(int shareType) {
        String url = AppAgent.getFoodCollectionShareUrl() + cuisineID;
        if (!TextUtils.isEmpty(cuisineID) && topicDetailBean != null) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("shareType", shareType);
            jsonObject.put("title", topicDetailBean.getCuisineTitle());
            jsonObject.put("desc", topicDetailBean.getCuisineIntroduce());
            jsonObject.put("type", 3);
            jsonObject.put("tinyAppShare", 0);
            jsonObject.put("path", url);
            jsonObject.put("bgImgUrl", topicDetailBean.getDetailImage());
            SuporPresenter.getInstance().sendShareMsg(jsonObject);
        } else {
            ToastUtils.getInstance().showCustomToast(R.string.check_error);
        }
    }

}
