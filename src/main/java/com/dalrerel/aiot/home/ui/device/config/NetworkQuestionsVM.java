/*
 * Loads the "wifi_network_operate" dictionary and publishes its entries through the videos
 * LiveData, which the questions screen observes for video URLs.
 */
package com.dalrerel.aiot.home.ui.device.config;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dalrerel.aiot.common.app.api.UserImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.ChronologyBean;

import java.util.List;

public class NetworkQuestionsVM extends BaseViewModel {

    private final MutableLiveData<List<ChronologyBean>> videos = new MutableLiveData<>();

    public NetworkQuestionsVM(Application application) {
        super(application);
    }

    public MutableLiveData<List<ChronologyBean>> getVideos() {
        return videos;
    }

    public void getVideoUrls() {
        // A successful response publishes its data as is. An unsuccessful response or an error
        // publishes null, so observers keep their defaults.
        UserImpl.getInstance().getDictionary("wifi_network_operate").subscribe(dictionaryData -> {
            if (dictionaryData.isSuccess()) {
                videos.setValue(dictionaryData.data);
            }else {
                videos.setValue(null);
            }
        }, throwable -> {
            videos.setValue(null);
        });
    }
}
