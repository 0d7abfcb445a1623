/*
 * Loads the AI service module list for a product id and publishes it through a single LiveData
 * that the UI observes via getServicesModules. Success with a payload, success without one, and a
 * failed request all post a list, so observers receive an empty list rather than null.
 */
package com.dalrerel.aiot.home.ui.ai;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalrerel.aiot.common.api.AIServiceImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.AIServiceBean;

import java.util.ArrayList;
import java.util.List;

public class AIServiceVM extends BaseViewModel {
    private final MutableLiveData<List<AIServiceBean>> servicesModules = new MutableLiveData<>();

    public AIServiceVM(@NonNull Application app) {
        super(app);
    }

    public MutableLiveData<List<AIServiceBean>> getServicesModules() {
        return servicesModules;
    }

    public void getAIServiceModules(String pid) {
        AIServiceImpl.getInstance().queryAIModules(pid, 100, 1).subscribe(baseApiResultData -> {
            if (baseApiResultData.data != null && baseApiResultData.data.list != null) {
                // LiveData setValue only works on the main thread, so this callback must be
                // delivered there.
                servicesModules.setValue(baseApiResultData.data.list);
            } else {
                servicesModules.setValue(new ArrayList<>());
            }
        }, throwable -> {
            servicesModules.setValue(new ArrayList<>());
        });
    }
}
