/*
 * Lets the user mark which foods of a day's baby feeding plans were finished, then saves those
 * changes. The plan groups arrive as a parcelable intent extra and are shown in a RecyclerView.
 * Item checks and the check-all controls keep two id lists up to date: foods newly marked
 * finished, and foods that were finished on arrival but are now unmarked. Checking recipe items
 * can request FeedFirstFoodBean entries from the view model, and its LiveData reply opens a rating
 * dialog whose scores are kept by food id. The complete button sends the scores and both id lists
 * to the view model, and a successful save finishes the screen with a result code.
 */
package com.dalrerel.aiot.home.ui.baby;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.FeedFirstFoodBean;
import com.dalrerel.aiot.common.entity.FoodVo;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.apdater.BabyPlansAdapter;
import com.dalrerel.aiot.home.bean.BabyPlanBean;
import com.dalrerel.aiot.home.bean.BabyPlanBeanList;
import com.dalrerel.aiot.home.databinding.ActivityBabyDailyRecorderBinding;
import com.dalrerel.aiot.home.view.FeedRecordDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class BabyDailyRecorderActivity extends BaseMVVMActivity<BabyPlanDetailVM, ActivityBabyDailyRecorderBinding> {

    private BabyPlansAdapter recorderAdapter;
    /**
     * Ratings entered in the dialog, keyed by food basic id. Rating the same food again replaces
     * the earlier entry, and foods already rated are filtered out of later dialog lists.
     */
    private final HashMap<String, FeedFirstFoodBean> hasScoreFoods = new HashMap<>();
    /**
     * Ids of foods marked finished during this session; sent as the save list.
     */
    private final List<String> savePlanFoodIds = new ArrayList<>();
    /**
     * Ids of foods that were finished on arrival and have since been unchecked; sent as the
     * removal list.
     */
    private final List<String> removePlanFoodIds = new ArrayList<>();
    /**
     * Ids of foods already finished when the intent data was read; only these ids can ever enter
     * the removal list.
     */
    private final List<String> hasCheckPlanFoodIds = new ArrayList<>();
    private BabyPlanBeanList babyPlanBeanList;
    /**
     * True when at least one food arrived finished; unchecking everything then still leaves
     * removals to save, so the complete button stays enabled.
     */
    private boolean hasRecord = false;

    @Override
    protected void initView() {
        super.initView();
        bindingView.toolbar.setLeftIcon(R.mipmap.ic_share_close);
        ViewGroup.LayoutParams layoutParams = bindingView.toolbar.getIvLeft().getLayoutParams();
        layoutParams.width = getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.dp_50);
        layoutParams.height = getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.dp_50);
        bindingView.toolbar.getIvLeft().setLayoutParams(layoutParams);
        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());
        // Recorders must be set up before the bottom bar, because the bottom listeners read
        // recorderAdapter.
        initRecorders();
        initBottom();
    }

    /**
     * Reads the plan groups from the intent, marks already-finished foods as display-only, builds
     * the adapter and spacing, presets the check-all box and wires the per-item check listener.
     */
    private void initRecorders() {
        List<BabyPlanBean> list = new ArrayList<>();
        if (getIntent() != null) {
            babyPlanBeanList = getIntent().getParcelableExtra("BabyPlanBeans");
            // A missing extra or a missing group list leaves an empty list, so the adapter is
            // still created and the later loops do nothing.
            if (babyPlanBeanList != null && babyPlanBeanList.getBabyPlanBeans() != null) {
                list.addAll(babyPlanBeanList.getBabyPlanBeans());
            }
        }
        for (BabyPlanBean planBean : list) {
            if (planBean.getList() == null) continue;
            for (FoodVo foodVo : planBean.getList()) {
                // Foods finished on arrival become the baseline that removals are judged against,
                // and they enable the complete button.
                if (foodVo.isFoodFinishStatus()) {
                    foodVo.setOnlyShowStatus(true);
                    hasCheckPlanFoodIds.add(foodVo.getId());
                    hasRecord = true;
                    if (!bindingView.btnComplete.isEnabled()) {
                        bindingView.btnComplete.setEnabled(true);
                    }
                }
            }
        }
        recorderAdapter = new BabyPlansAdapter(list, 1);
        bindingView.rvRecorders.setLayoutManager(new LinearLayoutManager(BabyDailyRecorderActivity.this));
        bindingView.rvRecorders.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 18dp above the first row and 8dp below the last, so only the ends of the
                // list get extra spacing.
                int itemPosition = parent.getChildAdapterPosition(view);
                if (itemPosition == 0) {
                    outRect.top = UIUtil.dip2px(BabyDailyRecorderActivity.this, 18);
                }
                if (itemPosition == recorderAdapter.getData().size() - 1) {
                    outRect.bottom = UIUtil.dip2px(BabyDailyRecorderActivity.this, 8);
                }
            }
        });
        bindingView.rvRecorders.setAdapter(recorderAdapter);
        SimpleItemAnimator defaultItemAnimator = (SimpleItemAnimator) bindingView.rvRecorders.getItemAnimator();
        if (defaultItemAnimator != null) {
            //取消局部刷新的闪烁效果
            defaultItemAnimator.setSupportsChangeAnimations(false);
        }
        int totalCount = 0;
        int choosedCount = 0;
        for (BabyPlanBean planBean : recorderAdapter.getData()) {
            if (planBean.getList() == null) continue;
            totalCount += planBean.getList().size();
            for (FoodVo foodVo : planBean.getList()) {
                if (foodVo.isFoodFinishStatus()) {
                    choosedCount++;
                }
            }
        }
        // Check-all starts checked only when every food is finished; the totalCount > 0 test stops
        // an empty plan (0 == 0) from checking it.
        if (choosedCount == totalCount && totalCount > 0) {
            bindingView.cbCheckAll.setChecked(true);
        }
        // pos is the toggled item. The listener counts foods whose finish status equals the new
        // state; if they all match, check-all mirrors that state. For example, with 3 foods, 2
        // finished and the third now finished, 3 of 3 match and the box is checked.
        recorderAdapter.setOnItemCheckListener((isChecked, pos) -> {
            int total = 0;
            int matchedCount = 0;
            for (BabyPlanBean planBean : recorderAdapter.getData()) {
                if (planBean.getList() == null) continue;
                total += planBean.getList().size();
                for (FoodVo foodVo : planBean.getList()) {
                    if (isChecked == foodVo.isFoodFinishStatus()) {
                        matchedCount++;
                    }
                }
            }
            if (matchedCount == total) {
                bindingView.cbCheckAll.setChecked(isChecked);
            } else {
                if (bindingView.cbCheckAll.isChecked()) {
                    bindingView.cbCheckAll.setChecked(false);
                }
            }
            // Checking moves the id from the removal list to the save list. Unchecking drops it
            // from the saves and queues it for removal only if the food was finished on arrival.
            if (isChecked) {
                bindingView.btnComplete.setEnabled(true);
                savePlanFoodIds.add(pos.getId());
                removePlanFoodIds.remove(pos.getId());
            } else {
                savePlanFoodIds.remove(pos.getId());
                if (hasCheckPlanFoodIds.contains(pos.getId())) {
                    removePlanFoodIds.add(pos.getId());
                }
                // A pending removal keeps the button enabled. Otherwise the button stays enabled
                // while some food is still unfinished (total - matchedCount > 0).
                if (!removePlanFoodIds.isEmpty()) {
                    bindingView.btnComplete.setEnabled(true);
                } else {
                    bindingView.btnComplete.setEnabled(total - matchedCount > 0);
                }
            }
            // Checking a recipe item (item type 2) requests entries for that single recipe id, but
            // only when today's ingredients string is non-empty; the loading indicator shown here
            // is closed by the observer in initData.
            if (isChecked && pos.getItemType() == 2) {
                if (babyPlanBeanList != null && !StringUtils.isEmpty(babyPlanBeanList.getTodayIngredients())) {
                    showLoading();
                    viewModel.getFirstFoods(babyPlanBeanList.getMonthAge(), babyPlanBeanList.getMonthDayAge(),
                            babyPlanBeanList.getPid(), new String[]{pos.getRecipeId()}, babyPlanBeanList.getTodayIngredients());
                }
            }
        });
    }

    private void initBottom() {
        // Tapping the row flips the box from code. isChecked holds the state before the tap, so
        // checking all enables the button, while unchecking all leaves it enabled only when
        // hasRecord.
        bindingView.llCheckAll.setOnClickListener(v -> {
            if (recorderAdapter.getData().size() == 0) return;
            boolean isChecked = bindingView.cbCheckAll.isChecked();
            bindingView.cbCheckAll.setChecked(!isChecked);
            recorderAdapter.checkAll(!isChecked);
            bindingView.btnComplete.setEnabled(isChecked ? hasRecord : true);
            checkSavePlanFoodIds(!isChecked);
            if (!isChecked) {
                if (babyPlanBeanList != null && !StringUtils.isEmpty(babyPlanBeanList.getTodayIngredients())) {
                    checkFirstFoods();
                }
            }

        });
        // Bulk work runs only while the box itself is pressed, so setChecked calls made from code
        // do not repeat it. With no items, the box is forced back to unchecked.
        bindingView.cbCheckAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (recorderAdapter.getData().size() == 0) {
                bindingView.cbCheckAll.setChecked(false);
                return;
            }
            if (buttonView.isPressed()) {
                recorderAdapter.checkAll(isChecked);
                bindingView.btnComplete.setEnabled(isChecked ? true : hasRecord);
                checkSavePlanFoodIds(isChecked);
                if (isChecked) {
                    if (babyPlanBeanList != null && !StringUtils.isEmpty(babyPlanBeanList.getTodayIngredients())) {
                        checkFirstFoods();
                    }
                }
            }
        });
        bindingView.btnComplete.setOnClickListener(v -> {
            // With nothing to add or remove, the screen just closes without a save request.
            if (savePlanFoodIds.size() == 0 && removePlanFoodIds.size() == 0) {
                finish();
                return;
            }
            List<FeedFirstFoodBean> needSaveList = new ArrayList<>();
            // Every rating collected so far is sent with the save, including ratings for foods
            // that are not in the save list.
            if (!hasScoreFoods.isEmpty()) {
                needSaveList.addAll(hasScoreFoods.values());
            }
            viewModel.saveRecord(babyPlanBeanList.getPid(), needSaveList, removePlanFoodIds, savePlanFoodIds);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // A null or empty reply only closes the loading indicator; the dialog opens only for
        // returned foods that have not been rated yet.
        viewModel.getFirstFoods().observe(this, beans -> {
            closeLoading();
            if (beans == null || beans.size() == 0) {
                return;
            }
            List<FeedFirstFoodBean> unscoredBeans = new ArrayList<>();
            for (FeedFirstFoodBean bean : beans) {
                if (hasScoreFoods.get(bean.getFoodBasicId()) == null) {
                    unscoredBeans.add(bean);
                }
            }
            if (unscoredBeans.size() == 0) {
                return;
            }
            showDialog(unscoredBeans);
        });
        viewModel.getSaveRecorderResult().observe(this, result -> {
            // Errors are shown as a toast and keep the screen open. On success the result code is
            // 222 when no food reports finished status and 111 otherwise; the inner break only
            // stops scanning the current group.
            if (result instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast(result.getErrorMsg());
            } else {
                boolean isCheckAll = true;
                for (BabyPlanBean planBean : recorderAdapter.getData()) {
                    if (planBean.getList() == null) continue;
                    for (FoodVo foodVo : planBean.getList()) {
                        if (foodVo.isFoodFinishStatus()) {
                            isCheckAll = false;
                            break;
                        }
                    }
                }
                setResult(isCheckAll ? 222 : 111);
                finish();
            }
        });
    }

    /**
     * Bulk form of the item-type-2 request. It gathers the recipe ids of all recipe items across
     * all groups into a TreeSet, which drops duplicates and sorts them; for example, recipe ids b,
     * a, b become [a, b].
     */
    private void checkFirstFoods() {
        showLoading();
        Set<String> recipeIds = new TreeSet<>();
        for (BabyPlanBean planBean : recorderAdapter.getData()) {
            if (planBean.getList() == null) continue;
            for (FoodVo foodVo : planBean.getList()) {
                if (foodVo.getItemType() == 2) {
                    recipeIds.add(foodVo.getRecipeId());
                }
            }
        }
        // When there are no recipe items, no request is sent, so the loading indicator is
        // closed here before returning.
        if (recipeIds.size() == 0) {
            closeLoading();
            return;
        }
        String[] recipeIdArray = new String[recipeIds.size()];
        int i = 0;
        for (String id : recipeIds) {
            recipeIdArray[i] = id;
            i++;
        }
        // Relies on babyPlanBeanList being non-null; both callers check it before calling.
        viewModel.getFirstFoods(babyPlanBeanList.getMonthAge(), babyPlanBeanList.getMonthDayAge(),
                babyPlanBeanList.getPid(), recipeIdArray, babyPlanBeanList.getTodayIngredients());
    }

    /**
     * Rebuilds both id lists after a bulk toggle. Checking all puts every food id, including those
     * already finished, into the save list. Unchecking all leaves the save list empty and puts
     * only foods finished on arrival into the removal list.
     */
    private void checkSavePlanFoodIds(boolean isChecked) {
        savePlanFoodIds.clear();
        removePlanFoodIds.clear();
        for (BabyPlanBean planBean : recorderAdapter.getData()) {
            if (planBean.getList() == null) continue;
            for (FoodVo foodVo : planBean.getList()) {
                if (isChecked) {
                    savePlanFoodIds.add(foodVo.getId());
                } else {
                    if (hasCheckPlanFoodIds.contains(foodVo.getId())) {
                        removePlanFoodIds.add(foodVo.getId());
                    }
                }
            }
        }
    }

    private void showDialog(List<FeedFirstFoodBean> list) {
        // An open dialog found by its tag gets the new list instead, so repeated replies do not
        // stack dialogs; the score listener set when it was created keeps serving it.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("FeedRecordDialog");
        if (fragment != null) {
            ((FeedRecordDialog) fragment).updateList(list);
            return;
        }
        FeedRecordDialog dialog = new FeedRecordDialog();
        dialog.setList(list);
        // Each score stamps the plan's month age values onto the bean and stores it by food basic
        // id for the next save.
        dialog.setOnScoreListener((score, bean) -> {
            bean.setMonthAge(babyPlanBeanList.getMonthAge());
            bean.setMonthDayAge(babyPlanBeanList.getMonthDayAge());
            bean.setScore(score);
            hasScoreFoods.put(bean.getFoodBasicId(), bean);
        });
        dialog.show(getSupportFragmentManager(), "FeedRecordDialog");
    }

    @Override
    protected int resourceId() {
        return R.layout.activity_baby_daily_recorder;
    }
}
