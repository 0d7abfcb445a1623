/*
 * Backs the NFC guide screen with two network calls. bindDeviceV2 turns the server's bind reply
 * into a Result on bindResult, which the activity observes and acts on. getAllProduct fills
 * GlobalDataCache.productTypeList and leaves it alone while it is non-null.
 */
package com.dalrerel.aiot.home.ui.device.config;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.android.baseconfig.base.DataApiResult;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.Logc;
import com.google.gson.reflect.TypeToken;
import com.dalrerel.aiot.common.app.api.DeviceImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.GlobalDataCache;

import java.util.ArrayList;
import java.util.List;

public class NFCDeviceGuideViewModel extends BaseViewModel {
    /**
     * Holds the latest bind outcome. Success carries the bound DeviceInfo, and Error carries the
     * message the activity shows as a toast.
     */
    private final MutableLiveData<Result> bindResult = new MutableLiveData<>();

    public NFCDeviceGuideViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Result> getBindResult() {
        return bindResult;
    }

    /**
     * Every outcome posts exactly one value on bindResult. A successful reply with data gives
     * Success, while a successful reply with null data or a failed reply gives Error. A thrown
     * error gives Error with its message, which may be null. setValue must run on the main thread,
     * so this relies on bindV2 emitting there.
     */
    public void bindDeviceV2(String mac, String pid, int networkType) {
        DeviceImpl.getInstance().bindV2(mac, pid, networkType)
                .subscribe(
                        data -> {
                            if (data.isSuccess()) {
                                if (data.data != null) {
                                    bindResult.setValue(new Result.Success<>((DeviceInfo) data.data));
                                } else {
                                    bindResult.setValue(new Result.Error<DeviceInfo>("绑定失败，data为null"));
                                }
                            } else {
                                bindResult.setValue(new Result.Error<DeviceInfo>(data.msg));
                            }
                        },
                        e -> {
                            Logc.e("bindDevice: " + e);
                            bindResult.setValue(new Result.Error<DeviceInfo>(e.getMessage()));
                        });

    }


    /**
     * Fetches only while the cache is null. A failed fetch only logs, which leaves the cache null
     * so a later call tries again.
     */
    public void getAllProduct() {
        if (GlobalDataCache.productTypeList == null) {
            DeviceImpl.getInstance().getAllProduct()
                    .subscribe(
                            data -> {
                                List<ProductType> list = (List<ProductType>) ((DataApiResult) data.data).list;
                                List<ProductType> nfcList = new ArrayList<>();
                                for (ProductType type : list) {
                                    // Types without children are dropped; every other type is
                                    // kept, whatever its models are.
                                    if (type.children == null) continue;
                                    for (ProductType.ProductModel model : type.children) {
                                        // A model without a picture takes its type's sub-type
                                        // image; for example, an empty modelPicture becomes
                                        // type.modelSubTypeImage.
                                        if (TextUtils.isEmpty(model.modelPicture)) {
                                            model.modelPicture = type.modelSubTypeImage;
                                        }
                                    }
                                    nfcList.add(type);
                                }
                                // The Gson round trip stores freshly built objects in the cache
                                // rather than the reply's own instances.
                                GlobalDataCache.productTypeList = GsonUtil.getInstance()
                                        .toObject(GsonUtil.getInstance().toJson(nfcList),
                                                new TypeToken<List<ProductType>>() {
                                                }.getType());
                            },
                            e -> {
                                Logc.e("accept: " + e);
                            });
        }
    }
}
