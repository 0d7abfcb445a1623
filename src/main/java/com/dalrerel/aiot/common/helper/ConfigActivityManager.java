package com.dalrerel.aiot.common.helper;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the pages of the device set-up (network config) flow, so the whole flow can be closed at
 * once when it ends or is left.
 */
public class ConfigActivityManager {
    /**
     * Holds strong references, so a page that is never removed stays in memory until finishAll
     * clears the list.
     */
    private static final List<Activity> activities = new ArrayList<>();

    private ConfigActivityManager() {
    }

    public static synchronized void addActivity(Activity activity) {
        // Activity keeps Object's equals (identity), so each page is added once.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static synchronized int getActivityCount() {
        return activities.size();
    }

    /**
     * Finishes every page of the flow that is still open.
     */
    public static synchronized void finishAll() {
        // Iterates over a copy, so a removeActivity during the loop cannot break it.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Also drops pages that were already finishing; a later removeActivity for them does
        // nothing.
        activities.clear();
    }
}
