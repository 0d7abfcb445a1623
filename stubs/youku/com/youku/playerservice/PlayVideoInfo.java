// Stand-in for the Youku player SDK's PlayVideoInfo, what to play (closed vendor SDK, not served).
package com.youku.playerservice;

public class PlayVideoInfo {
    private String vid;
    private String url;
    private int requestQuality;
    private boolean playDirectly;
    private boolean wrapUrlToM3U8;
    private int point;

    public String getVid() {
        return vid;
    }

    /** Youku video id, or the url itself for a direct play. */
    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setRequestQuality(int requestQuality) {
        this.requestQuality = requestQuality;
    }

    /** Play the url as it is, without asking the Youku service for the video. */
    public void setPlayDirectly(boolean playDirectly) {
        this.playDirectly = playDirectly;
    }

    public void setWrapUrlToM3U8(boolean wrapUrlToM3U8) {
        this.wrapUrlToM3U8 = wrapUrlToM3U8;
    }

    /** Start position in milliseconds. */
    public void setPoint(int point) {
        this.point = point;
    }
}
