/*
 * Fetches feeding-plan data through BabyImpl and publishes each outcome into a LiveData that the
 * screen reads through the matching getter. Each loader subscribes to one request, and both its
 * success and error callbacks set a value. The list loaders fall back to an empty list on a failed
 * response or a thrown error. The plan detail and save calls wrap the outcome in Result.Success or
 * Result.Error, with the server or exception message. getAgeMonthList also reshapes grouped month
 * data into one flat list with year header rows.
 */
package com.dalrerel.aiot.home.ui.baby;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.android.baseconfig.common.utils.StringUtils;
import com.dalrerel.aiot.common.api.BabyImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.AgeMonthBean;
import com.dalrerel.aiot.common.entity.BabyAgeMonthBean;
import com.dalrerel.aiot.common.entity.BabyPlanDetailBean;
import com.dalrerel.aiot.common.entity.FeedFirstFoodBean;
import com.dalrerel.aiot.common.entity.Result;

import java.util.ArrayList;
import java.util.List;

public class BabyPlanDetailVM extends BaseViewModel {
    private final MutableLiveData<List<BabyAgeMonthBean>> babyAgeMonths = new MutableLiveData<>();
    private final MutableLiveData<Result<BabyPlanDetailBean>> babyPlanDetail = new MutableLiveData<>();
    private final MutableLiveData<List<BabyPlanDetailBean>> calendarAllList = new MutableLiveData<>();
    private final MutableLiveData<List<FeedFirstFoodBean>> firstFoods = new MutableLiveData<>();
    private final MutableLiveData<Result<String>> saveRecorderResult = new MutableLiveData<>();

    public BabyPlanDetailVM(Application application) {
        super(application);
    }

    /**
     * 幼儿月龄信息
     */
    public MutableLiveData<List<BabyAgeMonthBean>> getBabyAgeMonths() {
        return babyAgeMonths;
    }

    /**
     * 辅食计划详情
     */
    public MutableLiveData<Result<BabyPlanDetailBean>> getBabyPlanDetail() {
        return babyPlanDetail;
    }

    /**
     * 日历数据
     */
    public MutableLiveData<List<BabyPlanDetailBean>> getCalendarAllList() {
        return calendarAllList;
    }

    /**
     * 获取首次食物
     */
    public MutableLiveData<List<FeedFirstFoodBean>> getFirstFoods() {
        return firstFoods;
    }

    /**
     * 保存辅食记录结果
     */
    public MutableLiveData<Result<String>> getSaveRecorderResult() {
        return saveRecorderResult;
    }

    /**
     * 获取日历数据
     */
    public void getFeedCalendarAllList() {
        // setValue must run on the main thread, so these callbacks rely on the request delivering
        // its result there. On success the data is posted without a null check, so an observer can
        // get null here as well as the empty list posted on failure.
        BabyImpl.getInstance().getBabyFeedCalendarList(null).subscribe(response -> {
            if (response.isSuccess()) {
                calendarAllList.setValue(response.data);
            } else {
                calendarAllList.setValue(new ArrayList<>());
            }
        }, error -> {
            calendarAllList.setValue(new ArrayList<>());
        });
    }

    /**
     * 获取辅食计划详情
     *
     * @param type    计划完成状态
     * @param month   幼儿月龄
     * @param dateStr 日期
     */
    public void getFeedPlanDetail(int type, int month, String dateStr) {
        // type, month and dateStr go to the request unchanged. On success response.data is wrapped
        // as it is, so a Success may hold null.
        BabyImpl.getInstance().getBabyFeedPlanDetail(type, month, dateStr).subscribe(response -> {
            if (response.isSuccess()) {
                babyPlanDetail.setValue(new Result.Success<>(response.data));
            } else {
                babyPlanDetail.setValue(new Result.Error<>(response.msg));
            }
        }, error -> {
            babyPlanDetail.setValue(new Result.Error<>(error.getMessage()));
        });
    }

    /**
     * 获取月龄列表
     *
     * @param head          月龄头
     * @param selectedMonth 默认选中月龄
     */
    public void getAgeMonthList(String head, int selectedMonth) {
        // The request takes no parameters; head and selectedMonth are only applied to the returned
        // beans on this side.
        BabyImpl.getInstance().getBabyFeedPlanList().subscribe(response -> {
            if (response.isSuccess() && response.data != null) {
                List<AgeMonthBean> ageMonthBeans = response.data;
                List<BabyAgeMonthBean> items = new ArrayList<>();
                // Flattens the groups in server order. Example: groups {yearAge 0: months 6, 7}
                // and {yearAge 1: months 12, 13} with selectedMonth 7 give rows 6, 7 (checked), a
                // "1岁" header, 12, 13. Year 0 gets no header.
                for (AgeMonthBean bean : ageMonthBeans) {
                    if (bean.getYearAge() > 0) {
                        items.add(new BabyAgeMonthBean(bean.getYearAge() + "岁"));
                    }
                    for (BabyAgeMonthBean babyAgeMonth : bean.getList()) {
                        // The beans from the response are changed in place and reused as rows.
                        // Type 2 marks month rows, and header rows keep whatever type their string
                        // constructor gives them.
                        babyAgeMonth.setItemType(2);
                        // Every row whose month equals selectedMonth is checked, so a month
                        // present in two groups is checked in both. A value that matches no row
                        // leaves none checked. head is set only on a checked row and only when it
                        // is non-empty.
                        if (babyAgeMonth.getMonthAge() == selectedMonth) {
                            babyAgeMonth.setCheck(true);
                            if (!StringUtils.isEmpty(head)) {
                                babyAgeMonth.setHead(head);
                            }
                        }
                        items.add(babyAgeMonth);
                    }
                }
                babyAgeMonths.setValue(items);
            } else {
                babyAgeMonths.setValue(new ArrayList<>());
            }
        }, error -> {
            babyAgeMonths.setValue(new ArrayList<>());
        });
    }

    /**
     * 获取首次食物列表
     *
     * @param foodStatus 食物添加状态
     */
    public void getFirstFoods(int position, int pageSize, String key, String[] monthAge, String foodStatus) {
        BabyImpl.getInstance().getBabyFeedFirstFoods(position, pageSize, key, monthAge, foodStatus).subscribe(response -> {
            if (response.isSuccess()) {
                firstFoods.setValue(response.data);
            } else {
                firstFoods.setValue(new ArrayList<>());
            }
        }, error -> {
            firstFoods.setValue(new ArrayList<>());
        });
    }

    /**
     * 保存辅食记录
     *
     * @param id          辅食计划ID
     * @param foods       辅食列表
     * @param imgUrlList  添加的辅食图片
     * @param videoKeyVos 视频
     */
    public void saveRecord(String id, List<FeedFirstFoodBean> foods, List<String> imgUrlList, List<String> videoKeyVos) {
        // Success posts the fixed string "success" and drops any response data. A failure carries
        // response.msg or the exception message, either of which may be null.
        BabyImpl.getInstance().saveFeedPlanRecorder(id, foods, imgUrlList, videoKeyVos).subscribe(response -> {
            if (response.isSuccess()) {
                saveRecorderResult.setValue(new Result.Success<>("success"));
            } else {
                saveRecorderResult.setValue(new Result.Error<>(response.msg));
            }
        }, error -> {
            saveRecorderResult.setValue(new Result.Error<>(error.getMessage()));
        });
    }
}
