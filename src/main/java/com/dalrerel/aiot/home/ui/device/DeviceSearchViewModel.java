/*
 * Holds search and bind results for the device search screen as LiveData and runs the two
 * DeviceImpl requests that fill them. Each request writes its outcome, success or failure, with
 * setValue, so observers get null for a failed search and a Result.Error for a failed bind.
 */
package com.dalrerel.aiot.home.ui.device;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.common.app.api.DeviceImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.entity.Result;

import java.util.List;

public class DeviceSearchViewModel extends BaseViewModel {

    private final MutableLiveData<List<ProductType.ProductModel>> devices = new MutableLiveData<>();
    private final MutableLiveData<Result> bindResult = new MutableLiveData<>();


    public DeviceSearchViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<ProductType.ProductModel>> getDevices() {
        return devices;
    }

    public MutableLiveData<Result> getBindResult() {
        return bindResult;
    }

    /**
     * Posts one page of results; a non-success response or a thrown error posts null, which the
     * activity treats like an empty page and stops paging.
     */
    public void searchDevices(String text, int limit, int page) {
        DeviceImpl.getInstance().searchDevices(text, limit, page)
                  .subscribe(result -> {
                      if (result.isSuccess()) {
                          devices.setValue(result.data.list);
                      } else {
                          devices.setValue(null);
                      }
                  }, throwable -> {
                      Logc.e("searchDevices: " + throwable);
                      devices.setValue(null);
                  });
    }

    public void bindDeviceV2(String uid, String pid, int networkType) {
        DeviceImpl.getInstance().bindV2(uid, pid, networkType)
                  .subscribe(deviceInfoApiResultData -> {
                      if (deviceInfoApiResultData.isSuccess()) {
                          // A success response without data still counts as a failure, reported
                          // with a fixed message.
                          if (deviceInfoApiResultData.data != null) {
                              bindResult.setValue(new Result.Success(deviceInfoApiResultData.data));
                          } else {
                              bindResult.setValue(new Result.Error("绑定失败，data为null"));
                          }
                      } else {
                          // A non-success response forwards the server's msg as the error text
                          // shown by the activity.
                          bindResult.setValue(new Result.Error(deviceInfoApiResultData.msg));
                      }
                  }, throwable -> {
                      // Request errors are logged and forwarded as Result.Error carrying the
                      // throwable's message.
                      Logc.e("bindDevice: " + throwable);
                      bindResult.setValue(new Result.Error(throwable.getMessage()));
                  });
    }
}
