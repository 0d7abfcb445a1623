/*
 * Fetches one page of app release records, ten per page, for the OS constant and the API version.
 * It stores total and page count in BossTAppParams and maps each record to a
 * FunctionIntroductionItem, posted as Result.Success. A response that is not a success posts
 * Result.Error with the server message. A thrown error posts Result.Error with its message.
 */
package com.dalrerel.aiot.mine.ui.setting;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.android.baseconfig.base.DataApiResult;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.dalrerel.aiot.common.app.SuporApplication;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.utils.NotNullUtils;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.api.AppReleaseImpl;
import com.dalrerel.aiot.mine.bean.AppReleaseItem;
import com.dalrerel.aiot.mine.bean.BossTAppParams;
import com.dalrerel.aiot.mine.bean.FunctionIntroductionItem;

import java.util.ArrayList;
import java.util.List;

public class FunctionIntroductionViewModel extends BaseViewModel {

    private final MutableLiveData<Result<List<FunctionIntroductionItem>>> updateResult = new MutableLiveData<>();

    public FunctionIntroductionViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Result<List<FunctionIntroductionItem>>> getUpdateResult() {
        return updateResult;
    }

    public void getAppReleaseAll(int page) {
        String[] mapRelease = SystemUtils.getVerName(SuporApplication.getInstance()).split("\\.");
        // Uses the first three dot-separated parts of the version name, as AboutViewModel does;
        // fewer parts throw here.
        String appApiVer = mapRelease[0] + "." + mapRelease[1] + "." + mapRelease[2];
        AppReleaseImpl.getInstance().getAppReleaseListPage(10, page, BossTAppParams.appOs, appApiVer)
                .subscribe(data -> {
                    if (data.isSuccess()) {
                        // Written before the list is posted, so the activity's observer reads this
                        // response's totals.
                        BossTAppParams.total = ((DataApiResult<List<AppReleaseItem>>) data.data).total;
                        BossTAppParams.allPage = ((DataApiResult<List<AppReleaseItem>>) data.data).allpages;
                        List<FunctionIntroductionItem> introductionItemList =new ArrayList<>();
                        for (AppReleaseItem itemdata :((DataApiResult<List<AppReleaseItem>>) data.data).list) {
                            // Title is the app name resource, the version and a fixed suffix. The
                            // date is createDate plus " 00:00:00", formatted relative to now and
                            // passed through NotNullUtils. The body is the version comment.
                            FunctionIntroductionItem item=new FunctionIntroductionItem(SuporApplication.getInstance().getString(R.string.app_name)+itemdata.appVersion+"主要更新", NotNullUtils.getNotNullValue(StringUtils.formatDataByNow(itemdata.createDate + " 00:00:00")), itemdata.versionComment);
                            introductionItemList.add(item);
                        }
                        updateResult.setValue(new Result.Success<List<FunctionIntroductionItem>>(introductionItemList));
                    } else {
                        updateResult.setValue(new Result.Error(data.msg));
                    }
                }, e -> {
                    Logc.e("getAppReleaseAll: " + e);
                    updateResult.setValue(new Result.Error(e.getMessage()));
                });
    }
}
