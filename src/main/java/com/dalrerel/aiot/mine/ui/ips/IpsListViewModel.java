/*
 * Loads ips pages and deletes single items through IpsImpl, publishing each outcome as a Result on
 * LiveData for the list fragment to observe. ipsList(false) starts over at page 1 with a new list,
 * while ipsList(true) requests the next page and appends to the same list. The page and limit
 * fields drive paging, and ipsList keeps every item loaded since the last reset.
 */
package com.dalrerel.aiot.mine.ui.ips;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.android.baseconfig.common.config.HttpConstant;
import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.mine.api.IpsImpl;
import com.dalrerel.aiot.mine.bean.IpsBeanV2;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class IpsListViewModel extends BaseViewModel {

    private MutableLiveData<Result> ipsListData = new MutableLiveData<>();
    private MutableLiveData<Result> deleteResult = new MutableLiveData<>();
    /**
     * Receives "cancel" once no more pages remain; the fragment ends load-more on any value.
     */
    private MutableLiveData<String> loadMoreData = new MutableLiveData<>();


    /**
     * Number of the page last requested; each page asks for limit items.
     */
    int page = 1;
    int limit = 10;

    /**
     * Every item loaded since the last reset, across all pages; the fragment rebuilds its filtered
     * and unfiltered views from it.
     */
    private List<IpsBeanV2> ipsList = new ArrayList<>();

    public IpsListViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Result> getIpsListData() {
        return ipsListData;
    }

    public List<IpsBeanV2> getIpsList() {
        return ipsList;
    }

    public MutableLiveData<Result> getDeleteResult() {
        return deleteResult;
    }

    public MutableLiveData<String> getLoadMoreData() {
        return loadMoreData;
    }

    public void ipsList(boolean loadMore){
        if (loadMore) {
            page++;
        } else {
            page = 1;
            // A reset replaces the list, so items from earlier pages are dropped before page 1 is
            // added.
            ipsList = new ArrayList<>();
        }
        IpsImpl.getInstance().getIpsList(page, limit).
                subscribe(data -> {
                    if (data.isSuccess()) {
                        ipsList.addAll((List<IpsBeanV2>) data.data.list);
                        ipsListData.setValue(new Result.Success<>(data.data));
                        // Paging ends when a page comes back short or is the last page; for
                        // example, with limit 10 and 23 items, page 3 returns 3 items and sends
                        // "cancel".
                        if ((data.data.list).size() < limit || page == data.data.allpages) {
                            loadMoreData.setValue("cancel");
                        }
                    } else {
                        // A failed load-more rolls page back, so the next attempt asks for the
                        // same page again.
                        if (loadMore) page--;
                        ipsListData.setValue(new Result.Error<>("获取创意列表失败"));
                    }
                }, e -> {
                    Logc.e("获取创意列表失败: " + e.getMessage());
                    if (loadMore) page--;
                    ipsListData.setValue(new Result.Error<>(new Exception(e)));
                });
    }

    /**
     * 删除创意，成功后回传其列表位置
     */
    public void deleteIps(IpsBeanV2 ipsBean, int position) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The request body holds only userIpsId.
        jsonObject.put("userIpsId", ipsBean.userIpsId);

        RequestBody requestBody = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
        IpsImpl.getInstance().deleteIps(requestBody).
                subscribe(data -> {
                    if (data.isSuccess()) {
                        deleteResult.setValue(new Result.Success<>(position));
                    } else {
                        deleteResult.setValue(new Result.Error<>("删除创意失败"));
                    }
                }, e -> {
                    Logc.e("删除创意失败: " + e.getMessage());
                    deleteResult.setValue(new Result.Error<>(new Exception(e)));
                });
    }
}
