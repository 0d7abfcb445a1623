// Stand-in for the Youku player SDK's video info of the current play (closed vendor SDK, not served).
package com.youku.playerservice;

public class VideoInfo {
    private int duration;
    private String upsRawData;

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** Raw answer of the Youku video service, null when there was none. */
    public String getUpsRawData() {
        return upsRawData;
    }
}
