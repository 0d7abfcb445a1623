/*
 * Finds the device's screenshot folder and attaches a listener to it through one shared
 * ScreenShotFileObserver. The search tries Pictures/<keyword> for each keyword in list order, then
 * DCIM/<keyword>, and takes the first folder that exists. If none is found, registration returns
 * without watching. Later registrations reuse the observer, only replacing the listener and
 * restarting the watch, and unregistering removes the listener and stops the watch.
 */
package com.dalrerel.aiot.module.screenshot;

import android.os.Environment;
import android.text.TextUtils;

import com.android.baseconfig.common.utils.Logc;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScreenShotFileObserverManager {

    private static final String TAG = "ObserverManager";

    /**
     * Keywords are tried in this order, and the first folder that exists wins.
     */
    private static final List<String> KEYWORDS = new ArrayList<>(Arrays.asList("screenshots", "screenshot", "screen_shot", "screen-shot",
            "screen shot", "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap",
            "screen_cap", "screen-cap", "screen cap", "截屏"));

    /**
     * Computed once when the class loads, ending with a separator.
     */
    private static String SCREENSHOT_ROOT_PATH = Environment.getExternalStorageDirectory().getPath() +
            File.separator;

     /**
      * Stays empty until a folder is found, then keeps it, ending with a separator, e.g. root +
      * "Pictures/screenshots/".
      */
     private static String screenshot_path = "";

    private static ScreenShotFileObserver screenShotFileObserver;

    /**
     * 注册截屏监听
     */
    public static void registerScreenShotFileObserver(ScreenShotFileObserver.ScreenShotLister lister) {
        Logc.d(TAG, "start registerScreenShotFileObserver = " + SCREENSHOT_ROOT_PATH);
        // The search runs only while no observer exists, so a failed search is tried again on the
        // next call.
        if (screenShotFileObserver == null) {
            boolean isFound = false;
            //PICTURES
            String picturesPath = SCREENSHOT_ROOT_PATH + Environment.DIRECTORY_PICTURES + File.separator;
            for (String keyword : KEYWORDS) {
                String pathTemp = picturesPath + keyword;
                Logc.d(TAG, "search path = " + pathTemp);
                File file = new File(pathTemp);
                if (file.exists()) {
                    screenshot_path = pathTemp + File.separator;
                    isFound = true;
                    Logc.d(TAG, "found path = " + screenshot_path);
                    break;
                }
            }
            //DCIM
            if (!isFound) {
                String dcimPath = SCREENSHOT_ROOT_PATH + Environment.DIRECTORY_DCIM + File.separator;
                for (String keyword : KEYWORDS) {
                    String pathTemp = dcimPath + keyword;
                    Logc.d(TAG, "search path = " + pathTemp);
                    File file = new File(pathTemp);
                    if (file.exists()) {
                        screenshot_path = pathTemp + File.separator;
                        Logc.d(TAG, "found path = " + screenshot_path);
                        break;
                    }
                }
            }
            // Neither search matched, so no observer is created and the listener is never
            // attached.
            if (TextUtils.isEmpty(screenshot_path)) {
                Logc.d(TAG, "no found screenshot path");
                return;
            }
            screenShotFileObserver = new ScreenShotFileObserver(screenshot_path);
        }
        // A repeat call replaces the listener on the shared observer.
        screenShotFileObserver.setLister(lister);
        screenShotFileObserver.startWatching();
    }

    /**
     * 注销截屏监听
     */
    public static void unregisterScreenShotFileObserver() {
        Logc.d(TAG, "unregisterScreenShotFileObserver");
        // Does nothing if registration never created an observer; the observer is kept, so a later
        // registration reuses it.
        if(screenShotFileObserver != null){
            screenShotFileObserver.removeLister();
            screenShotFileObserver.stopWatching();
        }
    }
}
