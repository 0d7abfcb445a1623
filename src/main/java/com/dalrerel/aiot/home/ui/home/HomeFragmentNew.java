package com.dalrerel.aiot.home.ui.home;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.helper.PermissionsChecker;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.AppInit;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseMVVMFragment;
import com.dalrerel.aiot.common.entity.BannerInfo;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.ViewPagerHelper;
import com.dalrerel.aiot.common.interfaces.PageRefreshListener;
import com.dalrerel.aiot.common.ui.view.ScaleCircleNavigator;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.apdater.BindDeviceNewAdapter;
import com.dalrerel.aiot.home.apdater.HomeBannerPageAdapter;
import com.dalrerel.aiot.home.databinding.FragmentHomeNewBinding;
import com.dalrerel.aiot.home.ui.device.AddDevicesActivity;
import com.dalrerel.aiot.home.utils.DoubleClickUtils;
import com.dalrerel.nfc.lib.utils.NfcUtils;
import com.yanzhenjie.recyclerview.widget.StickyNestedScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class HomeFragmentNew extends BaseMVVMFragment<HomeViewModel, FragmentHomeNewBinding> implements PageRefreshListener {

    private BindDeviceNewAdapter bindDeviceNewAdapter;
    private HomeBannerPageAdapter homeBannerPageAdapter;
    private AppBasicDialog commonDialog;
    private View emptyView;

    private PermissionsChecker permissionsChecker;
    private AlphaAnimation animationFadeIn;
    private AlphaAnimation animationFadeOut;

    public static HomeFragmentNew newInstance() {
        return new HomeFragmentNew();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_home_new;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        permissionsChecker = new PermissionsChecker(activity);
        initAnimation();
        initRecyclerView();
        initMsg();
        bindingView.setViewM(this);
        checkUserTag();
    }

    @Override
    protected void loadData() {
        loadBindDeviceData();
        bindingView.myTitle.postDelayed(this::checkPermission, 500);
    }

    private void checkUserTag() {
        if (AppAgent.isLogin() && GlobalDataCache.userInfo != null && GlobalDataCache.userInfo.isAuthorityStatus()) {
            bindingView.layoutBindDeviceNew.ivOfficialUserTag.setVisibility(View.VISIBLE);
        } else {
            bindingView.layoutBindDeviceNew.ivOfficialUserTag.setVisibility(View.GONE);
        }
    }


    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {

        bindDeviceNewAdapter = new BindDeviceNewAdapter(new ArrayList<>());
        bindDeviceNewAdapter.setOnItemClickListener((adapter, view, i) -> {
            DeviceInfo deviceInfo = bindDeviceNewAdapter.getData().get(i);
            if ("add".equals(deviceInfo.uid)) {
                startAddDeviceActivity();
            } else {
                JSONObject deviceJSon = JSONObject.parseObject(GsonUtil.getInstance().toJson(deviceInfo));
                deviceJSon.put("deviceData", deviceJSon.getString("originalData"));
                deviceJSon.remove("originalData");
                if (AppAgent.h5Debug) {
                    JSONObject treeJSon = null;
                    if (GlobalDataCache.deviceTree != null) {
                        treeJSon = JSONObject.parseObject(GsonUtil.getInstance().toJson(GlobalDataCache.deviceTree));
                        treeJSon.remove("device");
                        deviceJSon.put("thirdToken", treeJSon.toJSONString());
                    }
                    AppAgent.startDebugTiny(activity, "pages/index/index", deviceJSon.toJSONString(),"");
                } else {
                    JSONObject treeJSon;
                    if ("SJR".equalsIgnoreCase(deviceInfo.modelSubTypeCode) || "AC".equalsIgnoreCase(deviceInfo.modelSubTypeCode)) {
                        //传递设备树（不含设备列表）给设备页面
                        if (GlobalDataCache.deviceTree != null) {
                            treeJSon = JSONObject.parseObject(GsonUtil.getInstance().toJson(GlobalDataCache.deviceTree));
                            treeJSon.remove("device");
                            deviceJSon.put("thirdToken", treeJSon.toJSONString());
                        }
                    } else if (deviceInfo.networkType == 7) {
                        //NFC配网产品：传递本地保存的WIFI名称与密码给设备页面
                        if (NfcUtils.NFC_STATE == 1) {
                            ToastUtils.getInstance().showCustomToast("当前手机不支持NFC功能，不可使用该产品");
                            return;
                        }
                        String ssid = "";
                        String password = "";
                        String ssidPwd = BaseSharedPreferences.getString(AppAgent.getApp(), deviceInfo.uid);
                        if (!TextUtils.isEmpty(ssidPwd)) {
                            try {
                                JSONObject ssidPwdJSon = JSONObject.parseObject(ssidPwd);
                                ssid = ssidPwdJSon.getString("ssid");
                                if (TextUtils.isEmpty(ssid)) {
                                    ssid = "";
                                }
                                password = ssidPwdJSon.getString("pwd");
                                if (TextUtils.isEmpty(password)) {
                                    password = "";
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        deviceJSon.put("ssid", ssid);
                        deviceJSon.put("pwd", password);
                    }
                    AppAgent.startDevicePage(deviceInfo.appletId, deviceJSon.toJSONString(), 1);
                }
            }
        });
        ((SimpleItemAnimator) Objects.requireNonNull(bindingView.layoutBindDeviceNew.rcvBindDevice.getItemAnimator())).setSupportsChangeAnimations(false);
        bindingView.layoutBindDeviceNew.rcvBindDevice.setLayoutManager(new GridLayoutManager(activity, 2));
        bindingView.layoutBindDeviceNew.rcvBindDevice.setAdapter(bindDeviceNewAdapter);
    }

    private void initMsg() {
        viewModel.getMsgUnReadResult().observe(this, it -> {
            if (it.getData() != null) {
                if (it.getData().getMessageCount() > 0) {
                    bindingView.tvUnreadNum.setVisibility(View.VISIBLE);
                    int count = it.getData().getMessageCount();
                    bindingView.tvUnreadNum.setText(count > 99 ? "99+" : String.valueOf(count));
                } else {
                    bindingView.tvUnreadNum.setVisibility(View.INVISIBLE);
                }
            } else {
                bindingView.tvUnreadNum.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void initAnimation() {
        animationFadeIn = new AlphaAnimation(0.1f, 1.0f);
        animationFadeIn.setDuration(1500);
        animationFadeOut = new AlphaAnimation(1.0f, 0.1f);
        animationFadeOut.setDuration(1500);
        animationFadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                View breathView = getEmptyView().findViewById(R.id.vw_breath);
                breathView.startAnimation(animationFadeOut);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animationFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                View breathView = getEmptyView().findViewById(R.id.vw_breath);
                breathView.startAnimation(animationFadeIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void checkPermission() {
        if (!isAdded()) {
            return;
        }
        checkPermission(false);
    }

    private void checkPermission(boolean isManual) {
        boolean isRefuse = BaseSharedPreferences.getBoolean(AppAgent.getApp(), "location_permission_close", false);
        if (!SystemUtils.isGpsEnabled(AppAgent.getApp())) {
            if (isRefuse && !isManual) {
                showTitleReqLocation();
            } else {
                showDialog(getResources().getString(R.string.bind_wifi_tips), getResources().getString(R.string.home_turn_on_gps_msg), getResources().getString(R.string.go_settings), (dialog, which) -> {
                    ActivityHelper.gotoGpsSetting(activity, 0x100);
                    dialog.dismiss();
                }, getResources().getString(R.string.cancel), (dialog, which) -> {
                    dialog.dismiss();
                    BaseSharedPreferences.setBoolean(AppAgent.getApp(), "location_permission_close", true);
                });
            }
        } else if (permissionsChecker.lacksPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (isRefuse && !isManual) {
                showTitleReqLocation();
            } else {
                checkLocationPermission();
            }
        } else {
            if (GlobalDataCache.locationInfo == null) {
                RxBus3.getInstance().post("tag_location_permission", "success");
            }
            AppInit.getInstance().doRequestLocation();
        }
    }

    private void checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppPermissionHelper.getInstance().requestPermission(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    getString(com.dalrerel.aiot.common.R.string.permission_location_title),
                    getString(com.dalrerel.aiot.common.R.string.permission_location_message),
                    () -> {
                        BaseSharedPreferences.setBoolean(AppAgent.getApp(), "location_permission_close", true);
                        showTitleReqLocation();
                    },
                    new AppPermissionHelper.OnPermissionListener() {
                        @Override
                        public void onPermissionsAccess() {
                            RxBus3.getInstance().post("tag_location_permission", "success");
                            AppInit.getInstance().doRequestLocation();
                        }

                        @Override
                        public void onPermissionsDismiss() {
                            BaseSharedPreferences.setBoolean(AppAgent.getApp(), "location_permission_close", true);
                        }

                        @Override
                        public void onDismissAsk() {
                            ActivityHelper.startAppSettings(activity, 0x103);
                        }
                    });
        } else {
            RxBus3.getInstance().post("tag_location_permission", "success");
            AppInit.getInstance().doRequestLocation();
        }
    }

    private void loadBindDeviceData() {
        viewModel.getBannerData().observe(this, it -> {
            if (it instanceof Result.Success) {
                initBanner((List<BannerInfo>) it.getData());
            } else if (it instanceof Result.Error) {
                Logc.e("getBannerList: " + it.getErrorMsg());
                updateNetStatus(AppAgent.getNetworkType());
            }
        });
        viewModel.getBannerList();

        viewModel.getDeviceListData().observe(this, it -> {
            Logc.d("getBindDeviceList onChanged: ");
            bindingView.refreshLayout.finishRefresh(2000);
            if (it instanceof Result.Success) {
                List<DeviceInfo> deviceInfos = (List<DeviceInfo>) it.getData();
                if (deviceInfos != null && deviceInfos.size() != 0) {
                    if (AppAgent.getNetworkType() == 0) return;
                    breath(true);

                    if (deviceInfos.size() == 1 && !"add".equals(deviceInfos.get(0).uid)) {
                        DeviceInfo deviceInfo = new DeviceInfo();
                        deviceInfo.uid = "add";
                        deviceInfos.add(deviceInfo);
                        bindingView.layoutBindDeviceNew.ivAddDevice.setVisibility(View.INVISIBLE);
                        bindingView.layoutBindDeviceNew.tvExpend.setVisibility(View.GONE);
                    } else if (deviceInfos.size() == 2) {
                        bindingView.layoutBindDeviceNew.tvExpend.setVisibility(View.GONE);
                        if("add".equals(deviceInfos.get(1).uid)){
                            bindingView.layoutBindDeviceNew.ivAddDevice.setVisibility(View.INVISIBLE);
                        }else {
                            bindingView.layoutBindDeviceNew.ivAddDevice.setVisibility(View.VISIBLE);
                        }

                    } else {
                        if (deviceInfos.size() > 4) {
                            bindingView.layoutBindDeviceNew.tvExpend.setVisibility(View.VISIBLE);
                            bindingView.layoutBindDeviceNew.tvExpend.setText("展开");
                            drawableEnd(bindingView.layoutBindDeviceNew.tvExpend, R.mipmap.ic_device_direction_down);
                            deviceInfos = deviceInfos.subList(0, 4);
                        } else {
                            bindingView.layoutBindDeviceNew.tvExpend.setVisibility(View.GONE);
                        }
                        bindingView.layoutBindDeviceNew.ivAddDevice.setVisibility(View.VISIBLE);
                    }
                    bindDeviceNewAdapter.setList(deviceInfos);
                } else {
                    //清空列表并显示空视图
                    int shouldRemoveSize = bindDeviceNewAdapter.getData().size();
                    bindDeviceNewAdapter.getData().clear();
                    if (shouldRemoveSize > 0) {
                        bindDeviceNewAdapter.notifyItemRangeRemoved(0, shouldRemoveSize);
                    }
                    bindDeviceNewAdapter.setEmptyView(getEmptyView());
                    breath(false);
                    bindingView.layoutBindDeviceNew.ivAddDevice.setVisibility(View.INVISIBLE);
                    bindingView.layoutBindDeviceNew.tvExpend.setVisibility(View.GONE);
                    updateNetStatus(AppAgent.getNetworkType());
                }
            }
        });

        viewModel.getNotifyData().observe(this, it -> {
            if (it != null && it < bindDeviceNewAdapter.getData().size()) {
                bindDeviceNewAdapter.notifyItemChanged(it);
            }
        });

        viewModel.getLocationData().observe(this, it -> {
            checkUserTag();
            if (it instanceof Result.Success) {
                showCity();
            } else {
                Logc.e("定位失败");
            }
        });
        showCity();
        viewModel.getBindDeviceList(true);
    }

    private void showCity() {
        if (AppAgent.isLogin()) {
            if (GlobalDataCache.locationInfo != null) {
                String city = GlobalDataCache.locationInfo.getCity();
                if (city == null || city.length() < 1) {
                    city = "未知";
                } else {
                    city = city.substring(0, city.length() - 1);
                }
                showTitleLocation(city);
            } else {
                showTitleReqLocation();
            }
        } else {
            showTitleLogin();
        }
    }

    /**
     * 0：登录，1定位，2展示城市
     */
    private int titleType = 0;

    private void showTitleLogin() {
        this.bindingView.ivTitleLeft.setVisibility(View.GONE);
        this.bindingView.tvTitle.setText(R.string.not_login);
        this.bindingView.ivTitleRight.setVisibility(View.VISIBLE);
        titleType = 0;
    }

    private void showTitleReqLocation() {
        if (!AppAgent.isLogin()) {
            showTitleLogin();
            return;
        }
        this.bindingView.ivTitleLeft.setVisibility(View.GONE);
        this.bindingView.tvTitle.setText(R.string.request_location_tips);
        this.bindingView.ivTitleRight.setVisibility(View.VISIBLE);
        titleType = 1;
    }

    private void showTitleLocation(String city) {
        this.bindingView.ivTitleLeft.setVisibility(View.VISIBLE);
        this.bindingView.tvTitle.setText(city);
        this.bindingView.ivTitleRight.setVisibility(View.GONE);
        titleType = 2;
    }

    private View getEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(activity).inflate(R.layout.view_device_empty, bindingView.layoutBindDeviceNew.rcvBindDevice, false);
            emptyView.findViewById(R.id.fl_add).setOnClickListener(view -> startAddDeviceActivity());
        }
        return emptyView;
    }

    private void breath(boolean breath) {
        View breathView = getEmptyView().findViewById(R.id.vw_breath);
        if (breath) {
            breathView.clearAnimation();
        } else {
            breathView.startAnimation(animationFadeOut);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        bindingView.layoutBindDeviceNew.setViewM(this);
        bindingView.layoutHomeUserHelp.setViewM(this);
        bindingView.refreshLayout.setEnableLoadMore(false);
        bindingView.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getBindDeviceList();
                viewModel.getBannerList();
                getUnReadMsgCount();
            }
        });
        bindingView.layoutBindDeviceNew.llNetError.setOnClickListener(view -> onRefresh());
        bindingView.nsMainContainer.addOnViewStickyListener(new StickyNestedScrollView.OnViewStickyListener() {
            @Override
            public void onSticky(View view) {
                if (view.getId() == R.id.vw_stick_device) {
                    bindingView.rlFloatDevice.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onUnSticky(View view) {
                if (view.getId() == R.id.vw_stick_device) {
                    bindingView.rlFloatDevice.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initBanner(List<BannerInfo> bannerInfos) {
        if (homeBannerPageAdapter == null) {
            homeBannerPageAdapter = new HomeBannerPageAdapter(getActivity(), bannerInfos);
            bindingView.bannerView.setAdapter(homeBannerPageAdapter);
            bindingView.refreshHead.setArrowResource(R.mipmap.ic_refresh_load_gray);
            bindingView.refreshHead.setAccentColor(0xFF999999);
            bindingView.refreshHead.setEnableLastTime(false);
        } else {
            homeBannerPageAdapter.getData().clear();
            homeBannerPageAdapter.getData().addAll(bannerInfos);
        }
        ScaleCircleNavigator navigator = new ScaleCircleNavigator(getActivity());
        navigator.setCircleCount(homeBannerPageAdapter.getData().size());
        navigator.setNormalCircleColor(Integer.MAX_VALUE);
        navigator.setSelectedCircleColor(0xffffffff);
        navigator.setMinRadius(UIUtil.dip2px(activity, 3));
        navigator.setMaxRadius(UIUtil.dip2px(activity, 3.5));
        bindingView.magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(bindingView.magicIndicator, bindingView.bannerView, homeBannerPageAdapter.getData().size());
        homeBannerPageAdapter.notifyDataSetChanged();
        if (homeBannerPageAdapter.getData().size() > 1) {
            bindingView.magicIndicator.setVisibility(View.VISIBLE);
        } else {
            bindingView.magicIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateNetStatus(int networkType) {
        if (networkType == 0) {
            bindingView.layoutBindDeviceNew.llNetError.setVisibility(View.VISIBLE);
            bindingView.layoutBindDeviceNew.rcvBindDevice.setVisibility(View.GONE);
            bindingView.layoutBindDeviceNew.tvExpend.setVisibility(View.GONE);
        } else {
            if (bindingView.layoutBindDeviceNew.llNetError.getVisibility() == View.VISIBLE) {
                bindingView.layoutBindDeviceNew.llNetError.setVisibility(View.GONE);
                bindingView.layoutBindDeviceNew.rcvBindDevice.setVisibility(View.VISIBLE);
                if (GlobalDataCache.deviceTree != null && GlobalDataCache.deviceTree.device != null && GlobalDataCache.deviceTree.device.size() > 4) {
                    bindingView.layoutBindDeviceNew.tvExpend.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onRefresh() {
        int networkType = AppAgent.getNetworkType();
        updateNetStatus(networkType);
        if (networkType == 0 || networkType == 5)
            return;
        viewModel.getBindDeviceList();
        viewModel.getBannerList();
    }

    @Override
    public void toTopRefresh() {
        if (bindingView != null) {
            bindingView.nsMainContainer.smoothScrollTo(0,0);
            bindingView.refreshLayout.autoRefresh();
        }
    }

    public void hidePage() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // 进入首页时获取消息中心未读消息数量
        getUnReadMsgCount();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 获取消息中心未读消息数量
     */
    private void getUnReadMsgCount() {
        if (AppAgent.isLogin() && GlobalDataCache.userInfo != null) {
            viewModel.getMsgCount(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        } else {
            bindingView.tvUnreadNum.setVisibility(View.INVISIBLE);
        }
    }

    protected void showDialog(String title, String message, String posMsg, final DialogInterface.OnClickListener onPClickListener, final String negMsg, final DialogInterface.OnClickListener onNClickListener) {
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(activity, false);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton(negMsg, onNClickListener);
        builder.setPositiveButton(posMsg, onPClickListener);
        commonDialog = builder.create();
        commonDialog.setCancelable(false);
        commonDialog.show();
    }

    public void onViewClicked(View view) {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();

        if (id == R.id.my_title) {
            if (titleType == 0) {
                if (GlobalDataCache.userInfo == null || !AppAgent.isLogin()) {
                    AppAgent.showLogin(true);
                }
            } else if (titleType == 1) {
                if (!SystemUtils.isGpsEnabled(AppAgent.getApp())) {
                    ActivityHelper.gotoGpsSetting(activity, 0x100);
                } else {
                    checkPermission(true);
                }
            }
        } else if (id == R.id.iv_add_device) {
            startAddDeviceActivity();
        } else if (id == R.id.tv_expend) {
            if (GlobalDataCache.deviceTree != null) {
                String expend = bindingView.layoutBindDeviceNew.tvExpend.getText().toString();
                int resId = R.mipmap.ic_device_direction_down;
                List<DeviceInfo> deviceInfos = GlobalDataCache.deviceTree.device;
                if ("展开".equals(expend)) {
                    resId = R.mipmap.ic_device_direction_up;
                    expend = "收起";
                } else {
                    deviceInfos = deviceInfos.subList(0, 4);
                    expend = "展开";
                }
                bindDeviceNewAdapter.setList(deviceInfos);
                drawableEnd(bindingView.layoutBindDeviceNew.tvExpend, resId);
                bindingView.layoutBindDeviceNew.tvExpend.setText(expend);
            }
        } else if (id == R.id.fl_msg) {
            ARouter.getInstance()
                    .build("/md_msg/MsgCenterActivity")
                    .withTransition(com.android.baseconfig.R.anim.activity_open_enter,com.android.baseconfig.R.anim.activity_open_exit)
                    .navigation(getContext());
        } else if (id == R.id.rl_document || id == R.id.rl_ask_answer) {
            if (!AppAgent.isLogin()) {
                AppAgent.showLogin(true);
                return;
            }
            String logPage = "home_page_applet_instructions";
            Postcard postcard = ARouter.getInstance().build("/ft_home/ElectronicManualActivity");
            if (id == R.id.rl_ask_answer) {
                logPage = "home_page_product_answers";
                postcard = ARouter.getInstance().build("/ft_home/HelpAssistantActivity");
            }
            postcard
                    .withTransition(com.android.baseconfig.R.anim.activity_open_enter,com.android.baseconfig.R.anim.activity_open_exit)
                    .navigation(activity);
            SuporPresenter.getInstance().logBrowse(logPage);
        }
    }

    /**
     * 跳转到添加设备
     */
    private void startAddDeviceActivity() {
        startActivity(new Intent(activity, AddDevicesActivity.class));
    }

    private void drawableEnd(TextView textView, int res) {
        Drawable icon = ResourcesCompat.getDrawable(getResources(), res, null);
        if (icon != null) {
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            textView.setCompoundDrawables(null, null, icon, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logc.i("onActivityResult: " + "requestCode: " + requestCode + ", resultCode: " + resultCode);
        final int RESULT_FOR_REFRESH = 0x104;
        if (resultCode == RESULT_FOR_REFRESH) {
            viewModel.refresh();
        } else if (requestCode == 0x100) {
            checkPermission();
        } else if (requestCode == 0x103) {
            if (getActivity()!=null&&!AppPermissionHelper.isNoSelfPermission(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})) {
                RxBus3.getInstance().post("tag_location_permission", "success");
                AppInit.getInstance().doRequestLocation();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.finish();
    }
}
