/*
 * Shows a bottom popup with a three-column grid of product models and dims the activity behind it
 * while it is open. initAddDevicePop builds the window, the grid and a main-thread handler.
 * showAddDevicePop shows the window and starts a background loop that steps the shared alpha down
 * to 0.5, posting each value to the handler; the dismiss listener runs the reverse loop back to
 * 1.0. setDeviceList must follow init because it fills the grid built there, and tapping an item
 * starts InputWiFiActivity and closes the popup. touchSuccess hides the cancel button and closes
 * the popup one second later.
 */
package com.dalrerel.aiot.home.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.helper.GridItemDecoration;
import com.dalrerel.aiot.common.utils.AnimationUtil;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.ui.device.config.InputWiFiActivity;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

public class AddDevicePop {
    private static volatile AddDevicePop instance;

    private AddDevicePop() {
    }

    /**
     * Lazily creates the one shared instance, so every caller gets the same window, handler and
     * dim state.
     */
    public static AddDevicePop getInstance() {
        if (instance == null) {
            instance = new AddDevicePop();
        }
        return instance;
    }

    /**
     * Replaced on each initAddDevicePop call; showAddDevicePop treats null here as "no window
     * built yet".
     */
    static PopupWindow popupWindow;
    private WeakReference<Activity> activityReference;
    private WeakReference<Fragment> fragmentReference;

    Handler handler;
    /**
     * Current dim level, shared by the dim-down loop in showAddDevicePop and the brighten loop in
     * the dismiss listener; each step moves it by 0.005 and posts the new value to the handler.
     */
    private volatile float alpha;

    Button popCancel;

    int duration = 300;// 动画执行多长时间
    /**
     * 3 ms per step: going from 1.0 to 0.5 at 0.005 a step takes about 100 steps, so a fade lasts
     * at least about the 300 ms of duration.
     */
    int sleepTime = duration / 100;

    private RecyclerView rcvDevice;

    /**
     * Keeps the fragment so that an item tap can start the next screen from its activity, then
     * builds the window for that activity.
     */
    public void initAddDevicePop(Fragment fragment) {
        this.fragmentReference = new WeakReference<>(fragment);
        this.initAddDevicePop(fragment.getActivity());
    }

    public void initAddDevicePop(Activity activity) {
        this.activityReference = new WeakReference<>(activity);

        // Bound to the main looper so the background fade loops can hand each alpha value to the
        // UI thread; it acts only on what 1, with the alpha as a boxed Float in obj.
        this.handler = new Handler(activity.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                int what = msg.what;
                if (what == 1) {
                    AnimationUtil.backgroundAlpha(activityReference.get(), (float) msg.obj);
                }
            }
        };

        popupWindow = new PopupWindow();
        View popWindowView = LayoutInflater.from(activity).inflate(R.layout.pop_add_device, null);
        popupWindow.setContentView(popWindowView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT); // 宽
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // 高
        popupWindow.setBackgroundDrawable(null); // 背景
        // Outside taps don't close the popup; the cancel button, an item tap, touchSuccess and
        // dismissNFCPop close it in code.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.popup_window_anim);

        rcvDevice = popWindowView.findViewById(R.id.rcv_product);
        // Three columns with 4 dp transparent spacing; the grid has no adapter until setDeviceList
        // or showAddDevicePop sets one.
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        rcvDevice.setLayoutManager(manager);
        rcvDevice.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rcvDevice.setNestedScrollingEnabled(false);
        rcvDevice.addItemDecoration(new GridItemDecoration(ContextCompat.getColor(activity, R.color.transparent), activity.getResources().getDimensionPixelSize(R.dimen.dp_4)
                , activity.getResources().getDimensionPixelSize(R.dimen.dp_4), -1));

        popCancel = popWindowView.findViewById(R.id.pop_cancel);
        popCancel.setOnClickListener(v -> popupWindow.dismiss());

        activity.getWindow().getAttributes();

        // 设置 PopupWindow消失时, 返回原来的颜色
        popupWindow.setOnDismissListener(() -> ThreadUtils.execute(() -> {
            // 开启子线程 更新屏幕，
            while (alpha < 1.0f && !popupWindow.isShowing()) {
                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message msg = handler.obtainMessage();
                msg.what = 1;
                // Brightens by 0.005 per step until 1.0, or until the window is shown again, when
                // showAddDevicePop resets alpha and dims instead.
                alpha += 0.005f;
                msg.obj = alpha;
                handler.sendMessage(msg);
            }
        }));
    }

    /**
     * Call after initAddDevicePop, since this sets the adapter on the grid that init created.
     */
    public void setDeviceList(List<ProductType.ProductModel> productModels) {
        BaseQuickAdapter<ProductType.ProductModel, BaseViewHolder> quickAdapter = new BaseQuickAdapter<ProductType.ProductModel, BaseViewHolder>(R.layout.item_device, productModels) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ProductType.ProductModel item) {
            }
        };
        rcvDevice.setAdapter(quickAdapter);
        quickAdapter.setOnItemClickListener((adapter, view, position) -> {
            Logc.e("onItemClick: position: " + position);
            // Reads the model from the adapter's own data, so the tapped position maps into the
            // list passed here.
            ProductType.ProductModel productModel = ((BaseQuickAdapter<ProductType.ProductModel, BaseViewHolder>) adapter).getData().get(position);
            Intent intent = new Intent(activityReference.get(), InputWiFiActivity.class);
            intent.putExtra("productModel", productModel);
            // Started from the fragment's activity with request code 258, so the result goes to
            // that activity; this needs initAddDevicePop(Fragment) to have stored a fragment.
            Objects.requireNonNull(fragmentReference.get().getActivity()).startActivityForResult(intent, 258);
            dismissNFCPop();
        });
    }

    /**
     * On first use, or when the activity changes, this builds the window for the given activity and
     * keeps the current device list. On later calls for the same activity it reuses the old window
     * and only shows the cancel button again, which touchSuccess may have hidden.
     */
    public void showAddDevicePop(Activity activity, View view) {
        if (AddDevicePop.popupWindow == null || activityReference == null || activityReference.get() != activity) {
            // Read before initAddDevicePop swaps rcvDevice for the new window's grid; on first use
            // it is null. fragmentReference is left as it was.
            RecyclerView.Adapter<?> oldAdapter = rcvDevice != null ? rcvDevice.getAdapter() : null;
            initAddDevicePop(activity);
            rcvDevice.setAdapter(oldAdapter);
        } else {
            popCancel.setVisibility(View.VISIBLE);
        }
        AddDevicePop.popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Restarting at 1.0 ends a still-running fade-in from a previous dismiss, which stops once
        // the window is showing again.
        alpha = 1.0f;
        // Dims from 1.0 toward 0.5 on a background thread, one 0.005 step every sleepTime ms, and
        // stops early if the popup is dismissed.
        ThreadUtils.execute(() -> {
            // 开启子线程 更新屏幕，
            while (alpha > 0.5f && popupWindow.isShowing()) {
                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message msg = AddDevicePop.this.handler.obtainMessage();
                msg.what = 1;
                alpha -= 0.005f;
                msg.obj = alpha;
                handler.sendMessage(msg);
            }
        });
    }

    public boolean isNFCPopShow() {
        return AddDevicePop.popupWindow != null && AddDevicePop.popupWindow.isShowing();
    }

    public void touchSuccess() {
        // Cancel stays hidden for the 1000 ms before the popup closes on the main thread; handler
        // and popCancel come from init, so that must have run.
        popCancel.setVisibility(View.INVISIBLE);
        handler.postDelayed(this::dismissNFCPop, 1000);
    }

    /**
     * No-op if no window was built or it is already hidden; a real dismiss starts the brighten
     * loop.
     */
    public void dismissNFCPop() {
        if (AddDevicePop.popupWindow != null && AddDevicePop.popupWindow.isShowing()) {
            AddDevicePop.popupWindow.dismiss();
        }
    }
}
