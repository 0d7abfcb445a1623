package com.dalrerel.aiot.md_msg.model;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import autodispose2.AutoDisposeConverter;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.DataApiResult;
import com.android.baseconfig.common.config.HttpConstant;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.md_msg.api.MsgCenterApiImpl;
import com.dalrerel.aiot.md_msg.entity.MsgCenterListBeanV2;
import com.dalrerel.aiot.md_msg.entity.MsgCountBean;
import com.dalrerel.aiot.websocket.Logc;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * View model for the message center. Each request posts its outcome, success or error, to its own
 * LiveData, so pages observe that LiveData instead of the call.
 */
public class MsgCenterModel extends BaseViewModel {
    private MutableLiveData<Result<DataApiResult<List<MsgCenterListBeanV2>>>> activityMsgListResult = new MutableLiveData<>();
    private MutableLiveData<Result<DataApiResult<List<MsgCenterListBeanV2>>>> systemMsgListResult = new MutableLiveData<>();
    private MutableLiveData<Result<DataApiResult<List<MsgCenterListBeanV2>>>> replyMsgListResult = new MutableLiveData<>();
    private MutableLiveData<Result<DataApiResult<List<MsgCenterListBeanV2>>>> followMsgListResult = new MutableLiveData<>();
    private MutableLiveData<Result<DataApiResult<List<MsgCenterListBeanV2>>>> likeMsgListResult = new MutableLiveData<>();
    private MutableLiveData<Result<DataApiResult<List<MsgCenterListBeanV2>>>> collMsgListResult = new MutableLiveData<>();
    private MutableLiveData<Result<String>> cleanMsgResult = new MutableLiveData<>();
    private MutableLiveData<Result<String>> delAllMsgResult = new MutableLiveData<>();
    private MutableLiveData<Result<String>> msgReadResult = new MutableLiveData<>();
    //未读数
    private MutableLiveData<Result<DataApiResult<List<MsgCenterListBeanV2>>>> comMsgListUnreadNumResult = new MutableLiveData<>();
    private MutableLiveData<Result<DataApiResult<List<MsgCenterListBeanV2>>>> replyMsgListUnreadNumResult = new MutableLiveData<>();
    private MutableLiveData<Result<DataApiResult<List<MsgCenterListBeanV2>>>> likeMsgListUnreadNumResult = new MutableLiveData<>();
    private MutableLiveData<Result<MsgCountBean>> collMsgListUnreadNumResult = new MutableLiveData<>();
    private MutableLiveData<Result<MsgCountBean>> msgUnReadResult = new MutableLiveData<>();


    public MsgCenterModel(Application application) {
        super(application);
    }

    public MutableLiveData<Result<DataApiResult<List<MsgCenterListBeanV2>>>> getSystemMsgListResult() {
        return systemMsgListResult;
    }

    public MutableLiveData<Result<DataApiResult<List<MsgCenterListBeanV2>>>> getActivityMsgListResult() {
        return activityMsgListResult;
    }

    /**
     * Category "1" is requested in pages of 20; current picks the page.
     */
    public void getSystemMsgList(int current,
                                 AutoDisposeConverter<BaseApiResultData<DataApiResult<List<MsgCenterListBeanV2>>>> autoDisposeConverter) {
        MsgCenterApiImpl.getInstance().getMsgList("1", 20, current)
                .to(autoDisposeConverter)
                .subscribe(dataApiResultBaseApiResultData -> {
                                    // setValue must run on the main thread, so the API observable
                                    // has to deliver there.
                                    systemMsgListResult.setValue(new Result.Success<>(dataApiResultBaseApiResultData.data));
                                    Logc.e("xiaoxi:" + dataApiResultBaseApiResultData.data);
                                }, throwable -> {
                                    systemMsgListResult.setValue(new Result.Error<>(new Exception(throwable)));
                                }
                );
    }

    public void getActivityMsgList(int current,
                                   AutoDisposeConverter<BaseApiResultData<DataApiResult<List<MsgCenterListBeanV2>>>> autoDisposeConverter) {
        // Same as the system list but with category "3".
        MsgCenterApiImpl.getInstance().getMsgList("3", 20, current)
                .to(autoDisposeConverter)
                .subscribe(dataApiResultBaseApiResultData ->
                                activityMsgListResult.setValue(new Result.Success<>(dataApiResultBaseApiResultData.data))
                        , throwable ->
                                activityMsgListResult.setValue(new Result.Error<>(new Exception(throwable)))
                );
    }


    public MutableLiveData<Result<DataApiResult<List<MsgCenterListBeanV2>>>> getFollowMsgListResult() {
        return followMsgListResult;
    }

    public void getFollowMsgList(int current,
                                 AutoDisposeConverter<BaseApiResultData<DataApiResult<List<MsgCenterListBeanV2>>>> autoDisposeConverter) {
        // Follow uses category "2" with subtype "ASK", so it shares the reply endpoint and only
        // the subtype sets it apart.
        MsgCenterApiImpl.getInstance().getReplyMsgList("2", "ASK", 20, current)
                .to(autoDisposeConverter)
                .subscribe(dataApiResultBaseApiResultData -> {
                            followMsgListResult.setValue(new Result.Success<>(dataApiResultBaseApiResultData.data));
                        }, throwable -> {
                            followMsgListResult.setValue(new Result.Error<>(new Exception(throwable)));
                        }
                );
    }

    /**
     * messageType is ignored; the category and the "REPLY" subtype are fixed.
     */
    public void getReplyMsgList(String messageType, int current,
                                AutoDisposeConverter<BaseApiResultData<DataApiResult<List<MsgCenterListBeanV2>>>> autoDisposeConverter) {
        MsgCenterApiImpl.getInstance().getReplyMsgList("2", "REPLY", 20, current)
                .to(autoDisposeConverter)
                .subscribe(dataApiResultBaseApiResultData -> {
                            replyMsgListResult.setValue(new Result.Success<>(dataApiResultBaseApiResultData.data));
                        }, throwable -> {
                            replyMsgListResult.setValue(new Result.Error<>(new Exception(throwable)));
                        }
                );
    }

    /**
     * messageType is ignored; "2" and "LIKE" are always sent.
     */
    public void getLikeMsgList(String messageType, int current,
                               AutoDisposeConverter<BaseApiResultData<DataApiResult<List<MsgCenterListBeanV2>>>> autoDisposeConverter) {
        MsgCenterApiImpl.getInstance().getLikeMsgList("2", "LIKE", 20, current)
                .to(autoDisposeConverter)
                .subscribe(dataApiResultBaseApiResultData -> {
                            likeMsgListResult.setValue(new Result.Success<>(dataApiResultBaseApiResultData.data));
                        }, throwable -> {
                            likeMsgListResult.setValue(new Result.Error<>(new Exception(throwable)));
                        }
                );
    }

    /**
     * messageType is ignored; "2" and "FAVORITE" are always sent.
     */
    public void getCollMsgList(String messageType, int current,
                               AutoDisposeConverter<BaseApiResultData<DataApiResult<List<MsgCenterListBeanV2>>>> autoDisposeConverter) {
        MsgCenterApiImpl.getInstance().getFavoriteMsgList("2", "FAVORITE", 20, current)
                .to(autoDisposeConverter)
                .subscribe(dataApiResultBaseApiResultData -> {
                            collMsgListResult.setValue(new Result.Success<>(dataApiResultBaseApiResultData.data));
                        }, throwable -> {
                            collMsgListResult.setValue(new Result.Error<>(new Exception(throwable)));
                        }
                );
    }

    public void cleanAllRead(AutoDisposeConverter<BaseApiResultData<String>> autoDisposeConverter) {
        // If building the JSON fails, body stays null and the request still goes out with it.
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            // Mark-all-read sends messageType 1, so only that category is cleared.
            jsonObject.put("messageType", 1);
            body = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MsgCenterApiImpl.getInstance().cleanRead(body)
                .to(autoDisposeConverter)
                .subscribe(stringBaseApiResultData ->
                                cleanMsgResult.setValue(new Result.Success<>(stringBaseApiResultData.data))
                        , throwable -> cleanMsgResult.setValue(new Result.Error<>(new Exception(throwable)))
                );
    }

    public void delAllMsg(AutoDisposeConverter<BaseApiResultData<String>> autoDisposeConverter) {
        JSONObject jsonObject = new JSONObject();
        // The body is an empty JSON object "{}"; the request takes no parameters.
        RequestBody body = RequestBody.create(HttpConstant.JSON, jsonObject.toString());

        MsgCenterApiImpl.getInstance().delAllMsg(body)
                .to(autoDisposeConverter)
                .subscribe(stringBaseApiResultData ->
                        delAllMsgResult.setValue(new Result.Success<>(stringBaseApiResultData.data))
                        , throwable -> delAllMsgResult.setValue(new Result.Error<>(new Exception(throwable)))
                );
    }

    public MutableLiveData<Result<String>> getCleanMsgResult() {
        return cleanMsgResult;
    }

    public MutableLiveData<Result<String>> getDelAllMsgResult() {
        return delAllMsgResult;
    }

    public void readMsg(String messageId, AutoDisposeConverter<BaseApiResultData<String>> autoDisposeConverter) {
        // If building the JSON fails, body stays null and the request still goes out with it.
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("messageId", messageId);
            body = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MsgCenterApiImpl.getInstance().msgRead(body)
                .to(autoDisposeConverter)
                .subscribe(stringBaseApiResultData ->
                                msgReadResult.setValue(new Result.Success<>(stringBaseApiResultData.data))
                        , throwable -> msgReadResult.setValue(new Result.Error<>(new Exception(throwable)))
                );
    }

    /**
     * Every getter for unread counts returns msgUnReadResult, so each of this call's results reaches
     * all of their observers.
     */
    public void getMsgcount(AutoDisposeConverter<BaseApiResultData<MsgCountBean>> autoDisposeConverter) {

        MsgCenterApiImpl.getInstance().getMsgcount()
                .to(autoDisposeConverter)
                .subscribe(msgCountBeanBaseApiResultData ->
                                msgUnReadResult.setValue(new Result.Success<>(msgCountBeanBaseApiResultData.data))
                        , throwable ->
                                msgUnReadResult.setValue(new Result.Error<>(new Exception(throwable)))
                );
    }


    public MutableLiveData<Result<String>> getMsgReadResult() {
        return msgReadResult;
    }

    public void delMsg(String messageId, AutoDisposeConverter<BaseApiResultData<String>> autoDisposeConverter) {

        // As in readMsg, body stays null if building the JSON fails.
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("messageId", messageId);
            body = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The result is dropped and errors are swallowed, so callers never hear whether the delete
        // succeeded.
        MsgCenterApiImpl.getInstance().delMsg(body)
                .to(autoDisposeConverter)
                .subscribe(stringBaseApiResultData -> {
                    //并不需要回调
                }, throwable -> {
                });
    }


    public MutableLiveData<Result<DataApiResult<List<MsgCenterListBeanV2>>>> getReplyMsgListResult() {
        return replyMsgListResult;
    }

    public MutableLiveData<Result<DataApiResult<List<MsgCenterListBeanV2>>>> getLikeMsgListResult() {
        return likeMsgListResult;
    }

    /**
     * This returns msgUnReadResult, not replyMsgListUnreadNumResult, and only getMsgcount posts to
     * it.
     */
    public MutableLiveData<Result<MsgCountBean>> getReplyMsgListUnreadNumResult() {
        return msgUnReadResult;
    }

    public MutableLiveData<Result<MsgCountBean>> getLikeMsgListUnreadNumResult() {
        return msgUnReadResult;
    }

    public MutableLiveData<Result<MsgCountBean>> getComMsgListUnreadNumResult() {
        return msgUnReadResult;
    }

    public MutableLiveData<Result<MsgCountBean>> getFollowMsgListUnreadNumResult() {
        return msgUnReadResult;
    }

    public MutableLiveData<Result<DataApiResult<List<MsgCenterListBeanV2>>>> getCollMsgListResult() {
        return collMsgListResult;
    }

    /**
     * This returns msgUnReadResult, which getMsgcount posts to.
     */
    public MutableLiveData<Result<MsgCountBean>> getCollMsgListUnreadNumResult() {
        return msgUnReadResult;
    }
}
