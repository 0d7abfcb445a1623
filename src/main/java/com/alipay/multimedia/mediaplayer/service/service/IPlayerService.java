package com.alipay.multimedia.mediaplayer.service.service;

/**
 * A player service that can be reset after an error.
 */
public interface IPlayerService {
    /** What a player is used for: a foreground player, or a plug-and-play one. */
    enum PlayerType {
        Foreground,
        PlugAndPlay
    }

    void reset();
}
