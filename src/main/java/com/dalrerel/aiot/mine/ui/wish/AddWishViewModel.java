/*
 * Sends a new wish through WishImpl and reports the outcome on one LiveData that AddWishActivity
 * observes. A response whose isSuccess is false and a thrown error both become Result.Error, the
 * latter wrapping the throwable in an Exception.
 */
package com.dalrerel.aiot.mine.ui.wish;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.mine.api.WishImpl;
import com.dalrerel.aiot.mine.bean.WishBean;

public class AddWishViewModel extends BaseViewModel {

    int index = 0;
    MutableLiveData<Result> resultData = new MutableLiveData<>();

    public AddWishViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Result> getOperationResult() {
        return resultData;
    }


    /**
     * LiveData.setValue must run on the main thread, so both callbacks rely on the observable
     * delivering there.
     */
    public void addWish(WishBean wishBean) {
        WishImpl.getInstance().addWish(wishBean).subscribe(addWishBaseApiResultData -> {
            if (addWishBaseApiResultData.isSuccess()) {
                resultData.setValue(new Result.Success<>(addWishBaseApiResultData.data));
            } else {
                resultData.setValue(new Result.Error<>("addWish failed"));
                Logc.e("accept: failed");
            }
        }, throwable -> {
            throwable.printStackTrace();
            resultData.setValue(new Result.Error<>(new Exception(throwable)));
            Logc.e("accept: failed: " + throwable.getMessage());
        });
    }
}
