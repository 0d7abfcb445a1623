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

/**
 * Builds chart data for GrowsChartFragment: nine standard curves loaded once, and the baby's three
 * measured curves rebuilt on every load.
 */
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
     * Set on the first successful chart response so later reloads only refresh the baby's own
     * curves.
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
        BabyImpl.getInstance().getBabyInfo(id).subscribe(response -> {
            // Nothing is posted on failure, so observers keep the previous baby.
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
        BabyImpl.getInstance().getBabyChartData(babyId).subscribe(response -> {
            if (response.isSuccess() && response.data != null) {
                BabyGrowsChartBean data = response.data;
//                    设置标准线数据
                if (!chartInit) {
                    chartInit = true;
                    List<BabyGrowsChartBean.BabyGrowsStandardChartData> dataList = data.getList();
                    if (dataList != null && dataList.size() > 0) {
                        List<Entry> entries = new ArrayList<>();
                        List<Entry> entries1 = new ArrayList<>();
                        List<Entry> entries2 = new ArrayList<>();
                        List<Entry> entries3 = new ArrayList<>();
                        List<Entry> entries4 = new ArrayList<>();
                        List<Entry> entries5 = new ArrayList<>();
                        List<Entry> entries6 = new ArrayList<>();
                        List<Entry> entries7 = new ArrayList<>();
                        List<Entry> entries8 = new ArrayList<>();
                        // Each standard row adds one point per curve at its month; the order of
                        // rows decides the order of points.
                        for (BabyGrowsChartBean.BabyGrowsStandardChartData standardData : dataList) {
                            entries.add(new Entry(standardData.getAgeMonth(), standardData.getHeightMinus3()));
                            entries1.add(new Entry(standardData.getAgeMonth(), standardData.getHeight()));
                            entries2.add(new Entry(standardData.getAgeMonth(), standardData.getHeight3()));
                            entries3.add(new Entry(standardData.getAgeMonth(), standardData.getWeightMinus3()));
                            entries4.add(new Entry(standardData.getAgeMonth(), standardData.getWeight()));
                            entries5.add(new Entry(standardData.getAgeMonth(), standardData.getWeight3()));
                            // Head circumference points are added only where the -3 value is
                            // positive, so those three curves can be shorter than the height and
                            // weight curves.
                            if (standardData.getHeadCircumferenceMinus3() > 0) {
                                entries6.add(new Entry(standardData.getAgeMonth(), standardData.getHeadCircumferenceMinus3()));
                                entries7.add(new Entry(standardData.getAgeMonth(), standardData.getHeadCircumference()));
                                entries8.add(new Entry(standardData.getAgeMonth(), standardData.getHeadCircumference3()));
                            }
                        }
                        // Fixed order of nine lists that the fragment reads by index: height -3,
                        // median, +3; weight -3, median, +3; head -3, median, +3.
                        List<List<Entry>> dataEntries = new ArrayList<>();
                        dataEntries.add(entries);
                        dataEntries.add(entries1);
                        dataEntries.add(entries2);
                        dataEntries.add(entries3);
                        dataEntries.add(entries4);
                        dataEntries.add(entries5);
                        dataEntries.add(entries6);
                        dataEntries.add(entries7);
                        dataEntries.add(entries8);
                        chartEntriesResult.setValue(dataEntries);
                        // Age is posted after the curves so the fragment's "today" line goes onto
                        // a chart that already has data.
                        babyAgeResult.setValue(data.getAgeDeci());
                    }

                }
                //身高、体重、头围曲线
                List<BabyGrowsChartBean.BabyGrowsChartData> growRecords = data.getGrowRecords();
                List<Entry> entries = new ArrayList<>();
                List<Entry> entries1 = new ArrayList<>();
                List<Entry> entries2 = new ArrayList<>();
                if (growRecords != null) {
                    for (BabyGrowsChartBean.BabyGrowsChartData record : growRecords) {
                        // Zero or negative values count as "not measured" and are left out, so one
                        // record can add points to some curves and not others.
                        if (record.getHeight() > 0) {
                            entries.add(new Entry(record.getAgeMonth(), record.getHeight()));
                        }
                        if (record.getWeight() > 0) {
                            entries1.add(new Entry(record.getAgeMonth(), record.getWeight()));
                        }
                        if (record.getHeadCircumference() > 0) {
                            entries2.add(new Entry(record.getAgeMonth(), record.getHeadCircumference()));
                        }
                    }
                }
                // Order height, weight, head circumference matches type 1, 2, 3 in the fragment.
                List<List<Entry>> data3 = new ArrayList<>();
                data3.add(entries);
                data3.add(entries1);
                data3.add(entries2);
                babyChartEntriesResult.setValue(data3);

            }
        }, error -> {
        });
    }
}
