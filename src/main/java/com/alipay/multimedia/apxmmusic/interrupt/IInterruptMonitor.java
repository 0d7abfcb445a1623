package com.alipay.multimedia.apxmmusic.interrupt;

import com.alipay.multimedia.apxmmusic.APMusicPlayerService;
import com.alipay.multimedia.apxmmusic.CountController;

/**
 * Watches for audio interruptions and pauses and resumes the players of the count controller.
 */
public interface IInterruptMonitor {
    void setAudioInterruptListener(APMusicPlayerService.IAudioInterruptListener listener);

    void setCountController(CountController countController);

    void startMonitor();

    void cancelMonitor();
}
