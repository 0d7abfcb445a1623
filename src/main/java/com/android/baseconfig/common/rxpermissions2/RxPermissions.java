/*
 * Wraps the runtime permission prompt as a one-shot Observable<Boolean>. request defers all its
 * work until subscription and drops permissions already granted. It hands the rest to a
 * RequestFragment, found or added under TAG in the activity's or fragment's manager. That fragment
 * keeps a PublishSubject from requestPermissions until onRequestPermissionsResult, then emits the
 * combined answer and completes.
 */
package com.android.baseconfig.common.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Runtime permission requests as an Observable: request(...) emits once, true when every
 * permission is granted. Permissions already granted are answered at once; the others are asked
 * for through a headless fragment of the activity (or fragment) given.
 */
public class RxPermissions {
    /**
     * One tag lets findFragmentByTag reuse a single headless fragment per fragment manager across
     * calls.
     */
    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            // requireContext throws if the fragment is not attached at the time of subscription.
            Context context = activity != null ? activity : fragment.requireContext();
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            // When nothing is missing, the system is not asked and no fragment is added.
            if (missing.isEmpty()) {
                return Observable.just(true);
            }
            return getRequestFragment().request(missing.toArray(new String[0]));
        });
    }

    private RequestFragment getRequestFragment() {
        FragmentManager fm = activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
        RequestFragment requestFragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (requestFragment == null) {
            requestFragment = new RequestFragment();
            // commitNow attaches the fragment at once, so requestPermissions can be called on it
            // in the next step.
            fm.beginTransaction().add(requestFragment, TAG).commitNow();
        }
        return requestFragment;
    }

    /** Headless fragment that asks the system and passes the answer on. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private PublishSubject<Boolean> result;

        @SuppressWarnings("deprecation")
        Observable<Boolean> request(String[] permissions) {
            // A fresh subject per request; it is subscribed right after return, inside defer,
            // before the system can answer.
            result = PublishSubject.create();
            requestPermissions(permissions, REQUEST_CODE);
            return result;
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // A result with another code, or with no pending subject (e.g. a recreated fragment),
            // is ignored.
            if (requestCode != REQUEST_CODE || result == null) {
                return;
            }
            // An empty result, as when the prompt is interrupted, counts as denied; {0, -1} also
            // gives false.
            boolean granted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                granted &= grantResult == PackageManager.PERMISSION_GRANTED;
            }
            // Clearing the field before emitting lets a subscriber start a new request from onNext
            // without that request's subject being wiped.
            PublishSubject<Boolean> subject = result;
            result = null;
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
