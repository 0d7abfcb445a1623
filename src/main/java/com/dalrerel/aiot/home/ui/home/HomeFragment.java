/*
 * Runs the home screen: a banner carousel with a cross-fading background, the list of bound
 * devices, the current city, and the prompts for GPS and location permission. onActivityCreated
 * prepares the device list and tab, then loadData registers LiveData observers on the view model
 * and starts the first banner and device requests, whose results come back through those observers
 * into the adapters and views. A Timer created by initBanner and restarted in onResume moves the
 * banner pager forward on the UI thread, and onPause cancels it. Pull-to-refresh, the network
 * error layout and toTopRefresh all request both lists again.
 */
package com.dalrerel.aiot.home.ui.home;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.helper.PermissionsChecker;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseMVVMFragment;
import com.dalrerel.aiot.common.entity.BannerInfo;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.RefreshHelper;
import com.dalrerel.aiot.common.helper.ViewPagerHelper;
import com.dalrerel.aiot.common.interfaces.OnItemFilterClickListener;
import com.dalrerel.aiot.common.interfaces.PageRefreshListener;
import com.dalrerel.aiot.common.ui.view.ScaleCircleNavigator;
import com.dalrerel.aiot.common.utils.MPLoggerUtils;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.apdater.BindDeviceAdapter;
import com.dalrerel.aiot.home.apdater.HomeBannerPageAdapter;
import com.dalrerel.aiot.home.databinding.FragmentHomeBinding;
import com.dalrerel.aiot.home.ui.device.AddDevicesActivity;
import com.dalrerel.nfc.lib.utils.NfcUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class HomeFragment extends BaseMVVMFragment<HomeViewModel, FragmentHomeBinding> implements PageRefreshListener  {

    /**
     * Last page selected in the banner pager. onPageSelected compares the new position with it to
     * pick the animation direction, and setSelection takes it modulo the banner count to choose
     * the background.
     */
    private int currentBannerPage = 0;
    /**
     * Replaced on each timerStart call; timerStop cancels it but keeps the reference.
     */
    private Timer timer;
    private HomeBannerPageAdapter homeBannerPageAdapter;
    /**
     * Built on the first showDeleteDialog call and reused after that; the unbind observer
     * dismisses it whichever way the unbind ends.
     */
    private AppBasicDialog deleteDialog;
    /**
     * Created in initRecyclerView; the observers in loadBindDeviceData and updateNetStatus use it
     * directly.
     */
    BindDeviceAdapter bindDeviceAdapter;
    /**
     * Stays false until the first banner result arrives, so timerStart calls from onResume before
     * then start no autoplay.
     */
    private boolean timerInited;
    private PermissionsChecker permissionsChecker;
    /**
     * The single dialog that showDialog manages; a visible one is dismissed before a new one takes
     * its place.
     */
    private AppBasicDialog commonDialog;


    public void hidePage() {

    }

    @Override
    public int setContent() {
        return R.layout.fragment_home;
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * permissionsChecker has to exist before the delayed checkPermission from loadData runs.
     * setViewM passes this fragment to the layout binding.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        permissionsChecker = new PermissionsChecker(activity);

        initRecyclerView();
        initTabLayout();
        bindingView.setViewM(this);
        checkUserTag();
    }

    @Override
    protected void loadData() {
        Logc.e("loadData: home");

        loadBindDeviceData();
        // Runs the location checks half a second later; the no-argument overload returns early if
        // the fragment has been detached by then.
        bindingView.llLocation.postDelayed(this::checkPermission, 500);
    }


    /**
     * Shows the official-user tag only when the user is logged in, the user info is cached and its
     * authority status is true; every other case hides it. The location observer also calls it, so
     * the tag follows later changes to the login state.
     */
    private void checkUserTag() {
        //刷新用户身份标志
        if (AppAgent.isLogin()) {
            if (GlobalDataCache.userInfo != null) {
                if (GlobalDataCache.userInfo.isAuthorityStatus()) {
                    bindingView.layoutBindDevice.ivOfficalUserTag.setVisibility(View.VISIBLE);
                } else {
                    bindingView.layoutBindDevice.ivOfficalUserTag.setVisibility(View.GONE);
                }
            } else {
                //userInfo为空，隐藏认证标志
                bindingView.layoutBindDevice.ivOfficalUserTag.setVisibility(View.GONE);
            }
        } else {
            bindingView.layoutBindDevice.ivOfficalUserTag.setVisibility(View.GONE);
        }

    }

    /**
     * On the first call it creates the adapter, adds the page listener, styles the refresh header
     * and installs the switcher factory. Later calls replace the adapter's list in place. Every
     * call rebuilds the dot indicator for the current count, shows it only when there is more than
     * one banner, sets the first background, and restarts autoplay.
     */
    private void initBanner(List<BannerInfo> body) {

        if (homeBannerPageAdapter == null) {
            homeBannerPageAdapter = new HomeBannerPageAdapter(getActivity(), body);
            bindingView.bannerView.setAdapter(homeBannerPageAdapter);
            // 页面滑动监听
            bindingView.bannerView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Moving to a higher position animates with showNext, and any other move,
                    // including the same position, uses showPrevious. For example, 2 to 3 goes
                    // forward and 3 to 2 goes back. currentBannerPage is updated before the call
                    // because setSelection reads it.
                    if (currentBannerPage < position) {
                        currentBannerPage = position;
                        bannerNext();
                    } else {
                        currentBannerPage = position;
                        bannerPrevious();
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            bindingView.refreshHead.setArrowResource(R.mipmap.ic_refresh_load_gray);//设置箭头图标
            bindingView.refreshHead.setAccentColor(0xFF999999);                     //设置文字，时间颜色
            bindingView.refreshHead.setEnableLastTime(false);

            // The ViewSwitcher calls this factory for its two children. Each child is a full-size
            // background inflated from item_banner_bg, and bannerNext and bannerPrevious alternate
            // between them.
            bindingView.viewSwitcher.setFactory(() -> {
                //视图切换者， 将实例化到FrameLayout中
                View bannerBg = View.inflate(getActivity(), R.layout.item_banner_bg, null);
                FrameLayout.LayoutParams layoutParams =
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                bannerBg.setLayoutParams(layoutParams);
                return bannerBg;
            });
        } else {
            homeBannerPageAdapter.getData().clear();
            homeBannerPageAdapter.getData().addAll(body);
        }

        ScaleCircleNavigator circleNavigator = new ScaleCircleNavigator(getActivity());
        // One dot per banner in the current list.
        circleNavigator.setCircleCount(homeBannerPageAdapter.getData().size()); // 设置圆点个数

        circleNavigator.setNormalCircleColor(Integer.MAX_VALUE); // 设置未选中时的颜色
        circleNavigator.setSelectedCircleColor(0xFFFFFFFF);     // 选中时的颜色

        circleNavigator.setMinRadius(UIUtil.dip2px(getActivity(),3));
        circleNavigator.setMaxRadius(UIUtil.dip2px(getActivity(),3.5));
        bindingView.magicIndicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(bindingView.magicIndicator, bindingView.bannerView, homeBannerPageAdapter.getData().size());

        homeBannerPageAdapter.notifyDataSetChanged();
        if (homeBannerPageAdapter.getData().size() > 1) {
            bindingView.magicIndicator.setVisibility(View.VISIBLE);
        } else {
            bindingView.magicIndicator.setVisibility(View.GONE);
        }
        // Sets the background for currentBannerPage straight away instead of waiting for a page
        // change; with an empty list it is skipped, which protects the modulo in setSelection.
        if (homeBannerPageAdapter.getData().size() > 0) {
            bannerNext();
        }
        // Set before timerStart so that this call and later onResume calls actually schedule
        // autoplay.
        timerInited = true;
        timerStart();
    }

    /**
     * Always cancels the running timer first, so repeated calls from initBanner and onResume never
     * leave two timers moving the pager. A cancelled Timer cannot schedule again, which is why a
     * new one is created each time.
     */
    private void timerStart() {
        timerStop();

        if (timerInited) {
            timer = new Timer();
            TimerTask task = new TimerTask() {
                public void run() {
                    // Timer tasks run on the timer's own background thread, and views may only be
                    // changed on the main thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Advances only while the pager is on screen and there is more than
                            // one banner, so a single banner never moves.
                            if (bindingView.bannerView.isShown() && homeBannerPageAdapter != null
                                    && homeBannerPageAdapter.getData() != null && homeBannerPageAdapter.getData().size() > 1) {
                                bindingView.bannerView.setCurrentItem(bindingView.bannerView.getCurrentItem() + 1);
                            }
                        }
                    });
                }
            };

            timer.schedule(task, 5000, 3000); // 延时5000ms后执行，3000ms执行一次
        }

    }

    /**
     * 定时器关闭
     */
    private void timerStop() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * getNextView returns the hidden child of the two-child switcher. That child gets the
     * background for currentBannerPage and is then animated into view.
     */
    private void bannerNext() {
        setSelection(bindingView.viewSwitcher.getNextView());
        bindingView.viewSwitcher.setInAnimation(getActivity(), R.anim.anim_banner_change_in);
        bindingView.viewSwitcher.setOutAnimation(getActivity(), R.anim.anim_banner_change_out);
        bindingView.viewSwitcher.showNext();
    }

    /**
     * Same as bannerNext, but calls showPrevious. With only two children, both calls bring in the
     * same hidden view, which was filled just before.
     */
    private void bannerPrevious() {
        setSelection(bindingView.viewSwitcher.getNextView());
        bindingView.viewSwitcher.setInAnimation(getActivity(), R.anim.anim_banner_change_in);
        bindingView.viewSwitcher.setOutAnimation(getActivity(), R.anim.anim_banner_change_out);
        bindingView.viewSwitcher.showPrevious();
    }

    /**
     * The banner's backgroundColor must be a string that Color.parseColor accepts, such as
     * #RRGGBB. With 3 banners and currentBannerPage 4, the index is 4 % 3 = 1.
     */
    private void setSelection(View view) {
        ImageView bgImage = view.findViewById(R.id.iv_banner_bg);
        // The adapter's size is the divisor, so an empty list would throw here; initBanner only
        // calls bannerNext when the banner list is not empty.
        BannerInfo bannerInfo = homeBannerPageAdapter.getData().get(currentBannerPage % homeBannerPageAdapter.getData().size());
        // The solid colour fills the area behind the switcher while Glide loads the image into the
        // newly shown child.
        bindingView.ivColorBg.setBackgroundColor(Color.parseColor(bannerInfo.getBackgroundColor()));
        GlideApp.with(this).load(bannerInfo.backgroundImage).into(bgImage);
    }

    /**
     * Registers each observer with this fragment as lifecycle owner and then starts the first
     * requests. The banner and device results, single-row refreshes, unbind results and location
     * results each come back through their own observer.
     */
    private void loadBindDeviceData() {
        viewModel.getBannerData().observe(this, result -> {
            //获取Banner广告
            if (result instanceof Result.Success) {
                initBanner((List<BannerInfo>) result.getData());
            } else if (result instanceof Result.Error) {
                Logc.e("getBannerList: " + ((Result.Error) result).getErrorMsg());
                // A failed banner load checks the current network type so the error layout can
                // appear when offline.
                updateNetStatus(AppAgent.getNetworkType());
            }
        });
        viewModel.getBannerList();

        viewModel.getDeviceListData().observe(this, result -> {
            //获取绑定设备列表
            Logc.d("getBindDeviceList onChanged: ");
            // Ends the pull-to-refresh animation 2000 ms later, whichever result arrived.
            bindingView.refreshLayout.finishRefresh(2000);
            if (result instanceof Result.Success) {
                List<DeviceInfo> commodityList = (List<DeviceInfo>) result.getData();
                // A non-empty list shows the device section and hides the empty placeholder. A
                // null or empty list is still passed to setList so old rows are cleared, and the
                // network check then decides whether the error layout replaces the placeholder.
                if (commodityList != null && commodityList.size() != 0) {
                    bindingView.layoutBindDevice.llBindDevice.setVisibility(View.VISIBLE);
                    bindingView.rlEmptyDevice.setVisibility(View.GONE);
                    bindDeviceAdapter.setList(commodityList);
                } else {
                    bindDeviceAdapter.setList(commodityList);
                    bindingView.rlEmptyDevice.setVisibility(View.VISIBLE);
                    updateNetStatus(AppAgent.getNetworkType());
                }
            }
        });

        // Redraws only the row whose position the view model reports; a null value is ignored.
        viewModel.getNotifyData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                if (position != null) {
                    bindDeviceAdapter.notifyItemChanged(position);
                }
            }
        });

        // On success the result data is the adapter position of the removed device. That row is
        // removed, along with the entry at the same index in the global device tree. When the last
        // row goes, an empty Success is posted to the device list LiveData, so the empty-list
        // branch above shows the placeholder.
        viewModel.getUnbindData().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(Result result) {
                if (result instanceof Result.Success) {
                    int position = (int) result.getData();
                    bindDeviceAdapter.removeAt(position);
                    if (GlobalDataCache.deviceTree.device.size()>0) {
                        GlobalDataCache.deviceTree.device.remove(position);
                    }

                    if (bindDeviceAdapter.getData().size() == 0) {
                        viewModel.getDeviceListData().setValue(new Result.Success(new ArrayList<DeviceInfo>()));
                    }
                    ToastUtils.getInstance().showCustomToast("删除设备成功");
                } else {
                    ToastUtils.getInstance().showCustomToast("删除设备失败: " + ((Result.Error) result).getErrorMsg());
                }
                deleteDialog.dismiss();
            }
        });

        // Every location result refreshes the user tag. Only a success redraws the city.
        viewModel.getLocationData().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(Result result) {
                checkUserTag();

                if (result instanceof Result.Success) {
                    showCity();
                } else {
                    Logc.e("定位失败");
                }
            }
        });

        // Draws the city from cached data right away, before any location result arrives.
        showCity();
        viewModel.getBindDeviceList();
    }


    /**
     * When logged in with a cached location, it hides the location prompt bar and shows the city
     * name without its last character; a 3-character name shows its first 2, and a null or empty
     * name clears the text. When logged in without a location, it shows the default string. When
     * logged out, it shows not_login and makes the text open the login page.
     */
    private void showCity() {

        if (AppAgent.isLogin()) {
            if (GlobalDataCache.locationInfo != null) {
                bindingView.llLocation.setVisibility(View.GONE);
                String cityName = GlobalDataCache.locationInfo.getCity();
                if (cityName != null && cityName.length() >= 1) {
                    cityName = cityName.substring(0, cityName.length() - 1);
                    bindingView.tvCityName.setText(cityName);
                } else {
                    bindingView.tvCityName.setText("");
                }
            } else {
                bindingView.tvCityName.setText(R.string.china);
            }
        } else {
            bindingView.tvCityName.setText(R.string.not_login);
            // Setting a listener replaces any earlier one on tvCityName, including the one set in
            // initEvent.
            bindingView.tvCityName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (GlobalDataCache.userInfo == null || !AppAgent.isLogin()) {  // 未登录
                        AppAgent.showLogin(true);
                    }
                }
            });
        }
    }

    /**
     * Load-more is turned off, so the refresh layout only pulls down, and a pull reloads both the
     * device list and the banners. A tap on the network error layout goes through onRefresh, which
     * checks the network again first.
     */
    @Override
    protected void initEvent() {
        super.initEvent();
        bindingView.layoutBindDevice.setViewM(this);
        bindingView.refreshLayout.setEnableLoadMore(false);
        bindingView.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                //下拉不用提示
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getBindDeviceList();
                viewModel.getBannerList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }


        });

        bindingView.tvCityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Logged-in users can tap the city without any effect.
                if (!AppAgent.isLogin()) {  // 未登录
                    SuporPresenter.getInstance().getCmccHelper().displayLogin(true);
                }
            }
        });
        bindingView.layoutNetError.setOnClickListener(view -> {
            onRefresh();
        });
        bindingView.nsMainContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            private int scrollY;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });
    }

    /**
     * getDimensionPixelSize already returns pixels, so the size is set as COMPLEX_UNIT_PX; the
     * default sp unit would scale it a second time.
     */
    private void initTabLayout() {

        bindingView.layoutBindDevice.tvTabTitle1.setSelected(true);
        bindingView.layoutBindDevice.tvTabTitle1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        bindingView.layoutBindDevice.tvTabTitle1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_15));
    }

    /**
     * Change animations are turned off so that notifyItemChanged, called from the notify observer
     * and on item click, rebinds a row in place without a cross-fade. requireNonNull fails early
     * if the list has no item animator, before the cast.
     */
    private void initRecyclerView() {
        RefreshHelper.initLinear(bindingView.layoutBindDevice.rcvBindDevice, getResources().getDimensionPixelSize(R.dimen.dp_2));
        RecyclerView.ItemAnimator animator = bindingView.layoutBindDevice.rcvBindDevice.getItemAnimator();
        Objects.requireNonNull(animator);
        ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);

        bindDeviceAdapter = new BindDeviceAdapter(new ArrayList<>());
        bindDeviceAdapter.setOnItemClickListener(new OnItemFilterClickListener() {

            @Override
            protected void onSingleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only shows a toast; the click goes on, and each later read of deviceTree checks
                // it for null first.
                if (GlobalDataCache.deviceTree == null) {
                    ToastUtils.getInstance().showCustomToast("GlobalDataCache.deviceTree = null");
                }
                DeviceInfo deviceInfo = bindDeviceAdapter.getData().get(position);
                // Clears the device's new-device cache entry under its uid, then redraws the row
                // so it reflects the change.
                AppAgent.removeNewDeviceCache(deviceInfo.uid);
                bindDeviceAdapter.notifyItemChanged(position);

                // Builds the page payload by turning DeviceInfo into JSON with Gson and parsing
                // that into a fastjson object, then renames originalData to deviceData.
                JSONObject deviceJSon = JSONObject.parseObject(GsonUtil.getInstance().toJson(deviceInfo));
                deviceJSon.put("deviceData", deviceJSon.getString("originalData"));
                deviceJSon.remove("originalData");

                // In debug mode every device opens the fixed index page. The payload gets a
                // thirdToken, which is the device tree as JSON with its device list removed.
                if (AppAgent.h5Debug) {
                    if (GlobalDataCache.deviceTree != null) {
                        JSONObject accountInfoObject = JSONObject.parseObject(GsonUtil.getInstance().toJson(GlobalDataCache.deviceTree));
                        accountInfoObject.remove("device");
                        deviceJSon.put("thirdToken", accountInfoObject.toJSONString());
                    }
                    AppAgent.startDebugTiny(activity, "pages/index/index", deviceJSon.toJSONString(), "");
                } else {

                    // The SJR and AC model codes, in any letter case, get the same thirdToken
                    // before the page opens.
                    if ("SJR".equalsIgnoreCase(deviceInfo.modelSubTypeCode) || "AC".equalsIgnoreCase(deviceInfo.modelSubTypeCode)) {
                        if (GlobalDataCache.deviceTree != null) {
                            JSONObject accountInfoObject = JSONObject.parseObject(GsonUtil.getInstance().toJson(GlobalDataCache.deviceTree));
                            accountInfoObject.remove("device");
                            deviceJSon.put("thirdToken", accountInfoObject.toJSONString());
                        }
                    } else if (deviceInfo.networkType == 7) {    //NFC设备
                        // With NFC_STATE equal to 1, a toast is shown and no device page opens.
                        if (NfcUtils.NFC_STATE == 1) {
                            ToastUtils.getInstance().showCustomToast("当前手机不支持NFC功能，不可使用该产品");
                            return;
                        }

                        // Reads the JSON saved under the device uid. Missing fields, blank fields
                        // and parse failures all leave ssid and pwd as empty strings, and both
                        // keys are always added to the payload.
                        String newdevicecache = BaseSharedPreferences.getString(AppAgent.getApp(), deviceInfo.uid);
                        String ssid = "", pwd = "";
                        if (!TextUtils.isEmpty(newdevicecache)) {
                            try {
                                JSONObject dataObject = JSONObject.parseObject(newdevicecache);
                                ssid = dataObject.getString("ssid");
                                ssid = TextUtils.isEmpty(ssid) ? "" : ssid;
                                pwd = dataObject.getString("pwd");
                                pwd = TextUtils.isEmpty(pwd) ? "" : pwd;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        deviceJSon.put("ssid", ssid);
                        deviceJSon.put("pwd", pwd);
                    }

                    // Every non-debug click ends here, except the NFC case that returns early.
                    AppAgent.startDevicePage(deviceInfo.appletId, deviceJSon.toJSONString(), 1);
                }
            }
        });
        bindDeviceAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns false, so the long press is not consumed.
                return false;
            }
        });

        bindingView.layoutBindDevice.rcvBindDevice.setAdapter(bindDeviceAdapter);

    }

    /**
     * Redraws every device row when the page comes back, then resumes autoplay; timerStart does
     * nothing until banners have loaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logc.i("onResume: home");

        MPLoggerUtils.homeFamilyPageCount();
        if (bindDeviceAdapter != null) {
            bindDeviceAdapter.notifyDataSetChanged();
        }
        timerStart();
    }

    /**
     * Stops autoplay so the timer posts no page changes while the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        timerStop();
    }


    /**
     * A status of 0 shows the error layout and hides both the list and the empty placeholder. Any
     * other status only has an effect while the error layout is visible: it hides the layout,
     * shows the list again, and brings back the placeholder if the adapter is empty.
     */
    @Override
    public void updateNetStatus(int netStatus) {
        if (netStatus == 0) {
            bindingView.layoutNetError.setVisibility(View.VISIBLE);
            bindingView.layoutBindDevice.rcvBindDevice.setVisibility(View.GONE);
            bindingView.rlEmptyDevice.setVisibility(View.GONE);
        } else {
            if (bindingView.layoutNetError.getVisibility() == View.VISIBLE) {
                bindingView.layoutNetError.setVisibility(View.GONE);
                bindingView.layoutBindDevice.rcvBindDevice.setVisibility(View.VISIBLE);

                if (bindDeviceAdapter.getData().size() == 0) {
                    bindingView.rlEmptyDevice.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Updates the error layout first, then reloads only when the network type is neither 0 nor 5.
     */
    @Override
    protected void onRefresh() {
        int netStatus = AppAgent.getNetworkType();
        updateNetStatus(netStatus);
        if (netStatus != 0 && netStatus != 5) {
            viewModel.getBindDeviceList();
            viewModel.getBannerList();
        }
    }

    /**
     * Shows the location prompt bar unless the location_close preference is true.
     */
    private void showLocationView() {
        if (!BaseSharedPreferences.getBoolean(AppAgent.getApp(), "location_close", false)) {
            bindingView.llLocation.setVisibility(View.VISIBLE);
        } else {
            bindingView.llLocation.setVisibility(View.GONE);
        }
    }

    /**
     * This overload also runs from a delayed post and from onActivityResult, so it returns when
     * the fragment is no longer added.
     */
    private void checkPermission() {
        if (!isAdded()) {
            return;
        }
        checkPermission(false);
    }

    /**
     * With GPS on but permission missing, a user who dismissed before (location_permission_close)
     * only sees the prompt bar, and anyone else gets a permission request. With GPS on and
     * permission granted, a success event is posted only when no location is cached. With GPS off,
     * the same rule chooses between the bar and a dialog that opens GPS settings with request 256.
     * A showDialog value of true skips the bar shortcut.
     */
    private void checkPermission(boolean showDialog) {
        boolean locationPermissionIgnore = BaseSharedPreferences.getBoolean(AppAgent.getApp(), "location_permission_close", false);
        if (SystemUtils.isGpsEnabled(AppAgent.getApp())) {
            if (permissionsChecker.lacksPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (locationPermissionIgnore && !showDialog) {
                    showLocationView();
                } else {
                    checkLocationPermission();
                }
            } else {
                if (GlobalDataCache.locationInfo == null) {
                    RxBus3.getInstance().post("tag_location_permission", "success");
                }
            }
        } else {
            if (locationPermissionIgnore && !showDialog) {
                showLocationView();
            } else {
                showDialog(getResources().getString(R.string.bind_wifi_tips), getResources().getString(R.string.home_turn_on_gps_msg), getResources().getString(R.string.go_settings),
                        (dialog, which) -> {
                            ActivityHelper.gotoGpsSetting(activity, 256);
                            dialog.dismiss();
                        }, getResources().getString(R.string.cancel),
                        (dialog, which) -> {
                            dialog.dismiss();
                            // Cancelling records the dismissal, so later automatic checks show
                            // only the prompt bar.
                            BaseSharedPreferences.setBoolean(AppAgent.getApp(), "location_permission_close", true);
                        });
            }
        }

    }

    /**
     * Runtime permission requests exist from API 23 on. Below that, the permissions are granted at
     * install time, so success is posted directly. The lambda and onPermissionsDismiss both record
     * the dismissal and show the bar. onDismissAsk opens app settings with request 259, which
     * onActivityResult handles.
     */
    private void checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            AppPermissionHelper.getInstance().requestPermission(activity,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    getString(com.dalrerel.aiot.common.R.string.permission_location_title),
                    getString(com.dalrerel.aiot.common.R.string.permission_location_message), () -> {
                        BaseSharedPreferences.setBoolean(AppAgent.getApp(), "location_permission_close", true);
                        showLocationView();
                    }, new AppPermissionHelper.OnPermissionListener() {
                        @Override
                        public void onPermissionsAccess() {
                            RxBus3.getInstance().post("tag_location_permission", "success");
                            bindingView.llLocation.setVisibility(View.GONE);
                        }

                        @Override
                        public void onPermissionsDismiss() {
                            BaseSharedPreferences.setBoolean(AppAgent.getApp(), "location_permission_close", true);
                            showLocationView();
                        }

                        @Override
                        public void onDismissAsk() {
                            ActivityHelper.startAppSettings(activity, 259);
                        }
                    });
        } else {
            RxBus3.getInstance().post("tag_location_permission", "success");
            bindingView.llLocation.setVisibility(View.GONE);
        }
    }

    /**
     * Opens app settings with request code 259, the same code onActivityResult checks after
     * returning from settings.
     */
    private void showLocationPermissionRequestFailed() {

        showDialog(getString(R.string.permission_location_title), getString(R.string.permission_location_msg1),
                getString(R.string.go_settings), (dialog, which) -> {
                    ActivityHelper.startAppSettings(activity, 259);
                    dialog.dismiss();
                }, getString(R.string.cancel), (dialog, which) -> {
                    dialog.dismiss();
                });
    }



    /**
     * Keeps at most one commonDialog on screen. It cannot be cancelled, so the user has to choose
     * one of the two buttons.
     */
    protected void showDialog(String title, String msg, String confirmTxt, DialogInterface.OnClickListener positiveListener,
                              String cancelTxt, DialogInterface.OnClickListener negativeListener) {

        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
            commonDialog = null;
        }
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(activity, false);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setNegativeButton(cancelTxt, negativeListener);
        builder.setPositiveButton(confirmTxt, positiveListener);
        commonDialog = builder.create();
        commonDialog.setCancelable(false);
        commonDialog.show();
    }

    /**
     * Returns if the dialog is already showing, and reuses it once built. Confirming asks the view
     * model to unbind, and the unbind observer receives the result and closes the dialog.
     */
    private void showDeleteDialog(int position) {
        if (deleteDialog != null) {
            if (deleteDialog.isShowing()) {
                return;
            }
            deleteDialog.show();
        } else {
            AppBasicDialog.Builder builder = new AppBasicDialog.Builder(activity, false);
            builder.setTitle(R.string.unbind_device);
            builder.setMessage(R.string.unbind_device_tip);
            builder.setPositiveButton(R.string.sure, (dialog, which) -> {
                DeviceInfo deviceInfo = bindDeviceAdapter.getData().get(position);
                viewModel.unbindDevice(deviceInfo.deviceId, position);
            });

            builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel());

            deleteDialog = builder.create();
            deleteDialog.setCancelable(false);
            deleteDialog.show();
        }
    }

    /**
     * Called with the clicked view and branches on its id. tv_go_start opens GPS settings when GPS
     * is off, and otherwise forces the permission flow with showDialog true. iv_close hides the
     * bar for now without saving the location_close preference.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_add_device || id == R.id.fl_add_tip) {
            startActivity(new Intent(activity, AddDevicesActivity.class));
        } else if (id == R.id.tv_go_start) {
            if (!SystemUtils.isGpsEnabled(AppAgent.getApp())) {
                ActivityHelper.gotoGpsSetting(activity, 256);
            } else {
                checkPermission(true);
            }
        } else if (id == R.id.iv_close) {
            bindingView.llLocation.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logc.i("onActivityResult: requestCode: " + requestCode + ", resultCode: " + resultCode);
        // A resultCode of 260 is checked before any request code, so it triggers a view model
        // refresh whatever request produced it.
        if(resultCode == 260){
            viewModel.refresh();
        } else if (requestCode == 256) {
            checkPermission();
        } else if (requestCode == 259) {
            // After returning from app settings, success is posted and the bar hidden only when
            // isNoSelfPermission reports that the location permissions are held.
            if (getActivity() != null && !AppPermissionHelper.isNoSelfPermission(
                    getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})) {
                RxBus3.getInstance().post("tag_location_permission", "success");
                bindingView.llLocation.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.finish();
    }

    /**
     * The null check covers calls made before the binding exists. autoRefresh runs the onRefresh
     * listener from initEvent, which reloads both lists.
     */
    @Override
    public void toTopRefresh() {
        if (bindingView != null) {
            bindingView.nsMainContainer.smoothScrollTo(0, 0);
            bindingView.refreshLayout.autoRefresh();
        }
    }

}
