package com.android.baseconfig.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.android.baseconfig.common.utils.DialogUtils;
import com.android.baseconfig.common.utils.StatusBarUtil;
import com.android.baseconfig.common.utils.ToastUtils;

/**
 * Base of the older screens. The content is laid out behind a transparent status bar. A screen
 * that names its layout in resourceId() gets it set and bound here, followed by initView,
 * initData and initEvent; a screen that returns 0 sets its content itself. The presenter from
 * createPresenter (none by default) is attached to the screen until it is destroyed.
 */
public abstract class BaseActivity<V extends BaseView, T extends BasePresenter<V>> extends AppCompatActivity implements BaseView {
    protected final String TAG = getClass().getSimpleName();
    protected T presenter;
    private Dialog loadingDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
            presenter.init();
            presenter.start();
        }
        int layoutId = resourceId();
        if (layoutId != 0) {
            setContentView(layoutId);
            ButterKnife.bind(this);
            initView();
            initData();
            initEvent();
        }
    }

    protected int resourceId() {
        return 0;
    }

    protected T createPresenter() {
        return null;
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initEvent() {
    }

    /** Dark status bar icons (for light pages) instead of light ones. */
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    private void setStatusBar() {
        StatusBarUtil.transparencyBar(this);
        if (isUseBlackFontWithStatusBar()) {
            StatusBarUtil.setLightStatusBar(this, true, true);
        }
    }

    public void showLoading() {
        showLoading("", true);
    }

    /** One loading dialog at a time: a new one replaces the one showing. */
    @Override
    public void showLoading(String msg, boolean isShowCancel) {
        closeLoading();
        if (isFinishing()) {
            return;
        }
        loadingDialog = DialogUtils.createLoadingDialog(this, msg);
        loadingDialog.setCancelable(isShowCancel);
        loadingDialog.show();
    }

    @Override
    public void closeLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.getInstance().showCustomToast(msg);
    }

    /** A toast that may be asked for from any thread. */
    public void tips(String msg) {
        runOnUiThread(() -> showToast(msg));
    }

    @Override
    protected void onDestroy() {
        closeLoading();
        if (presenter != null) {
            presenter.destroy();
            presenter.detachView();
        }
        super.onDestroy();
    }
}
