/*
 * Exposes three LiveData outputs that RecommendedBuyActivity observes, and fills them from network
 * calls: recommended items, one page of products, and a shop URL to open. Each request turns
 * failure into a normal value instead of an error. The lists become empty and the jump falls back
 * to the original URL, so observers always receive something they can act on.
 */
package com.dalrerel.aiot.mine.ui.buy;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalrerel.aiot.common.api.FoodImpl;
import com.dalrerel.aiot.common.app.api.CommonImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.RecipeSkuVO;
import com.dalrerel.aiot.common.entity.SkuBean;

import java.util.ArrayList;
import java.util.List;

public class RecommendedBuyVM extends BaseViewModel {

    private final MutableLiveData<List<RecipeSkuVO>> recommendSkusResult = new MutableLiveData<>();
    private final MutableLiveData<List<SkuBean>> skuListResult = new MutableLiveData<>();
    private final MutableLiveData<String> jumpResult = new MutableLiveData<>();

    public RecommendedBuyVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<RecipeSkuVO>> getRecommendSkusResult() {
        return recommendSkusResult;
    }

    public MutableLiveData<List<SkuBean>> getSkuListResult() {
        return skuListResult;
    }

    public MutableLiveData<String> getJumpResult() {
        return jumpResult;
    }

    /**
     * Requests a promotion link for planUrl with type 6 and null for the other three arguments. A
     * successful non-empty link is posted. A failed result, empty data or an error posts planUrl
     * unchanged.
     */
    public void jumpShoppe(String planUrl) {
        CommonImpl.getInstance().getSkuPromotion(null, null, null, planUrl, 6).subscribe(result -> {
            if (result.isSuccess() && !TextUtils.isEmpty(result.data)) {
                jumpResult.setValue(result.data);
            } else {
                jumpResult.setValue(planUrl);
            }
        }, throwable -> {
            jumpResult.setValue(planUrl);
        });
    }

    /**
     * Posts the returned list, or an empty list on failure, null data or an error. The activity
     * treats an empty list as "keep the current grid".
     */
    public void getRecommendSkus(){
        FoodImpl.getInstance().getRecommendSkus().subscribe(baseApiResultData -> {
            if (baseApiResultData.isSuccess() && baseApiResultData.data != null) {
                recommendSkusResult.setValue(baseApiResultData.data);
            } else {
                recommendSkusResult.setValue(new ArrayList<>());
            }
        }, throwable -> {
            recommendSkusResult.setValue(new ArrayList<>());
        });
    }

    /**
     * Requests pages of 10, matching the activity's threshold of 10 for enabling load-more.
     * Missing data or a missing list posts an empty list, which on page 1 makes the activity show
     * its empty view.
     */
    public void getSkuList(int page){
        FoodImpl.getInstance().getSkuPageList(10, page).subscribe(baseApiResultData -> {
            if (baseApiResultData.isSuccess() && baseApiResultData.data != null && baseApiResultData.data.list != null) {
                skuListResult.setValue(baseApiResultData.data.list);
            } else {
                skuListResult.setValue(new ArrayList<>());
            }
        }, throwable -> {
            skuListResult.setValue(new ArrayList<>());
        });
    }

}
