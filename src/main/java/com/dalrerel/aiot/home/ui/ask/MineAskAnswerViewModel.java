/*
 * Fetches four paged lists of ask-and-answer entries from AskAnswerImpl and publishes each into
 * its own LiveData. Each list has a pair of same-named methods: one with no arguments returns the
 * LiveData for observing, and one taking (pageSize, pageIndex) starts a request that later sets
 * that LiveData. Every result path sets a non-null list. Observers can therefore check its size
 * without a null check, and must read an empty list as either no data or a failed request.
 */
package com.dalrerel.aiot.home.ui.ask;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalrerel.aiot.common.api.AskAnswerImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.MineAskAnswerBean;

import java.util.ArrayList;
import java.util.List;

public class MineAskAnswerViewModel extends BaseViewModel {

    /**
     * Each LiveData holds only the most recent page, not the accumulated list; the fragments
     * append pages themselves.
     */
    private final MutableLiveData<List<MineAskAnswerBean>> mineAskList = new MutableLiveData<>();
    private final MutableLiveData<List<MineAskAnswerBean>> mineAnswerList = new MutableLiveData<>();
    private final MutableLiveData<List<MineAskAnswerBean>> mineFollowList = new MutableLiveData<>();
    private final MutableLiveData<List<MineAskAnswerBean>> mineInviteList = new MutableLiveData<>();

    public MineAskAnswerViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<MineAskAnswerBean>> getMineAskList() {
        return mineAskList;
    }

    public MutableLiveData<List<MineAskAnswerBean>> getMineAnswerList() {
        return mineAnswerList;
    }

    public MutableLiveData<List<MineAskAnswerBean>> getMineFollowList() {
        return mineFollowList;
    }

    public MutableLiveData<List<MineAskAnswerBean>> getMineInviteList() {
        return mineInviteList;
    }

    public void getMineAskList(int pageSize, int pageIndex) {
        // Every callback uses setValue rather than postValue, so the AskAnswerImpl observable must
        // deliver on the main thread.
        AskAnswerImpl.getInstance().getMineAskList(pageSize, pageIndex).subscribe(data -> {
                    // A response counts only if it reports success and carries both data and its
                    // list. Anything else publishes an empty list, the same as a network error.
                    if (data.isSuccess() && data.data != null && data.data.list != null) {
                        mineAskList.setValue(data.data.list);
                    } else {
                        mineAskList.setValue(new ArrayList<>());
                    }
                },
                throwable -> {
                    // Errors stop here: the observer gets an empty list and no error detail.
                    mineAskList.setValue(new ArrayList<>());
                });
    }

    public void getMineAnswerList(int pageSize, int pageIndex) {
        AskAnswerImpl.getInstance().getMineAnswerList(pageSize, pageIndex).subscribe(data -> {
                    if (data.isSuccess() && data.data != null && data.data.list != null) {
                        mineAnswerList.setValue(data.data.list);
                    } else {
                        mineAnswerList.setValue(new ArrayList<>());
                    }
                },
                throwable -> {
                    mineAnswerList.setValue(new ArrayList<>());
                });
    }

    public void getMineFollowList(int pageSize, int pageIndex) {
        AskAnswerImpl.getInstance().getMineFollowList(pageSize, pageIndex).subscribe(data -> {
                    if (data.isSuccess() && data.data != null && data.data.list != null) {
                        mineFollowList.setValue(data.data.list);
                    } else {
                        mineFollowList.setValue(new ArrayList<>());
                    }
                },
                throwable -> {
                    mineFollowList.setValue(new ArrayList<>());
                });
    }

    public void getMineInviteList(int pageSize, int pageIndex) {
        AskAnswerImpl.getInstance().getMineInviteList(pageSize, pageIndex).subscribe(data -> {
                    if (data.isSuccess() && data.data != null && data.data.list != null) {
                        mineInviteList.setValue(data.data.list);
                    } else {
                        mineInviteList.setValue(new ArrayList<>());
                    }
                },
                throwable -> {
                    mineInviteList.setValue(new ArrayList<>());
                });
    }
}
