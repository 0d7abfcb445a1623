/*
 * Searches the product catalogue by keyword and lets the user either open a product's electronic
 * manual or start binding a device. Typed text is debounced, trimmed and, when non-empty, sent
 * through searchDevices to the view model, as are IME send or enter actions. The view model posts
 * pages of up to LIMIT results to a LiveData whose observer in initData replaces the list on page
 * 1 and appends on later pages. originPage is the shared paging state: each new keyword resets it
 * to 1, while load-more increments it and reuses the keyword stored on the adapter. A successful
 * bind opens the device page and finishes this screen with result code 1.
 */
package com.dalrerel.aiot.home.ui.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.AddDevicesHelper;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.interfaces.OnByItemFilterClickListener;
import com.dalrerel.aiot.common.ui.activity.SampleWebActivity;
import com.dalrerel.aiot.home.apdater.DevicesSearchAdapter;
import com.dalrerel.aiot.home.databinding.ActivityDeviceSearchBinding;
import com.dalrerel.aiot.home.view.DocumentTipDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class DeviceSearchActivity extends BaseMVVMActivity<DeviceSearchViewModel, ActivityDeviceSearchBinding> implements TextView.OnEditorActionListener {
    /**
     * Page size sent with every search; a page shorter than this is treated as the last one, which
     * turns load-more off.
     */
    private static final int LIMIT = 10;
    /**
     * Time of the last IME-triggered search, used to drop repeat submits within 1000 ms; 0 means
     * no such search yet.
     */
    private long lastSearchTime;
    private DevicesSearchAdapter adapter;
    /**
     * 1-based index of the page being requested; while it is 1 the devices observer clears the
     * list before adding results.
     */
    private int originPage = 1;
    /**
     * Read from the "type" extra, default 0; the value 1 makes item taps open the manual instead
     * of binding.
     */
    private int jumpType;


    @Override
    protected int resourceId() {
        return com.dalrerel.aiot.home.R.layout.activity_device_search;
    }

    @Override
    protected void initView() {
        super.initView();
        if (getIntent() != null) {
            jumpType = getIntent().getIntExtra("type", 0);
        }
        bindingView.tvSearchCancel.setOnClickListener(v -> finish());
        bindingView.edtCommonSearch.setOnEditorActionListener(DeviceSearchActivity.this);
        // Debounce means a search runs only after 200 ms without typing, so typing "lamp" quickly
        // issues one request, not four; observeOn moves the emission to the main thread because
        // the handler changes view visibility.
        RxTextView.textChanges(bindingView.edtCommonSearch).debounce(200, TimeUnit.MILLISECONDS)
                  .observeOn(AndroidSchedulers.mainThread())
                  .map(charSequence -> charSequence.toString())
                  .subscribe(new Observer<String>() {
                      @Override
                      public void onSubscribe(Disposable d) {
                      }

                      @Override
                      public void onNext(String keyword) {
                          keyword = keyword.trim();
                          // Empty or whitespace-only input shows the hint and hides the list
                          // without any request, so old results are hidden rather than cleared.
                          if (StringUtils.isEmpty(keyword)) {
                              bindingView.tvSearchTips.setVisibility(View.VISIBLE);
                              bindingView.ivSearchTips.setVisibility(View.VISIBLE);
                              bindingView.brvDevices.setVisibility(View.GONE);
                          } else {
                              bindingView.tvSearchTips.setVisibility(View.GONE);
                              bindingView.ivSearchTips.setVisibility(View.GONE);
                              bindingView.brvDevices.setVisibility(View.VISIBLE);
                              // A changed keyword always restarts from the first page so its
                              // results replace, not extend, the previous ones.
                              originPage = 1;
                              searchDevices(keyword);
                          }
                      }

                      @Override
                      public void onError(Throwable e) {
                      }

                      @Override
                      public void onComplete() {
                      }
                  });
        initRecyclerView();
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getDevices().observe(this, devices -> {
            // Page 1 replaces what is shown; later pages are appended to it.
            if (originPage == 1) {
                adapter.getData().clear();
            }
            // 加载错误处理
            if (devices == null || devices.size() == 0) {
                // Null (also what the view model posts on failure) or an empty page ends paging;
                // the empty view appears only for the first page, so a failed later page keeps the
                // rows already loaded.
                bindingView.brvDevices.setLoadMoreEnabled(false);

                if (originPage == 1) {
                    bindingView.brvDevices.setEmptyViewEnabled(true);
                }
                adapter.notifyDataSetChanged();
                return;
            }
            bindingView.brvDevices.setEmptyViewEnabled(false);

            // The adapter's own list is extended in place and then handed back to setNewData.
            List<ProductType.ProductModel> newData = adapter.getData();
            newData.addAll(devices);
            // Load-more stays on only after a full page: with LIMIT 10, 10 results allow another
            // request, 7 results end paging.
            bindingView.brvDevices.setLoadMoreEnabled(devices.size() >= LIMIT);
            adapter.setNewData(newData);
        });
        viewModel.getBindResult().observe(this, result -> {
            if (result instanceof Result.Success) {
                GlobalDataCache.getBindDevice();
                DeviceInfo data = (DeviceInfo) result.getData();
                // Opens the device page for the bound device, then finishes with result 1 after
                // 500 ms.
                AppAgent.startDevicePageByDeviceInfo(data.appletId, data, 1);
                new Handler().postDelayed(() -> {
                    setResult(1);
                    finish();
                }, 500);
            } else if (result instanceof Result.Error) {
                // Error results carry the message built by the view model, shown as a toast.
                ToastUtils.getInstance().showCustomToast(result.getErrorMsg());
            }
        });
    }

    private void initRecyclerView() {
        View emptyView = View.inflate(this, R.layout.view_empty_result, null);
        bindingView.brvDevices.setEmptyView(emptyView);
        bindingView.brvDevices.setEmptyViewEnabled(false);
        // Each load-more advances originPage and repeats the query with the keyword saved on the
        // adapter by the last searchDevices call.
        bindingView.brvDevices.setOnLoadMoreListener(() -> {
            originPage++;
            searchDevices(adapter.keyword);
        });
        adapter = new DevicesSearchAdapter(new ArrayList<>());
        bindingView.brvDevices.setAdapter(adapter);
        bindingView.brvDevices.setLayoutManager(new LinearLayoutManager(this));
        bindingView.brvDevices.setOnItemClickListener(new OnByItemFilterClickListener() {
            @Override
            protected void onSingleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ProductType.ProductModel item = DeviceSearchActivity.this.adapter.getItemData(position);
                if (jumpType == 1) {//从电子说明书入口过来
                    // Products without a manual URL get a tip dialog instead of the web page.
                    if (StringUtils.isEmpty(item.instructionsUrl)) {
                        DocumentTipDialog documentTipDialog = new DocumentTipDialog(DeviceSearchActivity.this);
                        documentTipDialog.show();
                    } else {
                        // Picks one of two viewer hosts depending on whether
                        // AppAgent.currentServer is 0, and passes the product's instructionsUrl as
                        // the file parameter.
                        String url = AppAgent.currentServer == 0 ? String.format("https://iot-app.vendor.example/pdf/?file=%s", item.instructionsUrl) : String.format("https://iot-app.t.vendor.example/pdf/?file=%s", item.instructionsUrl);
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putString("title", "电子说明书");
                        bundle.putString("url", url);
                        bundle.putString("imageUrl", item.modelPicture);
                        bundle.putString("model", item.modelDisplayName);
                        intent.putExtras(bundle);
                        intent.setClass(getActivity(), SampleWebActivity.class);
                        startActivity(intent);
                    }
                } else {
                    // Binding is delegated to AddDevicesHelper; its outcome arrives later through
                    // the getBindResult observer in initData.
                    AddDevicesHelper.bindDevice(item, DeviceSearchActivity.this, new AddDevicesHelper.BindDeviceCallBack() {

                        @Override
                        public void onBindDevice(String uid, String pid, int networkType) {
                            // The uid is recorded in AppAgent's new-device cache before the bind
                            // request is sent.
                            AppAgent.addNewDeviceCache(uid);
                            viewModel.bindDeviceV2(uid, pid, networkType);
                        }

                        @Override
                        public void finish(int delayMillis) {
                            // The helper decides the delay; the screen then finishes with the same
                            // result code 1 as the bind-success path.
                            new Handler().postDelayed(() -> {
                                DeviceSearchActivity.this.setResult(1);
                                DeviceSearchActivity.this.finish();
                            }, delayMillis);
                        }

                        @Override
                        public void onFail() {
                        }
                    });
                }
            }
        });
        // Load-more stays off until a first full page arrives.
        bindingView.brvDevices.setLoadMoreEnabled(false);
    }

    @Override
    protected void onPause() {
        // Leaving the screen forces the keyboard hidden; onResume refocuses the field and reopens
        // it.
        setSoftInputMode(false);
        hideKeyboard(this, bindingView.edtCommonSearch);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bindingView.edtCommonSearch.requestFocus();
        setSoftInputMode(true);
        openKeyboard();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, a touch outside the focused EditText hides the keyboard; the event
        // is still dispatched normally either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideKeyboard(DeviceSearchActivity.this, bindingView.edtCommonSearch);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (v.getId() == com.dalrerel.aiot.home.R.id.edt_common_search) {
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // A second submit within 1000 ms is consumed without searching: enters at 0 ms and
                // 600 ms give one search, a third at 1200 ms searches again.
                if (lastSearchTime != 0 && System.currentTimeMillis() - lastSearchTime < 1000) {
                    return true;
                }
                lastSearchTime = System.currentTimeMillis();

                originPage = 1;
                // searchDevices itself ignores an empty keyword, so pressing enter on a blank
                // field does nothing.
                searchDevices(bindingView.edtCommonSearch.getInputText().trim());
            }
        }
        // Returns false after a search so the default editor action handling still runs.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 1 for request 264 is passed on to this screen's caller, the same code used
        // after a bind.
        if (264 == requestCode && resultCode == 1) {
            setResult(1);
            finish();
        }
    }

    private void searchDevices(String keyword) {
        // Null or empty keywords are ignored, which also covers load-more when nothing has been
        // stored yet.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Stored on the adapter so load-more can repeat the same query for the next page.
        adapter.keyword = keyword;
        viewModel.searchDevices(keyword, LIMIT, originPage);
    }

    /**
     * 设置键盘的显示和隐藏
     *
     * @param display 【true 显示键盘】 【false 隐藏键盘】
     */
    private void setSoftInputMode(boolean display) {
        if (display) {
            if (getWindow() != null) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        } else {
            if (getWindow() != null) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
    }

    /**
     * 隐藏键盘
     *
     * @param activity 上下文，用于获取 InputMethodManager
     * @param view     视图，用于获取 WindowToken
     */
    public static void hideKeyboard(Activity activity, View view) {
        if (activity != null) {
            // Without a view, falls back to the overload that uses the currently focused view.
            if (view != null) {
                InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (im != null) {
                    im.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } else {
                hideKeyboard(activity);
            }
        }
    }

    /**
     * 隐藏键盘
     *
     * @param activity 上下文
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Needs a focused view for its window token; focus is cleared after hiding so the
            // field stops holding it.
            if (im != null && activity.getCurrentFocus() != null) {
                im.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                if (activity.getCurrentFocus() != null) {
                    activity.getCurrentFocus().clearFocus();
                }
            }
        }
    }

    /**
     * 自动打开键盘
     */
    private void openKeyboard() {
        // Shows the keyboard 500 ms after resume; the task runs on the Timer's own thread, not the
        // UI thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(bindingView.edtCommonSearch, InputMethodManager.SHOW_FORCED);//强制显示输入法
                inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }, 500);
    }

    /**
     * 如用户点击区域事输入框,则它跳过下面操作键盘的操作
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // True when the touch is outside the field's window rectangle; comparisons are strict,
            // so for a field at left 0 and width 300, x = 150 is inside (false) but x = 300 counts
            // as outside (true).
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // Focus on anything other than an EditText never causes the keyboard to be hidden here.
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list is destroyed after the base class teardown.
        bindingView.brvDevices.destroy();
    }
}
