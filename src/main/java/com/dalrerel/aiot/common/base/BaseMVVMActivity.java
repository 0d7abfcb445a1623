/*
 * Builds each screen as a shared frame (toolbar, loading and error view stubs) with the subclass's
 * data-binding layout placed inside its container. onCreate runs in a fixed order: the hook,
 * setContentView (frame, ViewModel, content shown), status bar, network observer registration,
 * then initView and initData. Network callbacks, onRefresh and the error page's tap handler switch
 * between the loading, error and content views, and the toolbar shows or hides with them. The
 * class also holds one replaceable loading dialog, a lazily made disposable container cleared on
 * destroy, a one-second click throttle, a pinned font scale and fixed open and close transition
 * animations.
 */
package com.dalrerel.aiot.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.android.baseconfig.base.BaseAppConfig;
import com.android.baseconfig.common.helper.NetObserverManager;
import com.android.baseconfig.common.observer.NetConnectionObserver;
import com.android.baseconfig.common.utils.DialogUtils;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.StatusBarUtil;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.databinding.ActivityBaseBinding;
import com.dalrerel.aiot.common.utils.ClassLoaderFixHelper;
import com.dalrerel.aiot.common.utils.ClassUtil;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseMVVMActivity<VM extends AndroidViewModel, SV extends ViewDataBinding> extends AppCompatActivity implements NetConnectionObserver {
    /**
     * Holds one loading dialog that showLoading and showUploadLoading share; each call replaces
     * it, and closeLoading dismisses it but keeps the reference.
     */
    protected Dialog dialog;
    public VM viewModel;
    /**
     * Stays null until the first addSubscription call; onDestroy clears it.
     */
    protected CompositeDisposable mCompositeDisposable;
    /**
     * 主布局
     */
    protected ActivityBaseBinding mBaseBinding;
    /**
     * 子类布置
     */
    public SV bindingView;
    /**
     * Both views stay null until their view stub is first inflated; the show methods null-check
     * them for that reason.
     */
    protected View loadingView;
    protected View errorView;
    /**
     * Time in milliseconds of the last click that passClick accepted; it starts at 0, so the first
     * click always passes.
     */
    private long lastClick;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ClassLoaderFixHelper.interceptLifecycleClassloader(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate but before any layout exists, so work that must precede
        // inflation goes here.
        initBeforSetContent();
        // Goes to the overridden setContentView below, which also resolves viewModel, so initView
        // and initData can use both bindingView and viewModel.
        setContentView(resourceId());
        setStatusBar();
        // Paired with removeNetObserver in onDestroy; until then updateNetStatus receives the
        // network callbacks.
        NetObserverManager.getInstance().addNetObserver(this);
        initView();
        initData();
    }

    protected void initBeforSetContent() {
    }

    @Override
    public void setContentView(int layoutResID) {
        mBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base, null, false);
        // Both layouts are inflated with no parent, so the child root loses its XML layout params;
        // the RelativeLayout MATCH_PARENT params set next make it fill the container.
        bindingView = DataBindingUtil.inflate(LayoutInflater.from(this), layoutResID, null, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bindingView.getRoot().setLayoutParams(layoutParams);
        ((RelativeLayout) mBaseBinding.getRoot().findViewById(R.id.container)).addView(bindingView.getRoot());
        getWindow().setContentView(mBaseBinding.getRoot());
        setTitleBar();
        // The toolbar click handler is set, then the ViewModel is created, and the page starts
        // untitled with its content visible.
        initViewModel();
        setNoTitle();
        showContentView();
    }


    protected boolean isUseFullScreenMode() {
        return true;
    }

    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }

    /**
     * Only on API 19 and above; full-screen mode makes the bar transparent, otherwise it takes
     * getStatusBarColor, and dark status icons are requested only when isUseBlackFontWithStatusBar
     * is true.
     */
    protected void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (isUseFullScreenMode()){
                StatusBarUtil.transparencyBar(this);
            }else{
                StatusBarUtil.setStatusBarColor(this,getStatusBarColor());
            }
            if (isUseBlackFontWithStatusBar()){
                StatusBarUtil.setLightStatusBar(this,true,isUseFullScreenMode());
            }
        }
    }

    /**
     * Does the same work as setStatusBar without the version check, with the dark-icon choice
     * passed in by the caller.
     */
    protected void setStatusBarColor(boolean isBlackFont) {
        if (isUseFullScreenMode()){
            StatusBarUtil.transparencyBar(this);
        }else{
            StatusBarUtil.setStatusBarColor(this,getStatusBarColor());
        }
        if (isBlackFont){
            StatusBarUtil.setLightStatusBar(this,true,isUseFullScreenMode());
        }
    }


    /**
     * Returns a color resource id, not a resolved color value.
     */
    protected int getStatusBarColor() {
        return com.android.baseconfig.R.color.white;
    }


    protected void initViewModel() {
        // If ClassUtil finds no class, viewModel stays null. The provider is scoped to this
        // activity, so the same instance is returned after a configuration change.
        Class viewModelClass = ClassUtil.getViewModel(this);
        if (null != viewModelClass) {
            viewModel = (VM) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(AppAgent.getApp())).get(viewModelClass);
        }
    }

    protected void setTitleBar(){
        // The back icon calls finish, which also plays the close animation from the finish
        // override below.
        mBaseBinding.toolBar.setIvLeftOnClickListener(v -> finish());
    }


    @Override
    public void setTitle(CharSequence title) {
        // Only a GONE toolbar is made visible; an INVISIBLE one stays hidden while its text
        // changes.
        if (mBaseBinding.toolBar.getVisibility() == View.GONE) mBaseBinding.toolBar.setVisibility(View.VISIBLE);
        mBaseBinding.toolBar.setLeftText(title);
    }

    public void setTitle() {
        mBaseBinding.toolBar.setVisibility(View.VISIBLE);
    }


    public void setNoTitle() {
        mBaseBinding.toolBar.setVisibility(View.GONE);
    }


    protected void pageStartLoading() {
        // After its first inflate the stub is removed from the hierarchy and findViewById would
        // return null, so the null check on loadingView is what prevents a second lookup.
        if (loadingView == null) {
            ViewStub vsLoading = findViewById(R.id.vs_loading);
            loadingView = vsLoading.inflate();
        }
        if (null != loadingView && loadingView.getVisibility() != View.VISIBLE) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (null != bindingView && bindingView.getRoot().getVisibility() != View.GONE) bindingView.getRoot().setVisibility(View.GONE);
        if (null != errorView) errorView.setVisibility(View.GONE);
    }

    protected void showContentView() {
        if (null != loadingView && loadingView.getVisibility() != View.GONE) loadingView.setVisibility(View.GONE);
        if (null != errorView) errorView.setVisibility(View.GONE);
        // Showing content always hides the toolbar, so a title set earlier is hidden again.
        setNoTitle();
        if (null != bindingView && bindingView.getRoot().getVisibility() != View.VISIBLE) bindingView.getRoot().setVisibility(View.VISIBLE);
    }

    protected void showError() {
        if (null != loadingView && loadingView.getVisibility() != View.GONE) loadingView.setVisibility(View.GONE);
        // On the first call the stub is inflated (it comes out visible) and the tap handler is
        // attached; later calls only make it visible again.
        if (null == errorView) {
            ViewStub vsError = findViewById(R.id.vs_error_refresh);
            errorView = vsError.inflate();
            errorView.findViewById(R.id.cl_root).setOnClickListener(view -> {
                // A tap shows the loading view first; onRefresh then picks content or error from
                // the current network type.
                pageStartLoading();
                onRefresh();
            });

        } else {
            errorView.setVisibility(View.VISIBLE);
        }
        // The toolbar is shown on the error page so the back icon stays reachable.
        setTitle();
        if (null != bindingView && bindingView.getRoot().getVisibility() != View.GONE) bindingView.getRoot().setVisibility(View.GONE);
    }

    protected void onRefresh() {
        int networkType = AppAgent.getNetworkType();
        // Types 0 and 5 lead to the error page; any other type shows the content.
        if (networkType != 0 && networkType != 5) {
            showContentView();
        } else {
            showError();
        }
    }

    public void showLoading(String title, boolean cancelable) {
        // A dialog that is showing is dismissed first, with any dismiss exception printed and
        // ignored; a dialog that is not showing is simply replaced.
        if (null != dialog && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog = null;
        }
        dialog = DialogUtils.createLoadingDialog(BaseMVVMActivity.this, title);
        dialog.setCancelable(cancelable);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog is created either way but is shown only while the activity is not finishing.
        if (!isFinishing()) dialog.show();
    }

    public void showUploadLoading(String title) {
        if (null != dialog && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog = null;
        }
        dialog = DialogUtils.createUploadLoadingDialog(this, title);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (!isFinishing()) dialog.show();
    }

    public void showLoading() {
        // Uses an empty title and a cancelable dialog.
        showLoading("", true);
    }

    @Override
    public void showLoading(String tips) {
        showLoading(tips, true);
    }

    @Override
    public void closeLoading() {
        if (null != dialog && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void addSubscription(Disposable s) {
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(s);
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logc.d("onConfigurationChanged: " + newConfig.fontScale);
        // A non-default scale is recorded, and getResources then resets the configuration to
        // defaults.
        if (newConfig.fontScale != 1.0F) {
            BaseAppConfig.oldFontScale = newConfig.fontScale;
            getResources();
        }
    }

    // Remembers the system font scale, then forces the default configuration so text is not scaled
    @Override
    public Resources getResources() {
        // For example, with the system scale at 1.3, oldFontScale becomes 1.3 and the resources
        // are set back to a default Configuration whose fontScale is 1. This happens on every
        // call.
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1.0F) {
            BaseAppConfig.oldFontScale = resources.getConfiguration().fontScale;
        }
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void updateNetStatus(int status) {
        // Only the activity that AppAgent reports as current reacts: status 0 shows the error
        // page, and any other status shows the content.
        if (AppAgent.getCurrentActivity() == this) {
            if (status == 0) {
                showError();
            } else {
                showContentView();
            }
        }
    }

    @Override
    public void updateNFCStatus(int status) {

    }

    @Override
    public void updateWifiStatus(int status) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetObserverManager.getInstance().removeNetObserver(this);
        // clear disposes the added items but leaves the container usable; removeDisposable
        // disposes the container itself, after which RxJava disposes anything added to it at once.
        if (this.mCompositeDisposable != null && !this.mCompositeDisposable.isDisposed()) {
            this.mCompositeDisposable.clear();
        }
    }


    public void removeDisposable() {
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }

    public <T> AutoDisposeConverter<T> bindDestoryAutoDispose() {
        // Streams converted with this are disposed when the activity reaches ON_DESTROY.
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    public boolean passClick() {
        // Example: after an accepted click at 5000, a click at 5800 returns false and leaves
        // lastClick at 5000; a click at 6001 returns true. The window runs from the last accepted
        // click.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return false;
        }
        lastClick = System.currentTimeMillis();
        return true;
    }

    /**
     * Layout id that onCreate passes to setContentView.
     */
    protected abstract int resourceId();

    protected void initView() {
    }

    protected void initData() {
    }

    protected Activity getActivity() {
        return this;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every start plays the shared open animation, and finish plays the matching close
        // animation.
        overridePendingTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(com.android.baseconfig.R.anim.activity_close_enter, com.android.baseconfig.R.anim.activity_close_exit);
    }
}
