/*
 * Absorbs player errors with code 1, at most three times between calls to reset. While the config
 * switch is on, detain stops the local proxy stream for the file, may delete its cached copy in
 * the background, counts the attempt and resets the player service. It returns true only when it
 * handled the error this way, and false otherwise.
 */
package com.alipay.multimedia.mediaplayer.service.service;

import android.text.TextUtils;

import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.multimedia.common.config.ConfigCenter;
import com.alipay.multimedia.common.config.item.PlayerConf;
import com.alipay.multimedia.common.logging.MLog;
import com.alipay.multimedia.network.LocalNetworkProxy;
import com.alipay.multimedia.utils.CacheUtils;
import com.alipay.multimedia.utils.HttpdUtils;
import com.alipay.multimedia.utils.KeyUtils;

public class DetainPlayError {

    private int mDetainCount = 0;

    public synchronized void reset(){
        mDetainCount = 0;
    }

    private synchronized void increase(){
        mDetainCount++;
    }

    /**
     * Counts 0, 1 and 2 pass, so the third detain brings the count to 3 and blocks any further
     * ones until reset.
     */
    private synchronized boolean inRange(){
        return mDetainCount < 3;
    }

    public boolean detain(int what, final IPlayerService service, final String fileId, final String uri, final boolean reset) {
        if (what == 1 && service != null && inRange()) {
            PlayerConf playerConf = ConfigCenter.get().getPlayerConfig();
            if (!playerConf.isDetainPlayerErrorSwitch()) {
                MLog.d("DetainPlayError", " detain onError switch is off");
                return false;
            } else {
                MLog.d("DetainPlayError", " detain onError > mCount=" + mDetainCount);
            }

            // The fileId is used as the proxy key, with the uri taking its place only when fileId
            // is empty.
            LocalNetworkProxy.getInstance().stopMusicFile(TextUtils.isEmpty(fileId) ? uri : fileId, true);

            // Deletion happens only when checkDelCacheFile is false, and it runs as an urgent
            // async task so the caller is not blocked on file I/O.
            if (playerConf != null && !playerConf.checkDelCacheFile()) {
                HttpdUtils.asyncExcuteTask(TaskScheduleService.ScheduleType.URGENT, new Runnable() {
                    @Override
                    public void run() {
                        CacheUtils.deleteCacheFile(KeyUtils.getCacheKey(fileId, uri));
                    }
                });
            }

            increase();

            // Only a CachedPlayerService receives the caller's reset flag, while other services
            // get a plain reset.
            if (service instanceof CachedPlayerService) {
                ((CachedPlayerService) service).reset(true, reset);
            } else {
                service.reset();
            }

            return true;
        }

        return false;
    }
}
