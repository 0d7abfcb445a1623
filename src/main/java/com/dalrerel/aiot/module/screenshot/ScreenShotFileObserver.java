package com.dalrerel.aiot.module.screenshot;

import android.os.FileObserver;

/**
 * Watches the screenshot folder found by ScreenShotFileObserverManager: a file created there is a
 * screenshot being taken, the same file closed after writing is the finished screenshot. Events
 * arrive on the observer's own thread.
 */
public class ScreenShotFileObserver extends FileObserver {
    private final String path;
    /**
     * Volatile because it is set from other threads while events arrive on the observer's thread.
     */
    private volatile ScreenShotLister lister;

    public ScreenShotFileObserver(String path) {
        // The path must end with a separator, since the file name is appended to it directly.
        super(path, FileObserver.CREATE | FileObserver.CLOSE_WRITE);
        this.path = path;
    }

    public void setLister(ScreenShotLister lister) {
        this.lister = lister;
    }

    public void removeLister() {
        this.lister = null;
    }

    @Override
    public void onEvent(int event, String file) {
        // Read once, so a removeLister between the check and the call cannot leave a null.
        ScreenShotLister current = lister;
        if (current == null || file == null) {
            return;
        }
        // CREATE is tested first: an event carrying both bits counts as begun.
        if ((event & FileObserver.CREATE) != 0) {
            current.beganScreenShot(path + file);
        } else if ((event & FileObserver.CLOSE_WRITE) != 0) {
            current.finishScreenShot(path + file);
        }
    }

    public interface ScreenShotLister {
        void finishScreenShot(String path);

        void beganScreenShot(String path);
    }
}
