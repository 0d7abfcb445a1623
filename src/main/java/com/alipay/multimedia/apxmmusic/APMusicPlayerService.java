package com.alipay.multimedia.apxmmusic;

import com.alipay.multimedia.mediaplayer.service.APMediaPlayerService;

/**
 * The music player service: the listeners it gives its users.
 */
public interface APMusicPlayerService {
    /** An audio interruption (call, alarm) began or ended. */
    interface IAudioInterruptListener {
        void onBegin();

        void onEnd();
    }

    /** A player instance was made (type 1) or reused (type 2). */
    interface IPlayerInsListener {
        /**
         * type is 1 or 2 as noted above; no other value is defined here.
         */
        void onUpdateIns(APMediaPlayerService service, int type);
    }
}
