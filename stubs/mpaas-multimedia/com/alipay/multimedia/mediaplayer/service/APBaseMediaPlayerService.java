// Stand-in for the mPaaS multimedia APBaseMediaPlayerService (closed SDK): the player service over
// the SDK's media player engine. The engine is not here: the service keeps its settings and state
// but plays nothing.
package com.alipay.multimedia.mediaplayer.service;

import com.alipay.multimedia.mediaplayer.service.service.IPlayerService;

public class APBaseMediaPlayerService extends APMediaPlayerService {
    /** Counts the player instances in use, for the service's trimming. */
    public interface IMediaPlayerInsCounter {
        int onInsCount();
    }

    private static final int STATE_IDLE = 0;
    private static final int STATE_PAUSED = 6;

    private IPlayerService.PlayerType playerType;
    private int playerMode;
    private IMediaPlayerInsCounter insCounter;
    private int state = STATE_IDLE;

    public void setPlayerType(IPlayerService.PlayerType type) {
        playerType = type;
    }

    public void setPlayerMode(int mode) {
        playerMode = mode;
    }

    public void setMediaPlayerInsCountListener(IMediaPlayerInsCounter counter) {
        insCounter = counter;
    }

    public boolean isPlaying() {
        return false;
    }

    public boolean isLooping() {
        return false;
    }

    /** The current play cannot be taken over by another caller. */
    public boolean cannotReplace() {
        return false;
    }

    public boolean pauseStatus() {
        return state == STATE_PAUSED;
    }

    @Override
    public void start() {
        state = STATE_IDLE;
    }

    @Override
    public void pause() {
        state = STATE_PAUSED;
    }

    @Override
    public int getMediaPlayerState() {
        return state;
    }

    /** Stops the play before the instance is handed to another caller. */
    public void stopByReuse() {
        state = STATE_IDLE;
    }

    /** Forgets the previous caller's listeners and source. */
    public void clearInsContext() {
    }

    public void releasePlayer() {
        state = STATE_IDLE;
    }
}
