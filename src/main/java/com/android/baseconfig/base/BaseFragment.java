/*
 * Base MVP fragment: subclasses supply a layout id and a presenter. onCreateView inflates the
 * layout and binds views with ButterKnife. It then creates, attaches, inits and starts the
 * presenter before the initData and initEvent hooks run. When the view is destroyed the presenter
 * is destroyed and detached, and a new one is created on the next onCreateView.
 */
package com.android.baseconfig.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.android.baseconfig.R;

public abstract class BaseFragment<V extends  BaseView, T extends BasePresenter<V>> extends Fragment {
    protected View view;
    protected T presenter;
    protected BaseActivity activity;
    protected Bundle savedInstanceState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // The host must be a BaseActivity, or this cast throws a ClassCastException.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(resourceId(), container, false);
        if (view == null)
            throw new IllegalArgumentException("Fragment should implement initView method and cannot return null");
        ButterKnife.bind(this, view);
        initPresenter();
        initData();
        initEvent();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            // Cleanup happens in onDestroyView, matching the presenter's creation in onCreateView.
            presenter.destroy();
            presenter.detachView();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    protected abstract T createPresenter();

    public T getPresenter() {
        return presenter;
    }

    private void initPresenter() {
        presenter = createPresenter();
        if (presenter != null) {
            // The cast is unchecked, so the subclass itself must implement V.
            presenter.attachView((V) this);
            presenter.init();
            // init runs before start, and both run before initData and initEvent, so those hooks
            // can rely on a started presenter.
            presenter.start();
        }
    }

    protected abstract int resourceId();


    protected void initData() {

    }

    protected void initEvent() {

    }


    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Both start overrides apply the same open animation on the host stored in onCreate.
        activity.overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
    }

}
