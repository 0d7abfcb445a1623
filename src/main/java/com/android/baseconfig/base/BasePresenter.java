package com.android.baseconfig.base;

import android.content.Context;

/**
 * Presenter of a BaseView: the screen attaches itself, then init and start run; destroy and
 * detachView run when the screen goes away.
 */
public class BasePresenter<V extends BaseView> {
    protected V view;
    protected Context context;

    public BasePresenter(V view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public void init() {
    }

    public void start() {
    }

    public void destroy() {
    }
}
