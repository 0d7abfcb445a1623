/*
 * Adds a package-private onFailed hook that subclasses in this package implement.
 */
package com.android.baseconfig.base;

import io.reactivex.rxjava3.core.Observer;

public abstract class BaseObserver<T> implements Observer<T> {
    abstract void onFailed(Throwable e);
}
