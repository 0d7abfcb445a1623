/*
 * Shows a device's cooking history as one flat list, loading a few date groups at a time and going
 * back in time. In the list, a date divider row (item type 2) comes before that day's records.
 * loadData clears the list and requests the groups ending today, and each load-more request ends
 * at the day before the oldest divider shown. Every reply comes through the view model's list
 * LiveData, whose observer appends the flattened rows and turns load-more off when a page comes
 * back short. Taps on a record's child views open screens for evaluation, evaluation detail or
 * recipe detail.
 */
package com.dalrerel.aiot.mine.ui.cooking;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.RxBus3;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMEnhanceFragment;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.CookingRecordBeanV2;
import com.dalrerel.aiot.mine.bean.CookingRecordVOBean;
import com.dalrerel.aiot.mine.databinding.FragmentCookingRecordListBinding;
import com.dalrerel.aiot.mine.ui.adapter.CookingRecordAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class CookingRecordListFragment extends BaseMVVMEnhanceFragment<CookingRecordModel, FragmentCookingRecordListBinding> {

    /**
     * Bundle keys that newInstance uses to store the device id, the evaluation filter and the MAC
     * address, which onCreate reads back.
     */
    public static final String DEVICE_ID = "DEVICE_ID";
    public static final String IS_EVAL = "IS_EVAL";

    public static final String MAC_ADR = "MAC_ADR";
    /**
     * Sent to the view model as the record type; the value -1 selects the request for all records.
     */
    private int isEval;
    private String macAdr;
    private String deviceId;
    /**
     * Counts load-more requests since the last loadData; the observer uses it only to show the
     * empty view when page 0 has no groups.
     */
    private int currentListPage;
    /**
     * Number of date groups asked for in each request; a reply with fewer groups than this ends
     * paging.
     */
    private final int totalDay = 3;

    private CookingRecordAdapter cookingRecordAdapter;

    private String today;
    /**
     * The same formatter produces today's date and parses the dates on divider rows, so both use
     * the yyyy-MM-dd pattern.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public CookingRecordListFragment() {
        super();
        // today starts as the current date and later moves back to the day before the oldest
        // loaded group; loadData resets it to the current date.
        today = format.format(new Date());
    }

    /**
     * The three values travel in the argument bundle, which the fragment keeps across recreation,
     * and onCreate reads them back from there.
     */
    public static CookingRecordListFragment newInstance(String deviceId, int isEval, String macAdr) {
        CookingRecordListFragment fragment = new CookingRecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(IS_EVAL, isEval);
        bundle.putString(MAC_ADR, macAdr);
        bundle.putString(DEVICE_ID, deviceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: 0 for isEval and null for the strings.
        if (getArguments() != null) {
            isEval = getArguments().getInt(IS_EVAL);
            macAdr = getArguments().getString(MAC_ADR);
            deviceId = getArguments().getString(DEVICE_ID);
        }

    }

    @Override
    protected void initEvent() {
        super.initEvent();

        // Any post of the tag_cooking_eval event reloads the whole list from today through
        // loadData and drops the rows already loaded.
        RxBus3.getInstance().register("tag_cooking_eval", unknownValues -> {
            loadData();
        }, getClass());

        cookingRecordAdapter = new CookingRecordAdapter();
        bindingView.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        bindingView.rvContent.setAdapter(cookingRecordAdapter);
        // Pull-to-refresh is off, so the list only grows through load-more or is rebuilt by
        // loadData.
        bindingView.smartRefreshLayout.setEnableRefresh(false);
        bindingView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The loop walks back from the end to the last divider row, which holds the oldest
                // loaded date, and the next request ends the day before it. For example, a divider
                // dated the first of a month makes addDay return the last day of the previous
                // month.
                currentListPage++;
                //先拿到最后一条数据的时间,往前减1天
                List<CookingRecordVOBean> data = cookingRecordAdapter.getData();
                for (int i = data.size() - 1; i > 0; --i) {
                    CookingRecordVOBean cookingRecordVOBean = data.get(i);
                    //时间分割项
                    if (cookingRecordVOBean.getItemType() == 2) {
                        String local_time = cookingRecordVOBean.getLocal_time();
                        today = addDay(local_time, -1, format);
                        break;
                    }
                }
                // The observer in initData handles the reply and appends its rows.
                viewModel.getCookingRecordList(deviceId, isEval, totalDay, today, bindDestoryAutoDispose());
            }
        });
        cookingRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                int itemType = cookingRecordAdapter.getData().get(position).getItemType();
                if (itemType == 2) {
                    return;
                }
            }
        });
        cookingRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                if (cookingRecordAdapter.getData().size() > position) {
                    if (view.getId() == R.id.tv_eval) {
                        // The evaluation screen does not open for a record whose effective status
                        // is 0 or whose isEval is already 1.
                        if (cookingRecordAdapter.getData().get(position).getEffectiveStatus() == 0) {
                            return;
                        }
                        if (cookingRecordAdapter.getData().get(position).getIsEval() == 1) {
                            return;
                        }
                        // Opens the evaluation screen by route and passes the record's log id,
                        // recipe id, name, image, pid and exclusive flag.
                        ARouter.getInstance()
                                .build("/ft_mine/CookingEvaluationActivity")
                                .withString("COOKING_EVAL_ID", cookingRecordAdapter.getData().get(position).getLogId())
                                .withString("COOKING_RECIPE_ID", cookingRecordAdapter.getData().get(position).getRecipeId())
                                .withString("COOKING_EVAL_NAME", cookingRecordAdapter.getData().get(position).getRecipeName())
                                .withString("COOKING_EVAL_IMG", cookingRecordAdapter.getData().get(position).getVerticalImage())
                                .withString("pid", cookingRecordAdapter.getData().get(position).getPid())
                                .withBoolean("is_exclusive", cookingRecordAdapter.getData().get(position).isExclusive())
                                .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                                .navigation();
                    } else if (view.getId() == R.id.tv_cooking_copy) {
                        // A record with effective status 0 does not open its recipe; otherwise its
                        // recipe id and pid open the recipe detail.
                        if (cookingRecordAdapter.getData().get(position).getEffectiveStatus() == 0) {
                            return;
                        }
                        CookingRecordVOBean data = cookingRecordAdapter.getData().get(position);
                        AppAgent.startRecipeDetail(data.getRecipeId(), data.getPid());

                    } else if (view.getId() == R.id.ll_eval_result) {
                        // The evaluation result row opens the detail screen without any status
                        // check and passes the log id, name and image.
                        ARouter.getInstance()
                                .build("/ft_mine/CookingEvalDetailActivity")
                                .withString("COOKING_EVAL_ID", cookingRecordAdapter.getData().get(position).getLogId())
                                .withString("COOKING_EVAL_NAME", cookingRecordAdapter.getData().get(position).getRecipeName())
                                .withString("COOKING_EVAL_IMG", cookingRecordAdapter.getData().get(position).getVerticalImage())
                                .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                                .navigation(getContext());
                    }
                }
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The list is cleared and the adapter notified first because the observer only appends, so
        // old rows would otherwise stay above the new first page.
        cookingRecordAdapter.getData().clear();
        cookingRecordAdapter.notifyDataSetChanged();
        currentListPage = 0;
        // Paging restarts here: the page counter goes to 0, the end date goes to today, and
        // load-more is turned back on in case an earlier short page turned it off.
        today = format.format(new Date());
        bindingView.smartRefreshLayout.setEnableLoadMore(true);
        viewModel.getCookingRecordList(deviceId, isEval, totalDay, today, bindDestoryAutoDispose());
        showLoading();
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getCookingRecordListResult().observe(this, new Observer<BaseApiResultData<List<CookingRecordBeanV2>>>() {
            @Override
            public void onChanged(BaseApiResultData<List<CookingRecordBeanV2>> cookingRecordBeanApiResultData) {
                // The footer stops before any data check, so a reply without data, which the view
                // model sends when a request fails, still ends the load-more animation.
                bindingView.smartRefreshLayout.finishLoadMore();
                if (cookingRecordBeanApiResultData.data != null) {
                    recordDataFormat(cookingRecordBeanApiResultData.data);

                    // A page with fewer than totalDay date groups means the server has no older
                    // history, so load-more is turned off until loadData turns it back on.
                    if (cookingRecordBeanApiResultData.data.size() < totalDay) {
                        bindingView.smartRefreshLayout.setEnableLoadMore(false);
                    }

                }
                // The empty layout is set only when the first page has no groups; an empty later
                // page leaves the loaded rows in place.
                if (currentListPage == 0 && (cookingRecordBeanApiResultData.data == null || cookingRecordBeanApiResultData.data.size() == 0)) {
                    cookingRecordAdapter.setEmptyView(R.layout.layout_empty_cooking_record);
                }
                closeLoading();
            }
        });
    }


    /**
     * Turns date groups into adapter rows. Each group with a non-empty cook date becomes a type-2
     * divider holding the date and the count, followed by that group's records. A group with an
     * empty date is dropped along with its records. For example, two groups with three records and
     * one record append six rows.
     */
    private void recordDataFormat(List<CookingRecordBeanV2> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        List<CookingRecordVOBean> rows = new ArrayList<>();
        for (CookingRecordBeanV2 cookingRecordBeanV2 : data) {
            if (TextUtils.isEmpty(cookingRecordBeanV2.getCookDate())) {
                continue;
            }
            CookingRecordVOBean cookingRecordVOBeanTime = new CookingRecordVOBean();
            cookingRecordVOBeanTime.setLocal_time(cookingRecordBeanV2.getCookDate());
            cookingRecordVOBeanTime.setLocal_prcount(cookingRecordBeanV2.getCookCount());
            cookingRecordVOBeanTime.setItemType(2);
            rows.add(cookingRecordVOBeanTime);
            if (cookingRecordBeanV2.getCookRecordVOList() != null && cookingRecordBeanV2.getCookRecordVOList().size() > 0) {
                rows.addAll(cookingRecordBeanV2.getCookRecordVOList());
            }
        }
        cookingRecordAdapter.addData(rows);
    }

    /**
     * Shifts a date string by addDayCount calendar days with Calendar, so month and year
     * boundaries roll over correctly, and returns null when the string does not parse with the
     * given format.
     */
    public static String addDay(String startDate, int addDayCount, SimpleDateFormat format) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(Objects.requireNonNull(format.parse(startDate)));
            //计算添加day天后的日期
            calendar.add(Calendar.DATE, addDayCount);
            return format.format(calendar.getTime());
        } catch (Exception e) {
            return null;
        }
    }
}
