/*
 * Base fragment that gives each page a ViewModel, a data-bound content layout, and switchable
 * loading, error and content states. The loading and error stubs in the base layout are inflated
 * on first use, and the show methods switch visibility between them and the content. As a
 * NetConnectionObserver the fragment turns network status into error or content, from the time the
 * activity is created until onDestroy. It also offers a loading dialog, a one-second click
 * throttle and an AutoDispose converter tied to ON_DESTROY.
 */
package com.dalrerel.aiot.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.android.baseconfig.common.helper.NetObserverManager;
import com.android.baseconfig.common.observer.NetConnectionObserver;
import com.android.baseconfig.common.utils.DialogUtils;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.databinding.FragmentBaseBinding;
import com.dalrerel.aiot.common.utils.ClassUtil;

/**
 * Fragment counterpart of BaseMVVMActivity: the subclass layout (setContent) sits in the
 * container of fragment_base beside the loading and error stubs. Order: the view model is made in
 * onCreate, initEvent runs once the views exist, initData once the activity is created, and
 * loadData the first time the fragment is resumed.
 */
public abstract class BaseMVVMFragment<M extends AndroidViewModel, V extends ViewDataBinding> extends Fragment implements NetConnectionObserver {
    /**
     * Shell layout holding the content container and the loading and error stubs; the subclass
     * layout is added inside it.
     */
    protected FragmentBaseBinding mBaseBinding;
    public V bindingView;
    public M viewModel;
    protected Activity activity;
    protected Dialog dialog;
    protected View loadingView;
    protected View errorView;
    /**
     * This is an instance field, so when the view is rebuilt, e.g. on return from the back stack,
     * loadData is not run again.
     */
    private boolean isFirstLoad = true;
    /**
     * Starts at 0, so the first click always passes.
     */
    private long lastClick;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an Activity; any other context makes this cast throw.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created here, before the views, so initEvent and later steps can use
        // it.
        initViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both layouts are inflated without a parent. The framework attaches the returned root
        // itself.
        mBaseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, null, false);
        bindingView = DataBindingUtil.inflate(inflater, setContent(), null, false);
        // Makes the subclass content fill the container.
        bindingView.getRoot().setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBaseBinding.container.addView(bindingView.getRoot());
        // A new base binding has uninflated stubs, so views from an earlier view hierarchy are
        // forgotten and the stubs are inflated again on demand.
        loadingView = null;
        errorView = null;
        initEvent();
        return mBaseBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and removed only in onDestroy, so the fragment hears status changes
        // while its activity exists.
        NetObserverManager.getInstance().addNetObserver(this);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadData runs once, when the page is first shown.
        if (isFirstLoad) {
            isFirstLoad = false;
            loadData();
        }
    }

    /**
     * The view model class is the first type argument; NoViewModel pages get one too.
     */
    protected void initViewModel() {
        Class viewModelClass = ClassUtil.getViewModel(this);
        // With no class found, viewModel stays null.
        if (null != viewModelClass) {
            // Scoped to this fragment and created with the application from AppAgent.
            viewModel = (M) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(AppAgent.getApp())).get(viewModelClass);
        }
    }

    /**
     * 子类布局
     */
    public abstract int setContent();

    protected void initEvent() {
    }

    protected void initData() {
    }

    protected void loadData() {
    }

    /**
     * The loading stub is inflated on first use only.
     */
    protected void pageStartLoading() {
        if (loadingView == null) {
            ViewStub vsLoading = mBaseBinding.getRoot().findViewById(R.id.vs_loading);
            // A ViewStub can inflate only once, so the inflated view is kept and reused.
            loadingView = vsLoading.inflate();
        }
        loadingView.setVisibility(View.VISIBLE);
        if (null != bindingView) bindingView.getRoot().setVisibility(View.GONE);
        if (null != errorView) errorView.setVisibility(View.GONE);
    }

    protected void showContentView() {
        if (null != loadingView) loadingView.setVisibility(View.GONE);
        if (null != errorView) errorView.setVisibility(View.GONE);
        if (null != bindingView) bindingView.getRoot().setVisibility(View.VISIBLE);
    }

    protected void showError() {
        if (null != loadingView) loadingView.setVisibility(View.GONE);
        if (null == errorView) {
            ViewStub vsError = mBaseBinding.getRoot().findViewById(R.id.vs_error_refresh);
            // The inflated stub is already visible, so only later calls need to set visibility.
            errorView = vsError.inflate();
            // Tapping the error view shows loading and retries through onRefresh.
            errorView.findViewById(R.id.cl_root).setOnClickListener(view -> {
                pageStartLoading();
                onRefresh();
            });
        } else {
            errorView.setVisibility(View.VISIBLE);
        }
        if (null != bindingView) bindingView.getRoot().setVisibility(View.GONE);
    }

    /**
     * Subclasses can override this to reload data; the base version only switches between content
     * and error by network state.
     */
    protected void onRefresh() {
        int networkType = AppAgent.getNetworkType();
        // Network types 0 and 5 count as no usable connection.
        if (networkType != 0 && networkType != 5) {
            showContentView();
        } else {
            showError();
        }
    }

    public void showLoading(String title, boolean cancelable) {
        // Dismisses any earlier dialog first, so only one shows at a time.
        closeLoading();
        // A dialog is not shown for a missing or finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = DialogUtils.createLoadingDialog(activity, title);
        dialog.setCancelable(cancelable);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    public void showLoading() {
        showLoading("", true);
    }

    public void showLoading(String tips) {
        showLoading(tips, true);
    }

    public void closeLoading() {
        if (null != dialog && dialog.isShowing()) {
            try {
                // Any exception from dismiss is printed and swallowed.
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void updateNetStatus(int status) {
        // Status 0 means disconnected.
        if (status == 0) {
            showError();
        } else {
            // Any non-zero status shows the content again.
            showContentView();
        }
    }

    @Override
    public void updateNFCStatus(int status) {
    }

    @Override
    public void updateWifiStatus(int status) {
    }

    public boolean passClick() {
        // Rejects a second click within 1000 ms of the last accepted one.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return false;
        }
        // Only accepted clicks move the window. With the last accept at 5000 ms, a click at 5800
        // is rejected and one at 6001 passes.
        lastClick = System.currentTimeMillis();
        return true;
    }

    public <T> AutoDisposeConverter<T> bindDestoryAutoDispose() {
        // Streams converted with this are disposed when the fragment reaches ON_DESTROY.
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in onActivityCreated and closes a loading dialog that may
        // still be showing.
        NetObserverManager.getInstance().removeNetObserver(this);
        closeLoading();
    }
}
