// Stand-in for the mPaaS multimedia CachedPlayerService (closed SDK): the player engine service that
// plays through the local cache proxy. The engine is not here, so a reset only clears its state.
package com.alipay.multimedia.mediaplayer.service.service;

public class CachedPlayerService implements IPlayerService {
    private boolean prepared;

    @Override
    public void reset() {
        prepared = false;
    }

    /** Resets, and prepares the source again when restart is set. */
    public void reset(boolean restart, boolean resetPosition) {
        prepared = restart;
    }
}
