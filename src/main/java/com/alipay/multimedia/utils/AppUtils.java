package com.alipay.multimedia.utils;

import android.app.Application;

import com.alipay.mobile.framework.service.common.TaskScheduleService;

/**
 * The host application and background work of the music module.
 */
public class AppUtils {
    public static Application getApplication() {
        return HttpdUtils.getMicroApplicationContext().getApplicationContext();
    }

    /** Runs the task on the framework's normal background pool. */
    public static void execute(Runnable runnable) {
        HttpdUtils.asyncExcuteTask(TaskScheduleService.ScheduleType.NORMAL, runnable);
    }
}
