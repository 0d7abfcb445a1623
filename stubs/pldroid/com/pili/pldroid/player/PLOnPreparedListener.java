/* Stand-in for PLDroidPlayer (com.pili.pldroid.player.PLOnPreparedListener). */
package com.pili.pldroid.player;

public interface PLOnPreparedListener {
    /** preparedTime: ms from setVideoPath until prepared. */
    void onPrepared(int preparedTime);
}
