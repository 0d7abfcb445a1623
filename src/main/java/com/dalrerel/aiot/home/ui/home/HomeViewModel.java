/*
 * Holds the home screen's LiveData streams and fills them from bus listeners registered in the
 * constructor and from network calls the screen starts. The listeners read the shared
 * GlobalDataCache and post device lists, the location, or the list index of a device that sent a
 * notice. The bind listener also asks certain devices for one property a second later. Each
 * network method posts a Result.Success, or a Result.Error wrapping the throwable, into its own
 * LiveData. All listeners are keyed by getClass(), and finish removes them by that key.
 */
package com.dalrerel.aiot.home.ui.home;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import autodispose2.AutoDisposeConverter;

import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.DataApiResult;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.dalrerel.aiot.common.api.SkinAnalysisImpl;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.app.api.CommonImpl;
import com.dalrerel.aiot.common.app.api.DeviceImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.entity.SceneBean;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.md_msg.api.MsgCenterApiImpl;
import com.dalrerel.aiot.md_msg.entity.MsgCountBean;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends BaseViewModel {
    /**
     * Last tab given to switchTab; refresh passes it back to switchTab, which only stores it.
     */
    private int index = 0;
    private MutableLiveData<Result> deviceListData = new MutableLiveData<>();
    /**
     * Carries the position in GlobalDataCache.deviceTree.device of the device whose online or
     * status notice arrived, so the screen can redraw just that row.
     */
    private MutableLiveData<Integer> notifyData = new MutableLiveData<>();
    private MutableLiveData<Result> unbindData = new MutableLiveData<>();
    private MutableLiveData<Result> locationData = new MutableLiveData<>();
    private MutableLiveData<Result> bannerData = new MutableLiveData<>();
    private MutableLiveData<Result> chefsData = new MutableLiveData<>();
    private MutableLiveData<List<SceneBean>> sceneList = new MutableLiveData<>();
    private final MutableLiveData<Result<MsgCountBean>> msgUnReadResult = new MutableLiveData<>();


    /**
     * Registers six bus listeners, each keyed by getClass() so finish can remove them together.
     */
    public HomeViewModel(@NonNull Application application) {
        super(application);

        //定位信息变化，更新位置
        RxBus3.getInstance().register("tag_location", event -> {
            // A null cached location is ignored here, so observers keep their last value.
            if (GlobalDataCache.locationInfo != null) {
                locationData.setValue(new Result.Success<>(GlobalDataCache.locationInfo));
            }
        }, getClass());
        //绑定设备成功，更新设备UI
        RxBus3.getInstance().register("tag_binding_status", event -> {
            if (GlobalDataCache.deviceTree != null) {
                // Posts whatever list the tree holds, which can be null; the chef list is cleared
                // only in the else branch.
                deviceListData.setValue(new Result.Success<>(GlobalDataCache.deviceTree.device));
            } else {
                //为空，返回空集合
                deviceListData.setValue(new Result.Success<>(new ArrayList<>()));
                chefsData.setValue(new Result.Success<>(new ArrayList<>()));
            }
            // Runs one second later off the caller's thread, re-reading the cache then; devices
            // without wifiData are skipped.
            ThreadUtils.execute(() -> {
                //刷新一次状态
                if (GlobalDataCache.deviceTree != null && GlobalDataCache.deviceTree.device != null) {
                    for (DeviceInfo dInfo : GlobalDataCache.deviceTree.device) {
                        if (dInfo.wifiData == null) {
                            continue;
                        }
                        // The first matching check wins, and the sales-model check comes before
                        // any subtype, so an SF30HC85A device is asked only for appointmentTime.
                        // Devices matching none of the checks are sent nothing, and each property
                        // name goes as a one-element JSON array string.
                        if ("SF30HC85A".equalsIgnoreCase(dInfo.salesModelName)) {
                            SuporPresenter.getInstance().sendCmd(2, dInfo.uid, dInfo.wifiData.did, "[\"appointmentTime\"]");
                        } else if ("SJR".equalsIgnoreCase(dInfo.modelSubTypeCode)) {
                            SuporPresenter.getInstance().sendCmd(2, dInfo.uid, dInfo.wifiData.did, "[\"power\"]");
                        } else if ("AC".equalsIgnoreCase(dInfo.modelSubTypeCode)) {
                            SuporPresenter.getInstance().sendCmd(2, dInfo.uid, dInfo.wifiData.did, "[\"Mode\"]");
                        } else if ("CCJ".equalsIgnoreCase(dInfo.modelSubTypeCode)) {
                            SuporPresenter.getInstance().sendCmd(2, dInfo.uid, dInfo.wifiData.did, "[\"workTime\"]");
                        } else if ("ZKQD".equalsIgnoreCase(dInfo.modelSubTypeCode)) {
                            SuporPresenter.getInstance().sendCmd(2, dInfo.uid, dInfo.wifiData.did, "[\"workTime\"]");
                        }
                    }
                }
            }, 1000);
        }, getClass());

        //在线状态变化，根据条目 更新UI
        RxBus3.getInstance().register("tag_online_status", did -> {
            if (did == null) {
                return;
            }
            // Does nothing until the device tree and its list are loaded.
            if (GlobalDataCache.deviceTree == null || GlobalDataCache.deviceTree.device == null) {
                return;
            }
            List<DeviceInfo> deviceInfos = GlobalDataCache.deviceTree.device;
            // Example: with devices [no wifiData, did "ab12", did "cd34"] and an event of "CD34",
            // index 0 is skipped, 1 fails, 2 matches case-insensitively and 2 is posted; the loop
            // stops at the first match.
            for (int i = 0; i < deviceInfos.size(); ++i) {
                final DeviceInfo deviceInfo = deviceInfos.get(i);
                if (deviceInfo.wifiData != null && deviceInfo.wifiData.did.equalsIgnoreCase((String) did)) {
                    notifyData.setValue(i);
                    break;
                }
            }
        }, getClass());
        // Unlike the tag_location listener, this posts the cached location even when it is null.
        RxBus3.getInstance().register("tag_login", event -> {
                    //用户重新登录，更新位置信息
                    locationData.setValue(new Result.Success<>(GlobalDataCache.locationInfo));
                }
                , getClass());
        // On logout both list streams are set to empty lists rather than null, and the location is
        // reposted from the cache.
        RxBus3.getInstance().register("tag_logout", event -> {
            deviceListData.setValue(new Result.Success<>(new ArrayList<>()));
            locationData.setValue(new Result.Success<>(GlobalDataCache.locationInfo));
            chefsData.setValue(new Result.Success<>(new ArrayList<>()));
        }, getClass());

        //设备状态通知 根据条目 更新UI
        RxBus3.getInstance().register("tag_SNOTI", payload -> {
            if (payload == null) {
                return;
            }
            try {
                // The payload is turned to text and parsed as JSON. A non-JSON payload or an
                // unloaded device tree throws inside this try and ends in the log, and so does a
                // missing did once it is compared with a device.
                String did = JSONObject.parseObject(payload.toString()).getString("did");
                List<DeviceInfo> deviceInfos = GlobalDataCache.deviceTree.device;
                for (int i = 0; i < deviceInfos.size(); ++i) {
                    final DeviceInfo deviceInfo = deviceInfos.get(i);
                    if (deviceInfo.wifiData != null && did.equalsIgnoreCase(deviceInfo.wifiData.did)) {
                        notifyData.setValue(i);
                        break;
                    }
                }
            } catch (Exception exception) {
                Logc.e("HomeViewModel: " + exception);
                exception.printStackTrace();
            }

        }, getClass());
    }

    /**
     * Only re-stores the current index; it starts no request.
     */
    public void refresh() {
        switchTab(index);
    }

    public MutableLiveData<Result> getDeviceListData() {
        return deviceListData;
    }

    public MutableLiveData<Integer> getNotifyData() {
        return notifyData;
    }

    public MutableLiveData<Result> getUnbindData() {
        return unbindData;
    }

    public MutableLiveData<Result> getLocationData() {
        return locationData;
    }

    public MutableLiveData<Result> getBannerData() {
        return bannerData;
    }

    public MutableLiveData<Result> getChefsData() {
        return chefsData;
    }

    public MutableLiveData<List<SceneBean>> getSceneList() {
        return sceneList;
    }

    public MutableLiveData<Result<MsgCountBean>> getMsgUnReadResult() {
        return this.msgUnReadResult;
    }

    //获取未读消息
    @SuppressLint("CheckResult")
    public void getMsgCount(AutoDisposeConverter<BaseApiResultData<MsgCountBean>> bind) {
        // to(bind) ties the subscription to the converter's scope, so the callbacks do not run
        // after that scope is disposed.
        MsgCenterApiImpl.getInstance().getMsgcount().to(bind)
                .subscribe(resultData -> {
                    msgUnReadResult.setValue(new Result.Success<>(resultData.data));
                }, throwable -> {
                    msgUnReadResult.setValue(new Result.Error(new Exception(throwable)));
                });
    }

    @SuppressLint("CheckResult")
    public void getBannerList() {
        CommonImpl.getInstance().getBanner(1)
                .subscribe(dataApiResult -> {
                    // The response's data is cast to DataApiResult, and its list is posted as a
                    // raw List.
                    final List bannerBeans = (List) ((DataApiResult) dataApiResult.data).list;
                    bannerData.setValue(new Result.Success<>(bannerBeans));
                }, throwable -> {
                    Logc.e("accept: " + throwable);
                    bannerData.setValue(new Result.Error(new Exception(throwable)));
                });
    }

    /**
     * With true, publishes from the cache at once: the cached device list, or, when no tree is
     * cached, an empty list after starting a global load. With false, defers to the no-argument
     * overload.
     */
    public void getBindDeviceList(boolean isReloadData) {
        if (isReloadData) {
            if (GlobalDataCache.deviceTree != null) {
                final List<DeviceInfo> deviceInfos = GlobalDataCache.deviceTree.device;
                deviceListData.setValue(new Result.Success<>(deviceInfos));
            } else {
                GlobalDataCache.getBindDevice();//加载全局数据
                deviceListData.setValue(new Result.Success<>(new ArrayList<>()));
            }
        } else {
            getBindDeviceList();
        }

    }

    /**
     * Always asks GlobalDataCache to load. It posts an empty list only when no tree is cached yet,
     * and posts nothing itself when one is.
     */
    public void getBindDeviceList() {
        if (GlobalDataCache.deviceTree != null) {
            GlobalDataCache.getBindDevice();//刷新数据
        } else {
            GlobalDataCache.getBindDevice();//加载全局数据
            deviceListData.setValue(new Result.Success<>(new ArrayList<>()));
        }
    }

    @SuppressLint("CheckResult")
    public void unbindDevice(String did, int position) {
        DeviceImpl.getInstance().unbind(did)
                .subscribe(baseApiResultData -> {
                    // Success carries the position passed in, not the server reply, so the
                    // observer knows which row the unbind concerns.
                    unbindData.setValue(new Result.Success(position));
                }, throwable -> {
                    Logc.e("accept: " + throwable);
                    unbindData.setValue(new Result.Error(new Exception(throwable)));
                });
    }

    @SuppressLint("CheckResult")
    public void getChiefList() {
        // The chef list posted is the server's data.list as it comes, which observers may also
        // receive empty from the bind and logout listeners.
        CommonImpl.getInstance().getChefListByDevices(1, 1, 200)
                .subscribe(dataTResultData -> {
                    chefsData.setValue(new Result.Success<>(dataTResultData.data.list));
                }, throwable -> {
                    Logc.e("getChiefList: " + throwable);
                    chefsData.setValue(new Result.Error(new Exception(throwable)));
                });
    }


    public void getScenePage(int needSkinTypeTips, int deviceId) {
        // Unlike the other loaders, a missing data or list, or any error, posts an empty list. So
        // sceneList never gets null from here, and errors are not logged.
        DeviceImpl.getInstance().getScenePage(needSkinTypeTips, 10, deviceId).subscribe(listDataResultData -> {
            if (listDataResultData.data != null && listDataResultData.data.list != null) {
                sceneList.setValue(listDataResultData.data.list);
            } else {
                sceneList.setValue(new ArrayList<>());
            }
        }, throwable -> sceneList.setValue(new ArrayList<>()));
    }

    public void sceneInteract(String externalId) {
        // Fire-and-forget: both the result and any error are dropped. The empty error consumer
        // still matters, since RxJava sends the errors of a subscription that has none to its
        // global error handler.
        SkinAnalysisImpl.getInstance().sceneInteract(externalId).subscribe(objectResultData -> {
        }, throwable -> {
        });
    }

    public void sceneInteractCancel(String externalId) {
        // Same fire-and-forget pattern as sceneInteract.
        SkinAnalysisImpl.getInstance().sceneInteractCancel(externalId).subscribe(objectResultData -> {
        }, throwable -> {
        });
    }

    public void sceneUse(String externalId) {
        // Same fire-and-forget pattern as sceneInteract.
        SkinAnalysisImpl.getInstance().sceneUse(externalId).subscribe(objectResultData -> {
        }, throwable -> {
        });
    }

    public void switchTab(int index) {
        this.index = index;
    }

    public void finish() {
        // Removes by the one key that every listener in the constructor was registered under, so
        // all six go together.
        RxBus3.getInstance().unregister(getClass());
    }
}
