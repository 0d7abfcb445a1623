/*
 * Loads scene category data and paged product lists through SearchFoodImpl and posts each result
 * to its own LiveData for the activity to observe. Failures post null categories or an empty
 * product list, so observers still run.
 */
package com.dalrerel.aiot.food.ui.food;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.android.baseconfig.base.DataApiResult;
import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.food.api.SearchFoodImpl;
import com.dalrerel.aiot.food.bean.CategoryProduct;

import java.util.ArrayList;
import java.util.List;

public class YZIntelligenceVM extends BaseViewModel {
    private final MutableLiveData<CategoryProduct> categoryProduct = new MutableLiveData<>();
    private final MutableLiveData<List<ProductType.ProductModel>> productModels = new MutableLiveData<>();
    /**
     * Counts product requests so that a response can tell whether it is still the latest one.
     */
    private int productRequestId;

    public YZIntelligenceVM(Application application) {
        super(application);
    }

    public MutableLiveData<CategoryProduct> getCategoryProduct() {
        return categoryProduct;
    }

    public MutableLiveData<List<ProductType.ProductModel>> getProductModels() {
        return productModels;
    }

    public void getCategoryProductList() {
        // Success posts the data, while failure and errors post null.
        SearchFoodImpl.getInstance().getCategorySmartDisplayList(null).subscribe(data -> {
                    if (data.isSuccess()) {
                        categoryProduct.setValue(data.data);
                    } else {
                        categoryProduct.setValue(null);
                        Logc.e(data.msg);
                    }
                }, throwable -> categoryProduct.setValue(null)
        );
    }

    public void getSmartModelProductPage(String smartCode, String modelSubTypeId, int pageSize, int CurrentPage) {
        // Every request writes to the same LiveData, so only the latest request may post its
        // response; late responses for an older scene or page are dropped.
        final int requestId = ++productRequestId;
        SearchFoodImpl.getInstance().getSmartModelProductList(smartCode, modelSubTypeId, pageSize, CurrentPage).subscribe(data -> {
                    if (requestId != productRequestId) {
                        return;
                    }
                    // A response missing data or its list counts as an empty page, which the
                    // activity treats as the end.
                    if (data.isSuccess() && data.data != null && data.data.list != null) {
                        productModels.setValue(data.data.list);
                    } else {
                        productModels.setValue(new ArrayList<>());
                    }
                }, throwable -> {
                    // A failure of the latest request posts an empty page; failures of stale
                    // requests are ignored.
                    if (requestId == productRequestId) {
                        productModels.setValue(new ArrayList<>());
                    }
                }
        );
    }
}
