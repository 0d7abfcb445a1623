/*
 * Static helpers that run a one-shot delay, a repeating interval and a per-second countdown with
 * RxJava. Each tick is delivered to an IRxNext callback on the Android main thread. Each start
 * stores its Disposable in one static field per kind. As a result, cancel, cancelInterval and
 * cancelCountdown reach only the most recently started timer of that kind.
 */
package com.android.baseconfig.common.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * RxTimer util
 */
public class RxTimerUtil {

    private static Disposable timerDisposable;
    private static Disposable countdownDisposable;
    private static Disposable intervalDisposable;

    /**
     * Observable.timer emits a single 0L after the delay, so doNext is called once, with 0.
     */
    public static void timer(long milliseconds, final IRxNext next) {
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        // Stored in the shared field so that cancel() can stop the timer before it
                        // fires.
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (next != null) {
                            next.doNext(aLong);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Disposes this subscription once it terminates; cancel(Disposable) also
                        // logs the cancellation.
                        cancel(disposable);
                    }

                    @Override
                    public void onComplete() {
                        cancel(disposable);
                    }
                });
    }

    /**
     * Ticks 0, 1, 2 and so on, the first one after one full period. next must not be null, because
     * building the method reference throws NullPointerException.
     */
    public static void interval(long milliseconds, final IRxNext next) {
        intervalDisposable = Flowable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(next::doNext)
                .subscribe();
    }

    /**
     * intervalRange emits 0 to second-1, starting at once and then every second. For second = 3,
     * doNext receives 3, 2, 1 and then -1 on completion; second = 0 gives only -1.
     */
    public static void countdown(int second, final IRxNext next) {
        countdownDisposable = Flowable.intervalRange(0, second, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> next.doNext(second - aLong))
                .doOnComplete(() -> next.doNext(-1))
                .subscribe();
    }

    /**
     * cancel timer
     */
    public static void cancel() {
        // Affects only the one-shot timer, not an interval or a countdown.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            Logc.d("RxTimer", "====定时器取消======");
        }
    }

    /**
     * cancel timer
     */
    public static void cancel(Disposable disposable) {
        // A null or already disposed subscription is skipped without logging.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            Logc.d("RxTimer", "====定时器取消======");
        }
    }

    /**
     * cancel countdown timer
     */
    public static void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            Logc.d("RxTimer", "====倒计时取消======");
        }
    }

    /**
     * cancel interval timer
     */
    public static void cancelInterval() {
        if (intervalDisposable != null && !intervalDisposable.isDisposed()) {
            intervalDisposable.dispose();
            Logc.d("RxTimer", "====定时取消======");
        }
    }

    public interface IRxNext {
        void doNext(long number);
    }

}
