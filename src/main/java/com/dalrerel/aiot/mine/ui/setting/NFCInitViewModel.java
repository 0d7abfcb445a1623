/*
 * Holds one LiveData per server call that the NFC init screen makes: type check, bound users,
 * cooking records and device init. Each request method subscribes to the matching DeviceImpl call.
 * A success becomes Result.Success, and either a failed reply or a thrown error becomes
 * Result.Error with its message. The activity observes the getters and decides what to show.
 */
package com.dalrerel.aiot.mine.ui.setting;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dalrerel.aiot.common.app.api.DeviceImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.CookRecordBean;
import com.dalrerel.aiot.common.entity.NFCCheckBean;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.entity.UserBindBean;
import com.dalrerel.aiot.mine.bean.NFCRUCBean;

import java.util.ArrayList;
import java.util.List;

public class NFCInitViewModel extends BaseViewModel {

    /**
     * Each field keeps only the latest reply; a new request overwrites the value that its observer
     * last saw.
     */
    private final MutableLiveData<Result<NFCCheckBean>> checkResult = new MutableLiveData<>();
    private final MutableLiveData<Result<List<NFCRUCBean>>> cookRecordResult = new MutableLiveData<>();
    private final MutableLiveData<Result<List<NFCRUCBean>>> userBindResult = new MutableLiveData<>();
    private final MutableLiveData<Result<String>> initResult = new MutableLiveData<>();

    public NFCInitViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Result<NFCCheckBean>> getCheckResult() {
        return checkResult;
    }

    public MutableLiveData<Result<List<NFCRUCBean>>> getCookRecordResult() {
        return cookRecordResult;
    }

    public MutableLiveData<Result<List<NFCRUCBean>>> getUserBindResult() {
        return userBindResult;
    }

    public MutableLiveData<Result<String>> getInitResult() {
        return initResult;
    }

    public void nfcCheck(String productId, String mac) {
        // Forwards the server's check payload as it is; the activity reads its isNfcTag and isFood
        // flags.
        DeviceImpl.getInstance().nfcCheck(productId, mac).subscribe(data -> {
            if (data.isSuccess()) {
                checkResult.setValue(new Result.Success<>(data.data));
            } else {
                checkResult.setValue(new Result.Error<>(data.msg));
            }
        }, throwable -> {
            checkResult.setValue(new Result.Error<>(throwable.getMessage()));
        });
    }

    public void getUserBind(String mac) {
        // Each bound user becomes a row of nickname and the last four phone digits.
        DeviceImpl.getInstance().getUserBindByMac(mac).subscribe(data -> {
            if (data.isSuccess()) {
                List<NFCRUCBean> nfcRUCBeanList = new ArrayList<>();
                // A null or empty payload still yields a Success with an empty list, which the
                // activity shows through its empty view.
                if (data.data != null && data.data.size() > 0) {
                    for (UserBindBean item : data.data) {
                        nfcRUCBeanList.add(new NFCRUCBean(item.getNickName(), item.getMobileLastFourDigits()));
                    }
                }
                userBindResult.setValue(new Result.Success<>(nfcRUCBeanList));
            } else {
                userBindResult.setValue(new Result.Error<>(data.msg));
            }
        }, throwable -> {
            userBindResult.setValue(new Result.Error<>(throwable.getMessage()));
        });
    }

    //获取烹饪记录
    public void getCookRecord(String mac) {
        // Each record becomes a row of recipe name and cook date; null or empty data gives an
        // empty Success list.
        DeviceImpl.getInstance().getCookRecordByMac(mac).subscribe(data -> {
            if (data.isSuccess()) {
                List<NFCRUCBean> nfcRUCBeanList = new ArrayList<>();
                if (data.data != null && data.data.size() > 0) {
                    for (CookRecordBean item : data.data) {
                        nfcRUCBeanList.add(new NFCRUCBean(item.getRecipeName(), item.getCookDate()));
                    }
                }
                cookRecordResult.setValue(new Result.Success<>(nfcRUCBeanList));
            } else {
                cookRecordResult.setValue(new Result.Error<>(data.msg));
            }
        }, throwable -> {
            cookRecordResult.setValue(new Result.Error<>(throwable.getMessage()));
        });
    }

    public void nfcInit(String mac) {
        DeviceImpl.getInstance().deviceInit(mac).subscribe(data -> {
            if (data.isSuccess()) {
                // The payload is a fixed string; the activity only checks the result type.
                initResult.setValue(new Result.Success<>("success"));
            } else {
                initResult.setValue(new Result.Error<>(data.msg));
            }
        }, throwable -> {
            initResult.setValue(new Result.Error<>(throwable.getMessage()));
        });
    }
}
