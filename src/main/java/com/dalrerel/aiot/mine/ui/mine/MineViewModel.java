package com.dalrerel.aiot.mine.ui.mine;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.lifecycle.MutableLiveData;

import autodispose2.AutoDisposeConverter;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.app.api.UserImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.entity.UserInfo;
import com.dalrerel.aiot.common.entity.UserOtherInfo;
import com.dalrerel.aiot.md_msg.api.MsgCenterApiImpl;
import com.dalrerel.aiot.md_msg.entity.MsgCountBean;
import com.dalrerel.aiot.mine.api.RecipeCreateImpl;
import com.dalrerel.aiot.mine.api.WechatImpl;
import com.dalrerel.aiot.mine.bean.CreatorInfo;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * Backs the "mine" page: user profile, rank, creator info, account binding status, extra user info
 * and unread message count.
 */
public class MineViewModel extends BaseViewModel {
    private MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();
    private MutableLiveData<Result<MsgCountBean>> msgUnReadResult = new MutableLiveData<>();

    private MutableLiveData<Result> updateResult = new MutableLiveData<>();
    private MutableLiveData<String> userRankResult = new MutableLiveData<>();
    private MutableLiveData<Result> oauthStatusResult = new MutableLiveData<>();
    private final MutableLiveData<CreatorInfo> creatorInfoResult = new MutableLiveData<>();
    private final MutableLiveData<UserOtherInfo> userOtherInfo = new MutableLiveData<>();

    public MineViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<UserInfo> getUserInfo() {
        return userInfo;
    }

    public MutableLiveData<Result> getUpdateResult() {
        return updateResult;
    }

    public MutableLiveData<String> getUserRankResult() {
        return userRankResult;
    }

    public MutableLiveData<Result> getOauthStatusResult() {
        return oauthStatusResult;
    }

    public MutableLiveData<CreatorInfo> getCreatorInfoResult() {
        return creatorInfoResult;
    }

    public MutableLiveData<UserOtherInfo> getUserOtherInfo() {
        return userOtherInfo;
    }


    /**
     * Sends only the signature; null becomes "" so clearing the signature still sends the field.
     */
    public void updateUser(UserInfo user) {
        Map<String, String> params = new HashMap<>();
        params.put("userSign", user.getSign() == null ? "" : user.getSign());
        UserImpl.getInstance().updateUser(params)
                .subscribe(stringBaseApiRespData -> {
                    if (stringBaseApiRespData.isSuccess()) {
                        getUser();
                    } else {
                        updateResult.setValue(new Result.Error("updateUser failed"));
                    }
                }, error -> {
                    Logc.e("updateUser: " + error);
                    updateResult.setValue(new Result.Error(new Exception(error)));
                });
    }

    public void getUser() {
        getUser(true);
    }

    /**
     * notifyLogin only decides whether updateResult is set; the cache save and "tag_login"
     * broadcast happen on every success, so a silent refresh still updates other screens.
     */
    public void getUser(boolean notifyLogin) {
        UserImpl.getInstance().getUser()
                .subscribe(userBaseApiRespData -> {
                    if (userBaseApiRespData.isSuccess()) {
                        SuporPresenter.getInstance().saveInfo(userBaseApiRespData.data, false);
                        RxBus3.getInstance().post("tag_login", "success");
                        if (notifyLogin)
                            updateResult.setValue(new Result.Success(userBaseApiRespData.data));
                    } else if (notifyLogin) {
                        updateResult.setValue(new Result.Error("getUser failed"));
                    }
                }, error -> {
                    Logc.e("getUser: " + error);
                    if (notifyLogin)
                        updateResult.setValue(new Result.Error(new Exception(error)));
                });

    }


    public void getUserRank() {
        UserImpl.getInstance().getUserRank()
                .subscribe(userBaseApiRespData -> {
                    if (userBaseApiRespData.isSuccess()) {
                        userRankResult.setValue(userBaseApiRespData.data);
                    } else {
                        // Rank and failure text share one String LiveData, so observers cannot
                        // tell an error message from a real rank.
                        userRankResult.setValue("getUser failed");
                    }
                }, error -> {
                    Logc.e("getUserRank: " + error);
                    userRankResult.setValue(error.getMessage());
                });

    }

    /**
     * The call is bound to the caller's lifecycle through autoDispose; failures are not reported,
     * and creatorInfoResult keeps its last value.
     */
    public void getCreatorInfo(AutoDisposeConverter<BaseApiResultData<CreatorInfo>> autoDispose) {
        RecipeCreateImpl.getInstance().getCreatorInfo().to(autoDispose).subscribe(creatorBaseApiRespData -> {
            if (creatorBaseApiRespData.isSuccess()) {
                creatorInfoResult.setValue(creatorBaseApiRespData.data);
            }
        }, throwable -> {
        });
    }

    public void getWechatOauthStatus() {
        WechatImpl.getInstance().getWechatOauthStatus().subscribe(response -> {
            if (response.isSuccess()) {
                oauthStatusResult.setValue(new Result.Success(response.data));
            } else {
                oauthStatusResult.setValue(new Result.Error("getWechatOauthStatus failed"));
            }
        }, error -> {
            Logc.e("getWechatOauthStatus: " + error);
            oauthStatusResult.setValue(new Result.Error(new Exception(error)));
        });

    }

    public void queryUserOtherInfo() {
        UserImpl.getInstance().getUserOtherInfo().subscribe(userOtherInfoResultData -> {
            if (userOtherInfoResultData.isSuccess()) {
                userOtherInfo.setValue(userOtherInfoResultData.data);
            } else {
                // Failure and error both post null, so observers must treat null as "no extra
                // info".
                userOtherInfo.setValue(null);
            }
        }, throwable -> userOtherInfo.setValue(null));
    }

    /**
     * Reads the integer CHANNEL_VALUE from the manifest meta-data; 0 is returned when the package
     * lookup fails.
     */
    private int getChannel(Context context) {
        int channelId = 0;
        try {
            // metaData is null when the manifest declares no meta-data, which would throw here
            // rather than fall back to 0.
            channelId = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getInt("CHANNEL_VALUE");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Logc.d("channelId_debug= " + channelId);
        return channelId;
    }

    /**
     * Returns "" when the package info cannot be read, so callers always get a non-null string.
     */
    public static String getVerName(Context context) {
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }


    /**
     * Any delivered response counts as Success, without checking isSuccess, so data may be null;
     * only a stream error gives Result.Error.
     */
    public void getMsgcount(AutoDisposeConverter<BaseApiResultData<MsgCountBean>> autoDispose){
        MsgCenterApiImpl.getInstance().getMsgcount().to(autoDispose).subscribe(new Consumer<BaseApiResultData<MsgCountBean>>() {
            @Override
            public void accept(BaseApiResultData<MsgCountBean> unReadMsgCountResMBaseApiRespData) throws Throwable {
                msgUnReadResult.setValue(new Result.Success(unReadMsgCountResMBaseApiRespData.data));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                msgUnReadResult.setValue(new Result.Error(new Exception(throwable)));
            }
        });
    }

    public MutableLiveData<Result<MsgCountBean>> getMsgUnReadResult() {
        return msgUnReadResult;
    }
}
