/*
 * Shows a two-pane category screen: a left menu list and a right content list, both built on the
 * same classifyList of ChildListBean read from the launching intent. Clicking a left entry jumps
 * the right list so that category sits at the top, and scrolling the right list by hand moves the
 * highlight on the left to the first visible right item. The clicked flag on each bean is the
 * shared state, with iPosition and sPosition tracking the last highlighted and last first-visible
 * index, and mIsFromClick muting scroll syncing for 500 ms after a click. Clicks in the right pane
 * open RecipeTagsActivity. onCreate must find the views before initClassifyData builds the
 * adapters.
 */
package com.dalrerel.aiot.food.ui.food;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.base.BaseActivity;
import com.android.baseconfig.base.BasePresenter;
import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.adapter.ClassifyAdapter;
import com.dalrerel.aiot.food.adapter.ClassifyRightAdapter;
import com.dalrerel.aiot.food.bean.ChildListBean;
import com.dalrerel.aiot.food.bean.RecipeDeviceBean;
import com.dalrerel.aiot.food.utils.TopLinearSmoothScroller;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ClassifyActivity extends BaseActivity  {
    CustomTitleBar toolbar;
    RecyclerView rvClassifyLeft;
    RecyclerView rvClassifyContent;

    private List<RecipeDeviceBean> recipeDeviceList = new ArrayList<>();
    private ClassifyAdapter classifyAdapter;
    private ClassifyRightAdapter classifyRightAdapter;
    private List<ChildListBean> classifyList;
    private LinearLayoutManager manager;
    private boolean mIsFromClick;  //标识滚动是否由点击左侧菜单触发
    private int iPosition = 0; //记录上一次被点击的位置
    private int sPosition = 0; //记录上一次右侧第一个可见项的位置
    /**
     * Intent extra keys: CLASSIFY_DATA is read here as the incoming list, and the others are
     * written into intents for RecipeTagsActivity.
     */
    public static final String CLASSIFY_DATA = "CLASSIFY_DATA";
    public static final String CLASSIFY_POSITION = "CLASSIFY_POSITION";
    public static final String CLASSIFY_SECOND_DATA = "CLASSIFY_SECOND_DATA";
    public static final String CLASSIFY_SECOND_POSITION = "CLASSIFY_SECOND_POSITION";
    public static final String DEVICE_RECIPE = "DEVICE_RECIPE";
    public static final String DEVICE_RECIPE_NAME = "DEVICE_RECIPE_NAME";

    @Override
    protected int resourceId() {
        return R.layout.activity_classify;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen works only on the list passed in its intent, so no presenter is created.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(resourceId());
        initView();
        // Must follow initView, because building the adapters sets them on the RecyclerViews found
        // there.
        initClassifyData();
    }

    @Override
    protected void initView() {
        super.initView();
        toolbar = findViewById(R.id.classify_toolbar);
        rvClassifyLeft = findViewById(R.id.rv_classify_left);
        rvClassifyContent = findViewById(R.id.rv_classify_content);
        toolbar.setIvLeftOnClickListener(v -> finish());
    }

    private void initRecycleView() {
        // Left-menu click: for example, with iPosition 0, clicking 3 clears item 0 and refreshes
        // right row 0, sets item 3 and refreshes right row 3, then makes iPosition 3.
        classifyAdapter = new ClassifyAdapter(classifyList, this, position -> {
            mIsFromClick = true;
            // manager here is the field for the right list, assigned later in this method, not the
            // left list's local declared below; offset 0 puts the category's row at the top.
            manager.scrollToPositionWithOffset(position, 0);
            if (position != iPosition) {
                classifyList.get(iPosition).setClicked(false);
                classifyRightAdapter.notifyItemChanged(iPosition); //刷新右侧之前的菜单
            }
            // Leaves exactly one item flagged, whatever state the list was in before.
            for (int i = 0; i < classifyList.size(); i++) { //修改点击的那一项的clicked为true
                if (i == position) {
                    classifyList.get(i).setClicked(true);
                    classifyRightAdapter.notifyItemChanged(position); //刷新右侧点击的菜单
                    iPosition = position;
                } else {
                    classifyList.get(i).setClicked(false);
                }
            }
            classifyAdapter.notifyDataSetChanged(); //重新刷新一次，否则需要滑动屏幕才会修改clicked属性，从而变色
            // The jump above fires onScrolled, so the flag stays set until run clears it 500 ms
            // later; each click posts its own reset.
            rvClassifyLeft.postDelayed(run, 500);
        });
        // This local shadows the field and serves only the left list.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvClassifyLeft.setLayoutManager(manager);
        rvClassifyLeft.setAdapter(classifyAdapter);


        // recipeDeviceList is created empty, and this class adds nothing to it.
        classifyRightAdapter = new ClassifyRightAdapter(this, classifyList, recipeDeviceList, new ClassifyRightAdapter.OnClassifyItemClickListener() {
            @Override
            public void OnTopClicked(int parentPosition, int position) {
                Intent intent = new Intent(ClassifyActivity.this, RecipeTagsActivity.class);
                intent.putExtra(CLASSIFY_SECOND_DATA, (Serializable) classifyList.get(parentPosition));
                // The sub-item index is sent 1-based, so position 0 arrives as 1.
                intent.putExtra(CLASSIFY_SECOND_POSITION, position + 1);
                startActivity(intent);
            }

            @Override
            public void OnDeviceClicked(String nickname, String code) {
                Intent intent = new Intent(ClassifyActivity.this, RecipeTagsActivity.class);
                // The nickname goes under DEVICE_RECIPE and the code under DEVICE_RECIPE_NAME, and
                // the receiver must read them with those keys.
                intent.putExtra(DEVICE_RECIPE, nickname);
                intent.putExtra(DEVICE_RECIPE_NAME, code);
                startActivity(intent);
            }

            @Override
            public void OnClassifyClicked(int position, int position1) {
                Intent intent = new Intent(ClassifyActivity.this, RecipeTagsActivity.class);
                // Same extras as OnTopClicked: the whole category bean plus a 1-based sub index.
                intent.putExtra(CLASSIFY_SECOND_DATA, (Serializable) classifyList.get(position));
                intent.putExtra(CLASSIFY_SECOND_POSITION, position1 + 1);
                startActivity(intent);
            }
        });
        this.manager = new LinearLayoutManager(this) {
            //解决smoothScrollToPosition视觉不连贯下个item折叠阶段
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                TopLinearSmoothScroller linearSmoothScroller =
                        new TopLinearSmoothScroller(recyclerView.getContext());
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };
        this.manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvClassifyContent.setLayoutManager(this.manager);
        rvClassifyContent.setAdapter(classifyRightAdapter);
        //右侧菜单滚动监听
        rvClassifyContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Ignores scrolls caused by a left-menu click, so the highlight is not pulled back
                // mid-jump.
                if (mIsFromClick) {
                    return;
                }
                // Notifying an adapter while RecyclerView computes layout throws, so the update is
                // deferred to the next message.
                if (rvClassifyContent.isComputingLayout()) {
                    rvClassifyContent.post(() -> changePosition());
                } else {
                    changePosition();
                }

            }
        });
        // With no change animation, each notifyItemChanged redraws at once instead of
        // cross-fading; requireNonNull throws if the animator was removed.
        Objects.requireNonNull(rvClassifyContent.getItemAnimator()).setChangeDuration(0);
    }

    //此方法用于右侧菜单滚动时，左侧菜单跟随变化
    private void changePosition() {
        // The right list has one row per category, so the first visible index is also the category
        // index on the left.
        int firstPosition = manager.findFirstVisibleItemPosition();
        // Only moves the highlight when the top row changed: for example, with sPosition 2 and a
        // scroll that brings row 3 to the top, item 2 is cleared, item 3 is set, and both become
        // 3.
        if (firstPosition != sPosition) {
            sPosition = firstPosition;
            if (firstPosition != iPosition) {
                classifyList.get(iPosition).setClicked(false);
                classifyRightAdapter.notifyItemChanged(iPosition); //刷新右侧之前的菜单
            }
            classifyList.get(firstPosition).setClicked(true);
            classifyRightAdapter.notifyItemChanged(firstPosition); //刷新右侧点击的菜单
            iPosition = firstPosition;
        }
        // Runs on every scroll event, re-asserting a single flagged item even when the top row did
        // not change.
        for (int i = 0; i < classifyList.size(); i++) { //修改点击的那一项的clicked为true
            if (i == firstPosition) {
                classifyList.get(i).setClicked(true);
            } else {
                classifyList.get(i).setClicked(false);
            }
        }
        classifyAdapter.notifyDataSetChanged(); //重新刷新一次，否则需要滑动屏幕才会修改clicked属性，从而变色
    }


    /**
     * Posted by left-menu clicks to end the click-driven scroll window.
     */
    public Runnable run = this::setOrigin;

    private void setOrigin() {
        mIsFromClick = false;
    }

    private void initClassifyData() {
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle or a missing key both give an empty list, so the later code
        // never sees null.
        classifyList = extras == null ? null : (List<ChildListBean>) extras.get(CLASSIFY_DATA);
        if (classifyList == null) {
            classifyList = new ArrayList<>();
        }

        // Highlights the first category to match iPosition and sPosition, which start at 0.
        if (classifyList.size() > 0) {
            ChildListBean classifyLeftBean = classifyList.get(0);
            classifyLeftBean.setClicked(true);
            classifyList.set(0, classifyLeftBean);
        }

        initHotRecipe();
    }

    private void initHotRecipe() {
        initRecycleView();
    }

}
