/*
 * Carries tagged events from posters to subscribers through one process-wide serialized subject.
 * post wraps the tag and payload into a two-element array. Every subscription filters that stream
 * on its tag and hands the payload to its consumer on the posting thread. Disposables are grouped
 * per tag in a map, so unregister ends every consumer of that tag at once.
 */
package com.android.baseconfig.base;

import com.android.baseconfig.common.utils.Logc;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The RxJava 2 event bus of the older screens: same tags and payloads as RxBus3, delivered on the
 * posting thread. Subscriptions are kept under their tag, so unregister(tag) ends them.
 */
public class RxBus2 {
    private static final String TAG = "RxBus2";
    private static volatile RxBus2 instance;

    /**
     * toSerialized lets post be called from several threads. A PublishSubject keeps nothing, so an
     * event posted before a consumer subscribes never reaches it.
     */
    private final Subject<Object[]> bus = PublishSubject.<Object[]>create().toSerialized();
    private final Map<Object, CompositeDisposable> subscriptions = new ConcurrentHashMap<>();

    private RxBus2() {
    }

    public static RxBus2 getInstance() {
        if (instance == null) {
            synchronized (RxBus2.class) {
                if (instance == null) {
                    instance = new RxBus2();
                }
            }
        }
        return instance;
    }

    public void post(String tag, Object event) {
        bus.onNext(new Object[]{tag, event});
    }

    public void register(String tag, StringConsumer consumer) {
        // Passes the payload's toString to the string consumer; a null payload stays null.
        subscribe(tag, (Consumer<Object>) value -> consumer.accept(value == null ? null : value.toString()));
    }

    public <T> void register(String tag, Consumer<T> consumer) {
        subscribe(tag, consumer);
    }

    @SuppressWarnings("unchecked")
    private <T> void subscribe(String tag, Consumer<T> consumer) {
        // Each call adds another subscription under the tag, so registering the same consumer
        // twice delivers every event to it twice.
        subscriptions.computeIfAbsent(tag, k -> new CompositeDisposable()).add(bus.filter(event -> tag.equals(event[0])).subscribe(event -> {
            try {
                consumer.accept((T) event[1]);
            } catch (Throwable e) {
                Logc.e(TAG, "event " + tag + " failed", e);
            }
        }));
    }

    public void unregister(Object tag) {
        CompositeDisposable disposables = subscriptions.remove(tag);
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * Consumer of the string payloads. A lambda without a declared parameter type is taken as
     * one, so its parameter is a String.
     */
    public interface StringConsumer extends Consumer<String> {
    }
}
