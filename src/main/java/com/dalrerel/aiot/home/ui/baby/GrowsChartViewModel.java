/*
 * Serves the growth-record screens. It loads the baby list, one baby's info and paged records,
 * saves or deletes records, and turns chart data into MPAndroidChart entries. Each method
 * subscribes to one BabyImpl request and writes the outcome into its own LiveData. Record lists
 * fall back to empty lists and save and delete post Result values, while getBaby and getBabyChart
 * leave their values untouched on failure. getBabyChart builds the nine reference curves and the
 * age only on the first successful response, guarded by chartInit. It rebuilds the baby's three
 * measured curves on every call, after posting any reference data.
 */
package com.dalrerel.aiot.home.ui.baby;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.data.Entry;
import com.dalrerel.aiot.common.api.BabyImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.BabyGrowsChartBean;
import com.dalrerel.aiot.common.entity.BabyGrowsRecord;
import com.dalrerel.aiot.common.entity.BabyInfo;
import com.dalrerel.aiot.common.entity.Result;

import java.util.ArrayList;
import java.util.List;

public class GrowsChartViewModel extends BaseViewModel {
    private final MutableLiveData<BabyInfo> babyInfo = new MutableLiveData<>();
    private final MutableLiveData<List<BabyInfo>> babyInfoList = new MutableLiveData<>();
    private final MutableLiveData<Result<String>> saveOrUpdateResult = new MutableLiveData<>();
    private final MutableLiveData<Result<String>> deleteResult = new MutableLiveData<>();
    private final MutableLiveData<List<BabyGrowsRecord>> babyGrowsRecord = new MutableLiveData<>();
    private final MutableLiveData<Float> babyAgeResult = new MutableLiveData<>();
    private final MutableLiveData<List<List<Entry>>> chartEntriesResult = new MutableLiveData<>();
    private final MutableLiveData<List<List<Entry>>> babyChartEntriesResult = new MutableLiveData<>();
    /**
     * Shared across getBabyChart calls on this instance. It is set on the first successful
     * response even when that response has no reference rows. After that the reference curves and
     * age are not posted again, so later reloads only refresh the measured points.
     */
    private boolean chartInit = false;
    public GrowsChartViewModel(Application application) {
        super(application);
    }

    /**
     * 幼儿信息
     */
    public MutableLiveData<BabyInfo> getBabyInfo() {
        return babyInfo;
    }

    /**
     * 幼儿列表
     */
    public MutableLiveData<List<BabyInfo>> getBabyInfoList() {
        return babyInfoList;
    }

    /**
     * 添加/修改 身高体重结果
     */
    public MutableLiveData<Result<String>> getSaveOrUpdateResult() {
        return saveOrUpdateResult;
    }

    /**
     * 删除身高体重结果
     */
    public MutableLiveData<Result<String>> getDeleteResult() {
        return deleteResult;
    }

    /**
     * 幼儿身高体重记录列表
     */
    public MutableLiveData<List<BabyGrowsRecord>> getBabyGrowsRecord() {
        return babyGrowsRecord;
    }

    /**
     * 幼儿月龄
     */
    public MutableLiveData<Float> getBabyAgeResult() {
        return babyAgeResult;
    }

    /**
     * 身高体重标准曲线图数据
     */
    public MutableLiveData<List<List<Entry>>> getChartEntriesResult() {
        return chartEntriesResult;
    }

    /**
     * 幼儿身高体重曲线图数据
     */
    public MutableLiveData<List<List<Entry>>> getBabyChartEntriesResult() {
        return babyChartEntriesResult;
    }

    /**
     * 获取幼儿列表
     */
    public void getBabies() {
        // A thrown error posts an empty list, the same as a failed response.
        BabyImpl.getInstance().getBabyList("0").subscribe(response -> {
            if (response.isSuccess() && response.data != null) {
                babyInfoList.setValue(response.data);
            } else {
                babyInfoList.setValue(new ArrayList<>());
            }
        }, error -> {
            babyInfoList.setValue(new ArrayList<>());
        });
    }
    /**
     * 获取幼儿身高体重记录列表
     */
    public void getBabyList(String babyId, int pageNum, int pageSize) {
        // Each call posts only that page, replacing the previous value. Joining pages is left to
        // observers.
        BabyImpl.getInstance().getBabyRecord(babyId, pageNum, pageSize).subscribe(response -> {
            if (response.isSuccess() && response.data != null && response.data.list != null) {
                babyGrowsRecord.setValue(response.data.list);
            } else {
                babyGrowsRecord.setValue(new ArrayList<>());
            }
        }, error -> {
            babyGrowsRecord.setValue(new ArrayList<>());
        });
    }

    /**
     * 删除幼儿身高体重记录
     */
    public void delete(String id) {
        // Success posts the fixed string "success". A failed response carries response.msg and a
        // thrown error carries its message, either of which may be null.
        BabyImpl.getInstance().babyRecordDelete(id).subscribe(response -> {
            if (response.isSuccess()) {
                deleteResult.setValue(new Result.Success<>("success"));
            } else {
                deleteResult.setValue(new Result.Error<>(response.msg));
            }
        }, error -> {
            deleteResult.setValue(new Result.Error<>(error.getMessage()));
        });
    }

    /**
     * 添加/修改 幼儿身高体重记录
     */
    public void recordSaveOrUpdate(String id, String babyId, float height, float weight, float headCircumference, String recordDate) {
        // All six values go to the request unchanged. The same call serves both add and update,
        // and nothing here inspects id.
        BabyImpl.getInstance().babyRecordSaveOrUpdate(id, babyId, height, weight, headCircumference, recordDate).subscribe(response -> {
            if (response.isSuccess()) {
                saveOrUpdateResult.setValue(new Result.Success<>("success"));
            } else {
                saveOrUpdateResult.setValue(new Result.Error<>(response.msg));
            }
        }, error -> {
            saveOrUpdateResult.setValue(new Result.Error<>(error.getMessage()));
        });

    }

    /**
     * 获取幼儿信息
     */
    public void getBaby(String id) {
        // A failed response or a thrown error leaves babyInfo unchanged, so observers get no
        // signal that the load failed.
        BabyImpl.getInstance().getBabyInfo(id).subscribe(response -> {
            if (response.isSuccess() && response.data != null) {
                babyInfo.setValue(response.data);
            }
        }, error -> {
        });
    }

    /**
     * 获取身高体重曲线图数据
     */
    public void getBabyChart(String babyId) {
        // A failed response or a thrown error posts nothing, so the chart keeps the curves it
        // showed before.
        BabyImpl.getInstance().getBabyChartData(babyId).subscribe(response -> {
            if (response.isSuccess() && response.data != null) {
                BabyGrowsChartBean data = response.data;
//                    设置标准线数据
                if (!chartInit) {
                    chartInit = true;
                    List<BabyGrowsChartBean.BabyGrowsStandardChartData> dataList = data.getList();
                    if (dataList != null && dataList.size() > 0) {
                        List<Entry> heightMinus3Entries = new ArrayList<>();
                        List<Entry> heightEntries = new ArrayList<>();
                        List<Entry> height3Entries = new ArrayList<>();
                        List<Entry> weightMinus3Entries = new ArrayList<>();
                        List<Entry> weightEntries = new ArrayList<>();
                        List<Entry> weight3Entries = new ArrayList<>();
                        List<Entry> headMinus3Entries = new ArrayList<>();
                        List<Entry> headEntries = new ArrayList<>();
                        List<Entry> head3Entries = new ArrayList<>();
                        // Each row adds one point to each of the six length and weight lists, at x
                        // equal to its age month. Example: a row at month 3 adds (3,
                        // heightMinus3), (3, height) and (3, height3) to lists 0 to 2, and the
                        // same weight points to lists 3 to 5.
                        for (BabyGrowsChartBean.BabyGrowsStandardChartData standardData : dataList) {
                            heightMinus3Entries.add(new Entry(standardData.getAgeMonth(), standardData.getHeightMinus3()));
                            heightEntries.add(new Entry(standardData.getAgeMonth(), standardData.getHeight()));
                            height3Entries.add(new Entry(standardData.getAgeMonth(), standardData.getHeight3()));
                            weightMinus3Entries.add(new Entry(standardData.getAgeMonth(), standardData.getWeightMinus3()));
                            weightEntries.add(new Entry(standardData.getAgeMonth(), standardData.getWeight()));
                            weight3Entries.add(new Entry(standardData.getAgeMonth(), standardData.getWeight3()));
                            // Head points are added only when the Minus3 head value is positive,
                            // and then to all three head lists together. Those lists keep equal
                            // length but may cover fewer months than the others. A row with zero
                            // there adds no head point even if its other head values are positive.
                            if (standardData.getHeadCircumferenceMinus3() > 0) {
                                headMinus3Entries.add(new Entry(standardData.getAgeMonth(), standardData.getHeadCircumferenceMinus3()));
                                headEntries.add(new Entry(standardData.getAgeMonth(), standardData.getHeadCircumference()));
                                head3Entries.add(new Entry(standardData.getAgeMonth(), standardData.getHeadCircumference3()));
                            }
                        }
                        // This order is what GrowsChartFragment.setChartData relies on when it
                        // reads indexes 0-2, 3-5 or 6-8 by type.
                        List<List<Entry>> dataEntries = new ArrayList<>();
                        dataEntries.add(heightMinus3Entries);
                        dataEntries.add(heightEntries);
                        dataEntries.add(height3Entries);
                        dataEntries.add(weightMinus3Entries);
                        dataEntries.add(weightEntries);
                        dataEntries.add(weight3Entries);
                        dataEntries.add(headMinus3Entries);
                        dataEntries.add(headEntries);
                        dataEntries.add(head3Entries);
                        // setValue notifies active observers at once, so the fragment gets the
                        // reference curves before the age and the measured curves posted below.
                        // This lets setBabyChartData find the reference sets already in place.
                        chartEntriesResult.setValue(dataEntries);
                        babyAgeResult.setValue(data.getAgeDeci());
                    }

                }
                //身高、体重、头围曲线
                List<BabyGrowsChartBean.BabyGrowsChartData> growRecords = data.getGrowRecords();
                List<Entry> babyHeightEntries = new ArrayList<>();
                List<Entry> babyWeightEntries = new ArrayList<>();
                List<Entry> babyHeadEntries = new ArrayList<>();
                if (growRecords != null) {
                    // Each measure is filtered on its own, so zero or negative values are never
                    // plotted. For example, a record with only a positive weight adds one point to
                    // the weight list and none to the others.
                    for (BabyGrowsChartBean.BabyGrowsChartData record : growRecords) {
                        if (record.getHeight() > 0) {
                            babyHeightEntries.add(new Entry(record.getAgeMonth(), record.getHeight()));
                        }
                        if (record.getWeight() > 0) {
                            babyWeightEntries.add(new Entry(record.getAgeMonth(), record.getWeight()));
                        }
                        if (record.getHeadCircumference() > 0) {
                            babyHeadEntries.add(new Entry(record.getAgeMonth(), record.getHeadCircumference()));
                        }
                    }
                }
                // Always posts three lists in height, weight, head order, possibly empty, matching
                // the indexes setBabyChartData reads. A null growRecords posts three empty lists,
                // which clears the baby dots.
                List<List<Entry>> babyEntries = new ArrayList<>();
                babyEntries.add(babyHeightEntries);
                babyEntries.add(babyWeightEntries);
                babyEntries.add(babyHeadEntries);
                babyChartEntriesResult.setValue(babyEntries);

            }
        }, error -> {
        });
    }
}
