// Stand-in for the mPaaS multimedia APMediaPlayerService (closed SDK): a music player service as its
// users see it.
package com.alipay.multimedia.mediaplayer.service;

public abstract class APMediaPlayerService {
    public abstract void start();

    public abstract void pause();

    /** The player's state; 6 is paused. */
    public abstract int getMediaPlayerState();
}
