/*
 * Shows a paged list of the user's cooking records under a header card of totals, filtered by an
 * evaluation state picked in two mirrored radio groups. Server records come grouped by cook date
 * and are flattened into one item per entry; the first entry of each day carries the date in
 * local_time as its group label, and the last labeled item gets a hidden line flag. Page-1 loads
 * start from today, and each load-more starts the day before the oldest label shown. The header
 * occupies adapter position 0, so data index i is always notified at adapter position i + 1.
 * Event-bus messages update or remove items that were evaluated or deleted on other screens.
 */
package com.dalrerel.aiot.mine.ui.cooking;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.ui.AppTipsShortDialog;
import com.dalrerel.aiot.common.ui.view.recycleritemswipe.SwipeMenuLayout;
import com.dalrerel.aiot.common.utils.NotNullUtils;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.CookingRecordBeanV2;
import com.dalrerel.aiot.mine.bean.CookingRecordVOBean;
import com.dalrerel.aiot.mine.databinding.ActivityCookingRecordV2Binding;
import com.dalrerel.aiot.mine.databinding.LayoutCookingRecordHeadBinding;
import com.dalrerel.aiot.mine.databinding.LayoutEmptyCookingRecordV2Binding;
import com.dalrerel.aiot.mine.ui.adapter.CookingRecordV2Adapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class CookingRecordV2Activity extends BaseMVVMActivity<CookingRecordV2VM, ActivityCookingRecordV2Binding> {
    /**
     * Only compared with 1: a result that arrives while this is 1 replaces the list instead of
     * being appended. Load-more increments it, and every full reload resets it to 1.
     */
    private int currentListPage = 1;
    //评论状态筛选
    private int isEval;
    /**
     * Read from the intent extra and passed to every request and to the search screen; it stays
     * null if the extra is absent.
     */
    private String deviceId;

    private CookingRecordV2Adapter cookingRecordV2Adapter;

    private LayoutCookingRecordHeadBinding headBinding;
    private LayoutEmptyCookingRecordV2Binding emptyBinding;

    /**
     * Copied from the diet report in the info result and handed to the weekly report screen; both
     * are null until an info result with a report arrives.
     */
    private String startDate;
    private String endDate;

    /**
     * The one yyyy-MM-dd pattern used to build today, and by addDay to both parse and re-format
     * load-more dates.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Fixed when the activity is constructed; every page-1 request uses it as the starting date.
     */
    private final String today = format.format(new Date());

    /**
     * Reused by the scroll listener on every callback to receive on-screen coordinates, so no
     * array is allocated per scroll.
     */
    private final int[] anchorLocation = new int[2];
    private final int[] anchorEvalLocation = new int[2];

    //隐藏右下角竖线的位置
    private int hideLinePosition = -1;
    /**
     * Set from the info result (personTotal > 0) and read only when choosing the empty-list tip.
     */
    private boolean hasRecord = true;

    @Override
    protected int resourceId() {
        return R.layout.activity_cooking_record_v2;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());

        bindingView.toolbar.setRightIcon(R.mipmap.ic_black_search);
        bindingView.toolbar.setIvRightOnClickListener(v -> ARouter.getInstance().build("/ft_mine/CookingRecordSearchActivity")
                .withString("RECORD_DEVICE_ID", deviceId)
                .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                .navigation(this));
        // Without the extra, the filter defaults to -1, the same value the first radio button
        // yields in switchEval.
        if (getIntent() != null) {
            isEval = getIntent().getIntExtra("IS_EVAL", -1);
            deviceId = getIntent().getStringExtra("RECORD_DEVICE_ID");
        }
        // initRecyclerView creates headBinding, which initEvalSelectBar attaches listeners to, so
        // this order is required.
        initRecyclerView();
        initEvalSelectBar();
    }

    @Override
    protected void initData() {
        super.initData();
        getRecordList();
        viewModel.getCookingInfoResult().observe(this, bean -> {
            if (bean != null) {
                hasRecord = bean.getPersonTotal() > 0;
                headBinding.tvCookingCount.setText(String.valueOf(bean.getPersonTotal()));
                headBinding.tvBeyondUser.setText(NotNullUtils.getNumPercentValueOrDefault(bean.getPersonCookRate(), "0%"));
                // Falls back to a fixed label when the weekly item is missing or its message is
                // empty.
                String lightMsg = bean.getThisWeekDietLight() == null || StringUtils.isEmpty(bean.getThisWeekDietLight().getLightMessage()) ? "解锁食材图鉴" : bean.getThisWeekDietLight().getLightMessage();
                headBinding.tvFitWeek.setText(lightMsg);
                if (bean.getDietReport() != null) {
                    startDate = bean.getDietReport().getStartDate();
                    endDate = bean.getDietReport().getEndDate();
                }
            }
        });
        viewModel.getCookingRecordListResult().observe(this, records -> {
            closeLoading();
            // A page-1 result replaces everything: the old size is captured before clearing so the
            // removal can be notified from adapter position 1, after the header. For example, 5
            // old items are notified as positions 1 through 5.
            if (currentListPage == 1) {
                int totalItemCount = cookingRecordV2Adapter.getData().size();
                cookingRecordV2Adapter.getData().clear();
                if (totalItemCount > 0) {
                    cookingRecordV2Adapter.notifyItemRangeRemoved(1, totalItemCount);
                }
                // When the pinned filter bar is showing, the list has been scrolled past the
                // header's radio group; jumping to position 1 puts the first record just under it,
                // or to the header when nothing came back.
                if (bindingView.rgCheck.getVisibility() == View.VISIBLE) {
                    bindingView.rvContent.scrollToPosition(records.size() > 0 ? 1 : 0);
                }
            }
            if (!records.isEmpty()) {
                // The previous last item had its line hidden; since new items will follow it, the
                // flag is cleared and that row is rebound at its index plus the header offset.
                if (hideLinePosition > -1 && hideLinePosition < cookingRecordV2Adapter.getData().size()) {
                    if (cookingRecordV2Adapter.getItem(hideLinePosition).isHideLine()) {
                        cookingRecordV2Adapter.getItem(hideLinePosition).setHideLine(false);
                        cookingRecordV2Adapter.notifyItemChanged(hideLinePosition + 1);
                    }
                }
                List<CookingRecordVOBean> cookRecordVOList = new ArrayList<>();
                // Days with a null or empty entry list are skipped; the first entry of each
                // remaining day receives the cook date as its group label.
                for (CookingRecordBeanV2 record : records) {
                    if (record.getCookRecordVOList() != null && !record.getCookRecordVOList().isEmpty()) {
                        record.getCookRecordVOList().get(0).setLocal_time(record.getCookDate());
                        cookRecordVOList.addAll(record.getCookRecordVOList());
                    }
                }

                // The final item only carries a label when its day has a single entry. Its index
                // is the old count plus the new count minus one, e.g. 10 existing and 4 new gives
                // 13.
                CookingRecordVOBean lastItem = cookRecordVOList.isEmpty() ? null : cookRecordVOList.get(cookRecordVOList.size() - 1);
                if (lastItem != null && !StringUtils.isEmpty(lastItem.getLocal_time())) {
                    lastItem.setHideLine(true);
                    hideLinePosition = cookingRecordV2Adapter.getData().size() + cookRecordVOList.size() - 1;
                }
                cookingRecordV2Adapter.addData(cookRecordVOList);
                // Load-more stays enabled only while a page returns at least 7 day groups; a
                // shorter page disables it.
                bindingView.smartRefreshLayout.setEnableLoadMore(records.size() >= 7);
            } else {
                bindingView.smartRefreshLayout.setEnableLoadMore(false);
                // Only a first-page empty result shows the empty view; an empty load-more page
                // just disables further loading.
                if (currentListPage == 1) {
                    String tip;
                    // The alternate tip is used only for filter 0 and when the info result
                    // reported records.
                    if (isEval == 0 && hasRecord) {
                        tip = "哇，烹饪过的食谱全部都评论完了～";
                    } else {
                        tip = "在App中选择食谱，发送给设备。\n烹饪完成后将自动记录";
                    }
                    emptyBinding.tvTip.setText(tip);
                    cookingRecordV2Adapter.setEmptyView(emptyBinding.getRoot());
                }
            }
            // Both indicators are closed whatever triggered the request, since refresh and
            // load-more share this observer.
            bindingView.smartRefreshLayout.finishRefresh();
            bindingView.smartRefreshLayout.finishLoadMore();
        });

        // deleteRecord has already removed the item locally, so a successful hide only reloads
        // info and list when nothing is left on screen.
        viewModel.getHideRecordResult().observe(this, baseVoidResult -> {
            if (baseVoidResult instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast(baseVoidResult.getErrorMsg());
            } else {
                //页面还有数据则不刷新
                if (cookingRecordV2Adapter.getData().size() == 0) {
                    viewModel.getCookingInfo(deviceId);
                    getRecordList();
                }
            }
        });

        // Registered under this class as tag so onDestroy can unregister it. An item evaluated
        // here is located by logId; if the header's rbNoEal button is checked it is removed,
        // otherwise it is updated in place.
        RxBus3.getInstance().register("tag_cooking_eval", (CookingRecordVOBean bean) -> {
            if (bean != null) {
                int position = -1;
                for (int i = 0; i < cookingRecordV2Adapter.getData().size(); i++) {
                    if (cookingRecordV2Adapter.getItem(i).getLogId().equals(bean.getLogId())) {
                        position = i;
                        break;
                    }
                }
                //不是在当前页面评论的，直接不处理
                if (position < 0) return;
                if (headBinding.rbNoEal.isChecked()) {
                    deleteRecord(position);
                } else {
                    CookingRecordVOBean oldBean = cookingRecordV2Adapter.getItem(position);
                    oldBean.setIsEval(1);
                    oldBean.setCommentLevelName(bean.getCommentLevelName());
                    oldBean.setCommentImageUrl(bean.getCommentImageUrl());
                    // Adapter position is the data index plus one for the header.
                    cookingRecordV2Adapter.notifyItemChanged(position + 1);
                }
            }
        }, getClass());

        // Removes a record deleted on another screen; a logId not in the loaded pages is ignored.
        RxBus3.getInstance().register("TAG_COOKING_EVAL_DELETE", logId -> {
            int position = -1;
            for (int i = 0; i < cookingRecordV2Adapter.getData().size(); i++) {
                if (cookingRecordV2Adapter.getItem(i).getLogId().equals(logId)) {
                    position = i;
                    break;
                }
            }
            //不是在当前页面的，直接不处理
            if (position < 0) return;
            deleteRecord(position);
        });
    }

    /**
     * The header's radio group scrolls with the list, while bindingView.rgCheck is a pinned copy;
     * each one's listener syncs the other.
     */
    private void initEvalSelectBar() {
        headBinding.rgCheck.setOnCheckedChangeListener((group, checkedId) -> switchEval(checkedId, group, bindingView.rgCheck));
        bindingView.rgCheck.setOnCheckedChangeListener((group, checkedId) -> switchEval(checkedId, group, headBinding.rgCheck));
    }

    /**
     * Restyles every button on each change, but reloads only for a button the user is pressing.
     * joinView.check also fires the other group's listener, where nothing is pressed, so each tap
     * makes one request rather than two. The filter is the button index minus one: buttons 0, 1
     * and 2 give -1, 0 and 1.
     */
    private void switchEval(int checkedId, RadioGroup group, RadioGroup joinView) {
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) group.getChildAt(i);
            boolean isChecked = radioButton.getId() == checkedId;
            if (isChecked && radioButton.isPressed()) {
                joinView.check(checkedId);
                isEval = i - 1;
                //获取记录列表
                getRecordList();
            }
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, isChecked ? getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.sp_18) : getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.sp_16));
            radioButton.setTextColor(ContextCompat.getColorStateList(this, isChecked ? R.color.content_default : R.color.color_999999));
            // -1 is the sentinel drawableBottom uses to clear the underline.
            drawableBottom(radioButton, isChecked ? com.dalrerel.aiot.common.R.mipmap.ic_primary_color_line : -1);
        }
    }

    private void initRecyclerView() {
        bindingView.refreshHead.setArrowResource(com.dalrerel.aiot.common.R.mipmap.ic_refresh_load_gray);
        bindingView.refreshHead.setAccentColor(0xFF999999);
        bindingView.refreshHead.setEnableLastTime(false);
        bindingView.smartRefreshLayout.setEnableRefresh(true);
        // Does what getRecordList does without the loading dialog, plus reloads the header info;
        // the pull indicator is closed by the list observer.
        bindingView.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.getCookingInfo(deviceId);
            currentListPage = 1;
            viewModel.getCookingRecordList(deviceId, isEval, today);
            hideLinePosition = -1;
        });

        // Scans from the end for the last labeled item, which holds the oldest date loaded, and
        // asks for the day before it; Calendar handles month and year rollover. If no item is
        // labeled or the date fails to parse, lastDate is sent as null.
        bindingView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            currentListPage++;
            String lastDate = null;
            List<CookingRecordVOBean> data = cookingRecordV2Adapter.getData();
            for (int i = data.size() - 1; i >= 0; i--) {
                if (!StringUtils.isEmpty(data.get(i).getLocal_time())) {
                    lastDate = addDay(data.get(i).getLocal_time(), -1, format);
                    break;
                }
            }
            viewModel.getCookingRecordList(deviceId, isEval, lastDate);
        });

        // The same typeface is used by the adapter and by the two header counters below.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "DIN Alternate Bold.ttf");
        cookingRecordV2Adapter = new CookingRecordV2Adapter(new ArrayList<>(), typeface);
        bindingView.rvContent.setAdapter(cookingRecordV2Adapter);
        bindingView.rvContent.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) Objects.requireNonNull(bindingView.rvContent.getItemAnimator())).setSupportsChangeAnimations(false);

        // Inflated against the list for layout params but not attached; the adapter owns the
        // header and empty views.
        headBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_cooking_record_head, bindingView.rvContent, false);
        emptyBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_empty_cooking_record_v2, bindingView.rvContent, false);

        //本周轻食点击
        headBinding.tvFitWeek.setOnClickListener(v -> {
            AppAgent.startIngredientLight();
            //埋点
            SuporPresenter.getInstance().logBrowse("shangshi_ingredient_card");
        });
        headBinding.tvWeeklyReport.setOnClickListener(v -> {
            AppAgent.startDietWeeklyReport(startDate, endDate);
            //埋点
            SuporPresenter.getInstance().logBrowse("shangshi_diet_weekly_report");
        });
        // The nickname is shown only when logged in and user info is cached; otherwise the
        // layout's own text remains.
        if (AppAgent.isLogin() && GlobalDataCache.userInfo != null) {
            headBinding.tvUserName.setText(String.format("@%s", GlobalDataCache.userInfo.getNickName()));
        }
        headBinding.tvCookingCount.setTypeface(typeface);
        headBinding.tvBeyondUser.setTypeface(typeface);
        cookingRecordV2Adapter.setHeaderView(headBinding.getRoot());
        // Keeps the header card and filter visible when the empty view is shown.
        cookingRecordV2Adapter.setHeaderWithEmptyEnable(true);
        // The position here is used directly with getItem and deleteRecord, so it is a data index,
        // not an adapter position.
        cookingRecordV2Adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CookingRecordVOBean bean = cookingRecordV2Adapter.getItem(position);
            if (view.getId() == R.id.tv_recook) {
                //已失效 不进入详情
                if (bean.getEffectiveStatus() == 0) {
                    return;
                }
                AppAgent.startRecipeDetail(bean.getRecipeId(), bean.getPid());
            } else if (view.getId() == R.id.rl_delete) {
                new AppTipsShortDialog(this).setTitle("烹饪记录删除后将不可恢复")
                        .setContent("是否删除？")
                        .setDialogWidth((int) (getResources().getDisplayMetrics().widthPixels * 0.72))
                        .setOk("删除", (dialog, which) -> {
                            // The item is removed locally first and the server request follows;
                            // the hide result observer only reloads if the list became empty.
                            deleteRecord(position);
                            viewModel.hideCookingRecord(bean.getLogId());
                            dialog.cancel();
                        }).setCancel("取消", (dialog, which) -> dialog.cancel()).show();
                // Closes the open swipe menu as soon as the dialog is shown, whether or not the
                // user confirms.
                closeSwipeMenuLayout();
            } else {
                // Evaluated items open the evaluation detail; others open the evaluation form,
                // unless effectiveStatus is 0.
                if (bean.getIsEval() == 1) {
                    ARouter.getInstance()
                            .build("/ft_mine/CookingEvalDetailActivity")
                            .withString("COOKING_EVAL_ID", bean.getLogId())
                            .withString("COOKING_EVAL_NAME", bean.getRecipeName())
                            .withString("COOKING_EVAL_IMG", bean.getVerticalImage())
                            .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                            .navigation(this);
                } else {
                    //已失效 不进入评论
                    if (bean.getEffectiveStatus() == 0) {
                        return;
                    }
                    ARouter.getInstance()
                            .build("/ft_mine/CookingEvaluationActivity")
                            .withString("COOKING_EVAL_ID", bean.getLogId())
                            .withString("COOKING_RECIPE_ID", bean.getRecipeId())
                            .withString("COOKING_EVAL_NAME", bean.getRecipeName())
                            .withString("COOKING_EVAL_IMG", bean.getVerticalImage())
                            .withString("pid", bean.getPid())
                            .withBoolean("is_exclusive", bean.isExclusive())
                            .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                            .navigation(this);
                }
            }
        });

        bindingView.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                headBinding.vwAnchor.getLocationOnScreen(anchorLocation);
                // Compares the anchor's on-screen y with the toolbar height to switch the toolbar
                // background once the header passes under it.
                if (anchorLocation[1] > bindingView.toolbar.getHeight()) {
                    bindingView.toolbar.setBackgroundResource(R.color.white_fafafa);
                } else {
                    bindingView.toolbar.setBackgroundResource(R.color.white);
                }
                headBinding.rgCheck.getLocationOnScreen(anchorEvalLocation);
                // Shows the pinned filter bar once the header's radio group reaches the toolbar
                // height, and hides it again when scrolled back.
                if (anchorEvalLocation[1] > bindingView.toolbar.getHeight()) {
                    bindingView.rgCheck.setVisibility(View.GONE);
                } else {
                    bindingView.rgCheck.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Removes one data item while keeping the day labels and the hidden line consistent. If the
     * removed item held its day's label and the next item has none, the label moves down to it;
     * that item's adapter position is index + 2, one for the next item and one for the header.
     */
    private void deleteRecord(int position) {
        String lastLocalTime = cookingRecordV2Adapter.getItem(position).getLocal_time();
        //不是最后一条时，把日期移给下一条
        if (position < cookingRecordV2Adapter.getData().size() - 1) {
            CookingRecordVOBean bean = cookingRecordV2Adapter.getItem(position + 1);
            //把大的时间戳重新赋值
            if (!StringUtils.isEmpty(lastLocalTime) && StringUtils.isEmpty(bean.getLocal_time())) {
                bean.setLocal_time(lastLocalTime);
                cookingRecordV2Adapter.notifyItemChanged(position + 2);
            }
        }
        cookingRecordV2Adapter.getData().remove(position);
        if (cookingRecordV2Adapter.getData().size() == 0) {
            cookingRecordV2Adapter.removeEmptyView();
        }
        // The removed item's adapter position is its data index plus the header.
        cookingRecordV2Adapter.notifyItemRemoved(position + 1);

        //重新设置右下是否隐藏竖线
        if (cookingRecordV2Adapter.getData().size() > 0) {
            int newPos = cookingRecordV2Adapter.getData().size() - 1;
            CookingRecordVOBean bean = cookingRecordV2Adapter.getItem(newPos);
            if (!StringUtils.isEmpty(bean.getLocal_time())) {
                bean.setHideLine(true);
                cookingRecordV2Adapter.notifyItemChanged(newPos + 1);
                hideLinePosition = newPos;
            } else {
                hideLinePosition--;
            }
        }
    }

    /**
     * Full reload from today for the current filter: resets paging and the line marker; the
     * loading dialog is closed by the list observer.
     */
    private void getRecordList() {
        showLoading();
        currentListPage = 1;
        viewModel.getCookingRecordList(deviceId, isEval, today);
        hideLinePosition = -1;
    }

    private void closeSwipeMenuLayout() {
        // The cache holds whichever swipe menu is open, if any.
        if (SwipeMenuLayout.getViewCache() != null) {
            SwipeMenuLayout.getViewCache().smoothClose();
        }
    }

    /**
     * Parses date, moves it by num days and formats it back with the same pattern; e.g. num -1 on
     * the first of a month gives the last day of the previous month. Any failure, including a null
     * or unparsable date, returns null.
     */
    public static String addDay(String date, int num, SimpleDateFormat format) {
        try {
            Calendar startDT = Calendar.getInstance();
            startDT.setTime(Objects.requireNonNull(format.parse(date)));
            startDT.add(Calendar.DAY_OF_MONTH, num);
            return format.format(startDT.getTime());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so the drawable is sized to its minimum
     * width and height first.
     */
    private void drawableBottom(RadioButton radioButton, int drawableRes) {
        if (drawableRes == -1) {
            radioButton.setCompoundDrawables(null, null, null, null);
            return;
        }
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), drawableRes, null);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            radioButton.setCompoundDrawables(null, null, null, drawable);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The header info is reloaded on every return to the screen. The list is not; it is kept
        // current by the bus events.
        viewModel.getCookingInfo(deviceId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any open swipe menu and removes the bus listener registered under this class.
        closeSwipeMenuLayout();
        RxBus3.getInstance().unregister(getClass());
    }
}
