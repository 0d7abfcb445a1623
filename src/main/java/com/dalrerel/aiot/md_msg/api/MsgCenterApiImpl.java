/*
 * Offers one shared object through which the message-center requests are made. Every method hands
 * its arguments unchanged to the same-named method of the inherited api field. It then composes
 * the resulting Observable with the base class's applySchedulers() transformer before returning
 * it. The list calls yield paged lists and getMsgcount yields a counts bean; the four POST calls
 * send a caller-built RequestBody and yield a String result.
 */
package com.dalrerel.aiot.md_msg.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
import com.android.baseconfig.base.DataApiResult;
import com.dalrerel.aiot.md_msg.entity.MsgCenterListBeanV2;
import com.dalrerel.aiot.md_msg.entity.MsgCountBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class MsgCenterApiImpl extends BaseRetrofit<MsgCenterApiService> implements MsgCenterApiService {


    /**
     * Null until the first getInstance() call and never reset afterwards.
     */
    private static MsgCenterApiImpl instance;

    /**
     * Creates the instance on the first call and returns that same object on each later call.
     */
    public static MsgCenterApiImpl getInstance() {
        if (instance == null) {
            instance = new MsgCenterApiImpl();
        }
        return instance;
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<MsgCenterListBeanV2>>>> getMsgList(String messageType, int limit, int page) {
        // Sends no note parameter, unlike the three list calls below.
        return api.getMsgList(messageType, limit, page).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<MsgCenterListBeanV2>>>> getReplyMsgList(String messageType, String note, int limit, int page) {
        return api.getReplyMsgList(messageType, note, limit, page).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<MsgCenterListBeanV2>>>> getLikeMsgList(String messageType, String note, int limit, int page) {
        return api.getLikeMsgList(messageType, note, limit, page).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<MsgCenterListBeanV2>>>> getFavoriteMsgList(String messageType, String note, int limit, int page) {
        return api.getFavoriteMsgList(messageType, note, limit, page).compose(applySchedulers());
    }


    @Override
    public Observable<BaseApiResultData<MsgCountBean>> getMsgcount() {
        return api.getMsgcount().compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> cleanRead(RequestBody requestBody) {
        // The body is forwarded as given; its content is built by the caller, as with the other
        // three POST forwards.
        return api.cleanRead(requestBody).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> delAllMsg(RequestBody requestBody) {
        return api.delAllMsg(requestBody).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> msgRead(RequestBody requestBody) {
        return api.msgRead(requestBody).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> delMsg(RequestBody requestBody) {
        return api.delMsg(requestBody).compose(applySchedulers());
    }
}
