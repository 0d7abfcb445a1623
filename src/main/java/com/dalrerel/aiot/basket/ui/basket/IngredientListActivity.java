/*
 * Shows one shopping batch's ingredients in main, other, common-seasoning and already-bought
 * sections, and lets the user mark the whole batch bought or unbought or share it. The batch
 * number and time arrive as intent extras. The number drives two requests: one loads the lists
 * into per-section adapters and one fetches a share path. Every change, from the select-all toggle
 * or from an adapter callback, is followed by reloading the detail, which rebuilds all adapters
 * and resets the toggle state from the fresh data.
 */
package com.dalrerel.aiot.basket.ui.basket;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.base.BaseActivity;
import com.android.baseconfig.base.BasePresenter;
import com.android.baseconfig.common.config.HttpConstant;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.basket.R;
import com.dalrerel.aiot.basket.adapter.IngredientDetailAdapter;
import com.dalrerel.aiot.basket.api.BasketImpl;
import com.dalrerel.aiot.basket.bean.IngredientBean;
import com.dalrerel.aiot.basket.view.BToast;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.utils.MarketUtils;
import com.dalrerel.aiot.common.utils.NotNullUtils;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click listener for the close, select-all and share views, and as the adapters'
 * change listener, so any item edit triggers a reload.
 */
public class IngredientListActivity extends BaseActivity implements View.OnClickListener, IngredientDetailAdapter.OnIngredientChangeListener {

    TextView tvShareCancle;
    TextView tvIngredientsList;
    TextView tvListTime;
    TextView tvSelectAll;
    RecyclerView rvIngredientList;
    LinearLayout llShareFriend;
    LinearLayout llIngredientMain;//主料
    LinearLayout llIngredientOther;//辅料
    RecyclerView rvIngredientOther;
    LinearLayout llIngredientCommon;//普通调味品
    RecyclerView rvIngredientCommon;
    LinearLayout llIngredientBuyed;//已买清单
    RecyclerView rvIngredientBuyed;

    private IngredientDetailAdapter ingredientMainAdapter;
    private IngredientDetailAdapter ingredientOtherAdapter;
    private IngredientDetailAdapter ingredientCommonAdapter;
    private IngredientDetailAdapter ingredientBuyedAdapter;
    /**
     * Intent extra keys under which the launching code must put the batch number and the batch
     * time.
     */
    private static final String BATCH_NO = "BATCH_NO";
    private static final String BATCH_TIME = "BATCH_TIME";
    private String BatchNo;
    private String BatchTime;
    /**
     * Set only by a successful share request; until then the share button shows an error toast
     * instead of sharing.
     */
    private String shareUrl;
    /**
     * True when the next select-all tap should mark the batch bought, false when it should mark it
     * unbought; recalculated from the data on every reload.
     */
    private boolean ChangeALL = true;

    /**
     * Last successfully loaded detail; replaced on each successful reload and left as it was when
     * a load fails.
     */
    private IngredientBean bean;

    @Override
    protected int resourceId() {
        return R.layout.activity_shared_list;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the extras are read, because that step writes the time label,
        // and before listeners are attached to them.
        initIngredientView();
        initChacheData();
        initListener();
    }

    /**
     * With a missing or empty batch number no request is sent and only an error toast appears, so
     * every section keeps its layout default state. The time, when present, is reformatted
     * relative to now and shown.
     */
    private void initChacheData() {
        BatchNo = getIntent().getStringExtra(BATCH_NO);
        BatchTime = getIntent().getStringExtra(BATCH_TIME);
        if (!TextUtils.isEmpty(BatchNo)) {
            ingredientDetail(BatchNo);
            getSharedIngredient(BatchNo);
        } else {
            BToast.makeText(IngredientListActivity.this, R.string.check_error).show();
        }
        if (!TextUtils.isEmpty(BatchTime)) {
            tvListTime.setText(NotNullUtils.getNotNullValue(StringUtils.formatDataByNow(BatchTime)));
        }
    }

    private void initListener() {
        tvShareCancle.setOnClickListener(IngredientListActivity.this);
        tvSelectAll.setOnClickListener(IngredientListActivity.this);
        llShareFriend.setOnClickListener(IngredientListActivity.this);

    }

    /**
     * A section is shown with a fresh adapter only when its list is non-null and non-empty;
     * otherwise it is hidden. A null bean hides all four sections.
     */
    private void initRecycleView(IngredientBean bean) {
        if (bean != null && bean.getMain() != null && bean.getMain().size() > 0) {
            llIngredientMain.setVisibility(View.VISIBLE);
            //初始化adapter和数据源
            ingredientMainAdapter = new IngredientDetailAdapter(bean.getMain(), IngredientListActivity.this);
            //初始化layoutManager
            LinearLayoutManager m = new LinearLayoutManager(IngredientListActivity.this);
            //设置为垂直布局
            m.setOrientation(LinearLayoutManager.VERTICAL);
            //设置adapter
            rvIngredientList.setAdapter(ingredientMainAdapter);
            rvIngredientList.setLayoutManager(m);
            // Registering this activity makes item changes in the adapter call OnStateChanged,
            // which reloads the whole detail.
            ingredientMainAdapter.setListener(this);
        } else {
            llIngredientMain.setVisibility(View.GONE);
        }
        if (bean != null && bean.getTsSup() != null && bean.getTsSup().size() > 0) {
            llIngredientOther.setVisibility(View.VISIBLE);
            //初始化adapter和数据源
            ingredientOtherAdapter = new IngredientDetailAdapter(bean.getTsSup(), IngredientListActivity.this);
            //初始化layoutManager
            LinearLayoutManager m = new LinearLayoutManager(IngredientListActivity.this);
            //设置为垂直布局
            m.setOrientation(LinearLayoutManager.VERTICAL);
            //设置adapter
            rvIngredientOther.setAdapter(ingredientOtherAdapter);
            rvIngredientOther.setLayoutManager(m);
            ingredientOtherAdapter.setListener(this);
        } else {
            llIngredientOther.setVisibility(View.GONE);
        }
        if (bean != null && bean.getCgSup() != null && bean.getCgSup().size() > 0) {
            llIngredientCommon.setVisibility(View.VISIBLE);
            //初始化adapter和数据源
            ingredientCommonAdapter = new IngredientDetailAdapter(bean.getCgSup(), IngredientListActivity.this);
            //初始化layoutManager
            LinearLayoutManager m = new LinearLayoutManager(IngredientListActivity.this);
            //设置为垂直布局
            m.setOrientation(LinearLayoutManager.VERTICAL);
            //设置adapter
            rvIngredientCommon.setAdapter(ingredientCommonAdapter);
            rvIngredientCommon.setLayoutManager(m);
            ingredientCommonAdapter.setListener(this);
        } else {
            llIngredientCommon.setVisibility(View.GONE);
        }
        if (bean != null && bean.getIngredientsBuy() != null && bean.getIngredientsBuy().size() > 0) {
            llIngredientBuyed.setVisibility(View.VISIBLE);
            //初始化adapter和数据源
            ingredientBuyedAdapter = new IngredientDetailAdapter(bean.getIngredientsBuy(), IngredientListActivity.this);
            //初始化layoutManager
            LinearLayoutManager m = new LinearLayoutManager(IngredientListActivity.this);
            //设置为垂直布局
            m.setOrientation(LinearLayoutManager.VERTICAL);
            //设置adapter
            rvIngredientBuyed.setAdapter(ingredientBuyedAdapter);
            rvIngredientBuyed.setLayoutManager(m);
            ingredientBuyedAdapter.setListener(this);
        } else {
            llIngredientBuyed.setVisibility(View.GONE);
        }
        //判断按钮状态
        if (bean != null && bean.getIngredientsBuy() != null && bean.getIngredientsBuy().size() > 0
                && (bean.getMain() == null || bean.getMain().size() == 0)
                && (bean.getCgSup() == null || bean.getCgSup().size() == 0)
                && (bean.getTsSup() == null || bean.getTsSup().size() == 0)) {
            // The batch counts as fully bought only when the bought list has items and the other
            // three are empty. For example, no main items, no seasonings and 3 bought items give
            // false, so the next tap unmarks everything.
            ChangeALL = false;//改变至全部已买的状态
            tvSelectAll.setText(getResources().getString(R.string.cancle_list_all));
        } else {
            // Any remaining unbought ingredient, or a null bean, means the next tap marks
            // everything bought.
            ChangeALL = true;//改变全部未买状态
            tvSelectAll.setText(getResources().getString(R.string.select_list_all));
        }
    }

    /**
     * On success the result replaces bean and redraws every section. A failed result or an error
     * is only logged, which leaves the current lists on screen.
     */
    private void ingredientDetail(String batchNo) {
        BasketImpl.getInstance().getIngredientDetail(batchNo).subscribe(dataBaseApiResultData -> {
            if (dataBaseApiResultData.isSuccess()) {
                bean = dataBaseApiResultData.data;
                initRecycleView(bean);
            } else {
                Log.e(TAG, "recipe error");
            }
        }, throwable -> Log.e(TAG, "recipe查询失败: " + throwable.getMessage()));

    }

    /**
     * Sends a JSON body holding a one-element batchNoList and the isBuy flag. On success it
     * reloads the detail so the sections and the toggle reflect the server's new state.
     */
    private void initIngredientState(String batchNO, int isBuy) {
        JSONObject jsonObject = new JSONObject();
        JSONArray batchNoList = new JSONArray();
        try {
            batchNoList.put(batchNO);
            jsonObject.put("batchNoList", batchNoList);
            jsonObject.put("isBuy", isBuy);
            RequestBody body = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
            BasketImpl.getInstance().changeIngredientListBuy(body).subscribe(data -> {
                if (data.isSuccess()) {
                    ingredientDetail(BatchNo);
                } else {
                    Log.e(TAG, "recipe error");
                }
            }, throwable -> Log.e(TAG, "recipe查询失败: " + throwable.getMessage()));
        } catch (JSONException e) {
            // When building the JSON fails, no request is sent.
            e.printStackTrace();
        }

    }

    /**
     * Failures are only logged, so shareUrl stays unset and the share button keeps showing the
     * error toast.
     */
    private void getSharedIngredient(String batchNo) {
        BasketImpl.getInstance().getSharedIngredient(batchNo).subscribe(dataBaseApiResultData -> {
            if (dataBaseApiResultData.isSuccess()) {
                shareUrl = dataBaseApiResultData.data;
            } else {
                Log.e(TAG, "SharedIngredient error");
            }
        }, throwable -> Log.e(TAG, "SharedIngredient查询失败: " + throwable.getMessage()));

    }

    /**
     * Receives the already toggled flag. up false shows the cancel label and sends isBuy 1; up
     * true shows the select label and sends isBuy 0. The label changes at once, before the server
     * answers, and the next reload may overwrite it.
     */
    private void changeAllState(boolean up) {
        if (up) {
            tvSelectAll.setText(getResources().getString(R.string.select_list_all));
        } else {
            tvSelectAll.setText(getResources().getString(R.string.cancle_list_all));
        }
        initIngredientState(BatchNo, !up ? 1 : 0);
    }

    /**
     * Binds every view by id. The share row becomes visible only when the WeChat package is
     * installed; otherwise it keeps its layout visibility.
     */
    private void initIngredientView() {
        tvShareCancle = (TextView) findViewById(R.id.tv_share_cancle);
        tvIngredientsList = (TextView) findViewById(R.id.tv_ingredients_list);
        tvListTime = (TextView) findViewById(R.id.tv_list_time);
        tvSelectAll = (TextView) findViewById(R.id.tv_select_all);
        rvIngredientList = (RecyclerView) findViewById(R.id.rv_ingredient_list);
        llShareFriend = (LinearLayout) findViewById(R.id.ll_share_friend);
        llIngredientMain = (LinearLayout) findViewById(R.id.ll_main_ingredient);//主料
        rvIngredientList = (RecyclerView) findViewById(R.id.rv_ingredient_list);
        llIngredientOther = (LinearLayout) findViewById(R.id.ll_other_ingredient);//辅料
        rvIngredientOther = (RecyclerView) findViewById(R.id.rv_other_ingredient);
        llIngredientCommon = (LinearLayout) findViewById(R.id.ll_common_ingredient);//普通调味品
        rvIngredientCommon = (RecyclerView) findViewById(R.id.rv_common_ingredient);
        llIngredientBuyed = (LinearLayout) findViewById(R.id.ll_buyed_ingredient);//已买购物清单
        rvIngredientBuyed = (RecyclerView) findViewById(R.id.rv_buyed_ingredient);
        if (MarketUtils.getTools().isInstalled(IngredientListActivity.this, "com.tencent.mm")) {
            //判断是否安装微信，根据情况是否显示
            llShareFriend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_share_cancle) {
            finish();
        } else if (view.getId() == R.id.tv_select_all) {
            // The flag flips before it is acted on. For example, starting from true, a tap sets it
            // to false and sends isBuy 1.
            ChangeALL = !ChangeALL;
            changeAllState(ChangeALL);
        } else if (view.getId() == R.id.ll_share_friend) {
            // Sharing requires the fetched path; the message built below goes out through the
            // shared presenter, and without a path only an error toast is shown.
            if (!TextUtils.isEmpty(shareUrl)) {
                com.alibaba.fastjson.JSONObject msg = new com.alibaba.fastjson.JSONObject();
                msg.put("shareType", 1);
                msg.put("title", getResources().getString(R.string.share_title_basket));
                // Only the part before the first space of the batch time goes into the
                // description, e.g. "2020-01-02 10:00" gives "2020-01-02". A missing BatchTime
                // is treated as empty.
                String[] ts = (BatchTime == null ? "" : BatchTime).split(" ");
                msg.put("desc", getResources().getString(R.string.share_desc_basket) + '(' + ts[0] + ')');
                msg.put("type", 3);
                msg.put("tinyAppShare", 0);
                msg.put("path", shareUrl);
                SuporPresenter.getInstance().sendShareMsg(msg);
            } else {
                ToastUtils.getInstance().showCustomToast(R.string.check_error);
            }
        }
    }

    /**
     * Adapter callback after an item changes; reloads the detail unless the batch number is
     * missing.
     */
    @Override
    public void OnStateChanged() {
        if (!TextUtils.isEmpty(BatchNo)) {
            ingredientDetail(BatchNo);
        }
    }

    /**
     * This screen calls the basket API directly and uses no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
