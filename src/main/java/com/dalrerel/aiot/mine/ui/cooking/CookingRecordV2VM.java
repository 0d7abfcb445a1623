/*
 * ViewModel that fetches cooking-record data through the CookingRecordImpl singleton and publishes
 * each kind of result into its own LiveData, which screens read through the getters and observe.
 * Each request method subscribes to one call and sets a value in every branch: the data on
 * success, or a fallback (null, an empty list, or Result.Error) on an unsuccessful response or an
 * error. Observers therefore get a value for every callback that fires and never have to handle a
 * silent failure. List requests page by a fixed size of 7 with lastId as the cursor. Values are
 * set with setValue, which LiveData only allows on the main thread, so the returned streams are
 * expected to deliver there.
 */
package com.dalrerel.aiot.mine.ui.cooking;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.mine.api.CookingRecordImpl;
import com.dalrerel.aiot.mine.bean.CookingRecordBeanV2;
import com.dalrerel.aiot.mine.bean.CookingRecordNumBean;
import com.dalrerel.aiot.mine.bean.CookingRecordTopBean;

import java.util.ArrayList;
import java.util.List;

public class CookingRecordV2VM extends BaseViewModel {

    /**
     * Receives both list modes. An empty list here means failure, no data, or the end of paging
     * alike, so observers cannot tell these cases apart.
     */
    private final MutableLiveData<List<CookingRecordBeanV2>> cookingRecordListResult = new MutableLiveData<>();
    /**
     * Set to null on an unsuccessful response or an error, so observers must handle null.
     */
    private final MutableLiveData<CookingRecordNumBean> cookingInfoResult = new MutableLiveData<>();
    /**
     * Holds Result.Success carrying the literal "success", or Result.Error carrying the server
     * message or the throwable's message.
     */
    private final MutableLiveData<Result<String>> hideRecordResult = new MutableLiveData<>();

    private final MutableLiveData<List<CookingRecordTopBean>> cookingTopRecords = new MutableLiveData<>();

    private final MutableLiveData<List<CookingRecordBeanV2>> searchCookingRecords = new MutableLiveData<>();

    public CookingRecordV2VM(Application application) {
        super(application);
    }

    public MutableLiveData<List<CookingRecordBeanV2>> getCookingRecordListResult() {
        return cookingRecordListResult;
    }

    public MutableLiveData<CookingRecordNumBean> getCookingInfoResult() {
        return cookingInfoResult;
    }

    public MutableLiveData<Result<String>> getHideRecordResult() {
        return hideRecordResult;
    }

    public MutableLiveData<List<CookingRecordTopBean>> getCookingTopRecords() {
        return cookingTopRecords;
    }

    public MutableLiveData<List<CookingRecordBeanV2>> getSearchCookingRecords() {
        return searchCookingRecords;
    }

    public void getCookingInfo(String userId) {
        CookingRecordImpl.getInstance().getCookingNum(userId).subscribe(
                stringBaseApiResultData -> {
                    if (stringBaseApiResultData.isSuccess()) {
                        // A successful response posts its data as is, even if that data is null.
                        cookingInfoResult.setValue(stringBaseApiResultData.data);
                    } else {
                        cookingInfoResult.setValue(null);
                    }
                },
                throwable -> {
                    cookingInfoResult.setValue(null);
                }
        );
    }

    /**
     * Requests a page of 7 records after lastId. The type check picks the all-records endpoint,
     * with a null search key, or the per-type endpoint. The result is collapsed into a non-null
     * list.
     */
    public void getCookingRecordList(String userId, int type, String lastId) {
        // type 为 -1 时查询全部记录
        (type == -1
                ? CookingRecordImpl.getInstance().getCookingRecordListAll(userId, null, 7, lastId)
                : CookingRecordImpl.getInstance().getCookingRecordList(userId, 7, lastId, type)).subscribe(
                cookingRecordResult -> {
                    // A successful but empty or null page is posted as a fresh empty list, the
                    // same value used for failure.
                    if (cookingRecordResult.isSuccess() && cookingRecordResult.data != null && !cookingRecordResult.data.isEmpty()) {
                        cookingRecordListResult.setValue(cookingRecordResult.data);
                    } else {
                        cookingRecordListResult.setValue(new ArrayList<>());
                    }
                },
                throwable -> {
                    cookingRecordListResult.setValue(new ArrayList<>());
                }
        );
    }

    public void hideCookingRecord(String inventoryDetailId) {
        CookingRecordImpl.getInstance().hideCookingRecord(inventoryDetailId).subscribe(
                resultResult -> {
                    if (resultResult.isSuccess()) {
                        // The response body is not forwarded; only the outcome is reported.
                        hideRecordResult.setValue(new Result.Success<>("success"));
                    } else {
                        hideRecordResult.setValue(new Result.Error<>(resultResult.msg));
                    }
                },
                throwable -> {
                    hideRecordResult.setValue(new Result.Error<>(throwable.getMessage()));
                }
        );
    }

    public void getTopCookingRecord() {
        CookingRecordImpl.getInstance().getCookingTopRecord().subscribe(
                cookingRecordTopResult -> {
                    // Unlike the list methods, an empty successful list is posted as it is. Only
                    // null data is replaced with a new list.
                    if (cookingRecordTopResult.isSuccess() && cookingRecordTopResult.data != null) {
                        cookingTopRecords.setValue(cookingRecordTopResult.data);
                    } else {
                        cookingTopRecords.setValue(new ArrayList<>());
                    }
                },
                throwable -> {
                    cookingTopRecords.setValue(new ArrayList<>());
                }
        );
    }

    /**
     * Uses the same all-records endpoint as type -1, but passes searchKey instead of null. Results
     * go to a separate LiveData, so a search never overwrites the main record list.
     */
    public void searchCookingRecordList(String userId, String searchKey, String lastId) {
        CookingRecordImpl.getInstance().getCookingRecordListAll(userId, searchKey, 7, lastId).subscribe(
                cookingRecordResult -> {
                    if (cookingRecordResult.isSuccess() && cookingRecordResult.data != null && !cookingRecordResult.data.isEmpty()) {
                        searchCookingRecords.setValue(cookingRecordResult.data);
                    } else {
                        searchCookingRecords.setValue(new ArrayList<>());
                    }
                },
                throwable -> {
                    searchCookingRecords.setValue(new ArrayList<>());
                }
        );
    }

}
