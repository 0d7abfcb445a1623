package com.android.baseconfig.base;

import com.android.baseconfig.common.utils.Logc;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * Event bus on RxJava 3. An event is a tag and a payload (which may be null); a consumer
 * registered for a tag gets each payload posted with that tag afterwards, on the main thread.
 * Subscriptions are kept under the subscriber given (a class counts by its name); one registered
 * without a subscriber is kept under the class whose code holds the consumer, so that class's
 * unregister(getClass()) ends it too.
 */
public class RxBus3 {
    private static final String TAG = "RxBus3";
    private static volatile RxBus3 instance;

    private final Subject<Object[]> bus = PublishSubject.<Object[]>create().toSerialized();
    private final Map<Object, CompositeDisposable> subscriptions = new ConcurrentHashMap<>();

    private RxBus3() {
    }

    public static RxBus3 getInstance() {
        if (instance == null) {
            synchronized (RxBus3.class) {
                if (instance == null) {
                    instance = new RxBus3();
                }
            }
        }
        return instance;
    }

    public void post(String tag, Object event) {
        bus.onNext(new Object[]{tag, event});
    }

    /**
     * Payloads of most tags are strings ("success", "LOGOUT" ...): a lambda without a declared
     * parameter type gets this overload. Other payloads (e.g. true on "switch_net") reach it as their text.
     */
    public void register(String tag, StringConsumer consumer, Object subscriber) {
        subscribe(tag, asText(consumer), keyOf(subscriber));
    }

    public <T> void register(String tag, Consumer<T> consumer, Object subscriber) {
        subscribe(tag, consumer, keyOf(subscriber));
    }

    public void register(String tag, StringConsumer consumer) {
        subscribe(tag, asText(consumer), hostOf(consumer));
    }

    private static Consumer<Object> asText(StringConsumer consumer) {
        return event -> consumer.accept(event == null ? null : String.valueOf(event));
    }

    public <T> void register(String tag, Consumer<T> consumer) {
        subscribe(tag, consumer, hostOf(consumer));
    }

    @SuppressWarnings("unchecked")
    private <T> void subscribe(String tag, Consumer<T> consumer, Object key) {
        subscriptions.computeIfAbsent(key, k -> new CompositeDisposable()).add(bus.filter(event -> tag.equals(event[0]))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // A failing consumer (or a payload of another type) must not end the
                    // subscription for later events.
                    try {
                        consumer.accept((T) event[1]);
                    } catch (Throwable e) {
                        Logc.e(TAG, "event " + tag + " failed", e);
                    }
                }));
    }

    public void unregister(Object subscriber) {
        CompositeDisposable disposables = subscriptions.remove(keyOf(subscriber));
        if (disposables != null) {
            disposables.dispose();
        }
    }

    private static Object keyOf(Object subscriber) {
        return subscriber instanceof Class ? ((Class<?>) subscriber).getName() : subscriber;
    }

    /** "a.b.VideoListActivity" for a lambda or anonymous class "a.b.VideoListActivity$..." */
    private static String hostOf(Object consumer) {
        String name = consumer.getClass().getName();
        int end = name.indexOf('$');
        return end > 0 ? name.substring(0, end) : name;
    }

    /**
     * Consumer of the string payloads. A lambda without a declared parameter type is taken as
     * one, so its parameter is a String.
     */
    public interface StringConsumer extends Consumer<String> {
    }
}
