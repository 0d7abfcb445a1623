/*
 * Loads the product catalog and flattens it into the row list for the add-device screen. It also
 * builds three lookups between category indexes and content-row indexes, and sends bind requests
 * whose outcome goes to bindResult. getAllProduct reuses GlobalDataCache.productTypeList when
 * present; otherwise it fetches, cleans and caches the catalog. Both paths end in
 * getNavigationJson, which publishes the categories, title positions and rows, in that order.
 */
package com.dalrerel.aiot.home.ui.device;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.android.baseconfig.base.DataApiResult;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.Logc;
import com.google.gson.reflect.TypeToken;
import com.dalrerel.aiot.common.app.api.DeviceImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.GlobalDataCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddDeviceViewModel extends BaseViewModel {

    /**
     * Flattened content rows: for each category, one title row then one row per model. A final
     * blank row comes last.
     */
    private final MutableLiveData<List<ProductType>> data = new MutableLiveData<>();
    private final MutableLiveData<List<ProductType>> dataTitle = new MutableLiveData<>();
    /**
     * The first entry is 0, followed by the index just past each category. Entry i is therefore
     * the title index of category i, and the last entry is the blank row's index.
     */
    private final MutableLiveData<List<Integer>> titlePositions = new MutableLiveData<>();
    private final MutableLiveData<Result> bindResult = new MutableLiveData<>();

    /**
     * Maps the content index of each title row to its category index. Only title rows have keys.
     */
    private final HashMap<Integer, Integer> hashMap = new HashMap<>();
    /**
     * positionTitleMap  titlePosition,类别所在的第一个元素位置;
     */
    private final HashMap<Integer, Integer> positionTitleMap = new HashMap<>();

    public AddDeviceViewModel(Application application) {
        super(application);
    }


    public MutableLiveData<List<ProductType>> getData() {
        return data;
    }

    public MutableLiveData<List<ProductType>> getDataTitle() {
        return dataTitle;
    }

    public MutableLiveData<List<Integer>> getTitlePositions() {
        return titlePositions;
    }

    public HashMap<Integer, Integer> getHashMap() {
        return hashMap;
    }

    public HashMap<Integer, Integer> getPositionTitleMap() {
        return positionTitleMap;
    }

    public MutableLiveData<Result> getBindResult() {
        return bindResult;
    }

    /**
     * Anything other than a successful reply with non-null data becomes an Error. A thrown failure
     * is wrapped in an Exception.
     */
    public void bindNFCDevice(String productKey, String modelName, int modelId) {
        DeviceImpl.getInstance().bind(productKey, modelName, modelId).subscribe(data -> {
            if (data.isSuccess() && data.data != null) {
                bindResult.setValue(new Result.Success(data.data));
            } else {
                bindResult.setValue(new Result.Error("bindNFCDevice failed"));
            }
        }, e -> {
            Logc.e("bindNFCDevice: " + e);
            bindResult.setValue(new Result.Error(new Exception(e)));
        });
    }

    /**
     * Separates three failure kinds: a success reply without data, a server failure with its msg,
     * and a thrown error with its message.
     */
    public void bindDeviceV2(String uid, String pid, int networkType) {
        DeviceImpl.getInstance().bindV2(uid, pid, networkType).subscribe(data -> {
            if (data.isSuccess()) {
                if (data.data != null) {
                    bindResult.setValue(new Result.Success(data.data));
                } else {
                    bindResult.setValue(new Result.Error("绑定失败，data为null"));
                }
            } else {
                bindResult.setValue(new Result.Error(data.msg));
            }
        }, e -> {
            Logc.e("bindDevice: " + e);
            bindResult.setValue(new Result.Error(e.getMessage()));
        });
    }


    public void getAllProduct() {
        if (GlobalDataCache.productTypeList != null) {//GlobalDataCache.productTypeList不为null时，直接从GlobalDataCache中取出后，去渲染
            getNavigationJson();
            return;
        }
        // On a failed request, an empty row list is published, which the activity treats as an
        // error.
        DeviceImpl.getInstance().getAllProduct().subscribe(data -> {
            List<ProductType> productTypes = ((DataApiResult<List<ProductType>>) data.data).list;
            List<ProductType> productTypeList = new ArrayList<>();
            for (ProductType productType : productTypes) {
                // Categories without children are dropped, so every cached category has a non-null
                // children list.
                if (productType.children == null) continue;

                for (ProductType.ProductModel productModel : productType.children) {
                    if (TextUtils.isEmpty(productModel.modelPicture)) {
                        // A model without its own picture falls back to its category image.
                        productModel.modelPicture = productType.modelSubTypeImage;
                    }
                }
                productTypeList.add(productType);
            }
            // The Gson round trip stores a copy built from JSON, not the list just assembled.
            GlobalDataCache.productTypeList = GsonUtil.getInstance().toObject(GsonUtil.getInstance().toJson(productTypeList), new TypeToken<List<ProductType>>() {
            }.getType());
            getNavigationJson();
        }, e -> {
            Logc.e("accept: " + e);
            data.setValue(new ArrayList<>());
        });
    }

    public void getNavigationJson() {
        List<ProductType> productTypeList = GlobalDataCache.productTypeList;
        for (ProductType productType : productTypeList) {
            // The activity marks these same cached objects as selected, so each rebuild starts
            // with none marked.
            productType.selected = false;
        }

        ArrayList<ProductType> data = new ArrayList<>();

        ArrayList<Integer> titlePositions = new ArrayList<>();
        titlePositions.add(data.size());

        for (int i = 0; i < productTypeList.size(); i++) {
            // The key and value are swapped between the two maps. With category A having two
            // models and B one, this gives hashMap {0→0, 3→1} and positionTitleMap {0→0, 1→3}.
            hashMap.put(data.size(), i);
            positionTitleMap.put(i, data.size());

            ProductType productType = productTypeList.get(i);
            ProductType titleItem = new ProductType();
            titleItem.modelSubTypeName = productType.modelSubTypeName;
            data.add(titleItem);
            for (int j = 0; j < productType.children.size(); j++) {
                ProductType contentItem = new ProductType();
                contentItem.children = new ArrayList<>();
                contentItem.children.add(productType.children.get(j));
                data.add(contentItem);
            }
            // Continuing that example, titlePositions ends as [0, 3, 5], and the blank row lands
            // at index 5.
            titlePositions.add(data.size());

        }

        ProductType blankItem = new ProductType();
        // The blank row has no children, so the activity ignores taps on it.
        blankItem.modelSubTypeName = "blank";
        data.add(blankItem);

        // dataTitle and titlePositions are set before data, so the activity's data observer reads
        // matching positions.
        dataTitle.setValue(productTypeList);
        this.titlePositions.setValue(titlePositions);
        this.data.setValue(data);
    }
}
