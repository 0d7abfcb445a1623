/*
 * Holds one video's metadata (frame rate, size in pixels and bytes, id, name and a float length
 * value) plus a list of time markers, and lets the scalar fields cross Android component or
 * process boundaries as a Parcelable. writeToParcel does the writing and the Parcel constructor,
 * called by CREATOR, does the reading; both walk the fields in one fixed order, so the two must
 * always be changed together. The nested VideoTimeSetDTO is a plain getter and setter holder for
 * one marker's description and its hour, minute and second parts.
 */
package com.dalrerel.aiot.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VideoPointInfo implements Parcelable {
    private float videoFps;
    private int videoHeight;
    private String videoId;
    private float videoLong;
    private String videoName;
    private long videoSize;
    private List<VideoTimeSetDTO> videoTimeSet;


    private int videoWidth;

    /**
     * Leaves every field at its Java default (0, 0f, 0L or null) so callers fill it in through the
     * setters.
     */
    public VideoPointInfo() {

    }
    /**
     * Reads values in exactly the order writeToParcel wrote them: float, int, String, float,
     * String, long, int. A Parcel carries no field names, so reading one value out of step shifts
     * every later value into the wrong field.
     */
    protected VideoPointInfo(Parcel in) {
        videoFps = in.readFloat();
        videoHeight = in.readInt();
        videoId = in.readString();
        videoLong = in.readFloat();
        videoName = in.readString();
        videoSize = in.readLong();
        videoWidth = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR when unparcelling; createFromParcel
     * delegates to the protected constructor, and newArray only allocates an array of nulls for
     * typed-array reads.
     */
    public static final Creator<VideoPointInfo> CREATOR = new Creator<VideoPointInfo>() {
        @Override
        public VideoPointInfo createFromParcel(Parcel in) {
            return new VideoPointInfo(in);
        }

        @Override
        public VideoPointInfo[] newArray(int size) {
            return new VideoPointInfo[size];
        }
    };

    public float getVideoFps() {
        return videoFps;
    }

    public void setVideoFps(float videoFps) {
        this.videoFps = videoFps;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public float getVideoLong() {
        return videoLong;
    }

    public void setVideoLong(float videoLong) {
        this.videoLong = videoLong;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    public List<VideoTimeSetDTO> getVideoTimeSet() {
        return videoTimeSet;
    }

    public void setVideoTimeSet(List<VideoTimeSetDTO> videoTimeSet) {
        this.videoTimeSet = videoTimeSet;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    /**
     * Entry type for videoTimeSet. It has no Parcelable support, and it keeps clock-style hour,
     * minute and second fields beside an int and a float second position without checking that
     * they agree.
     */
    public static class VideoTimeSetDTO {
        private String description;
        private int secondNode;
        private int timeHour;
        private int timeMinute;
        private int timeSecone;
        private float secondDecimalNode;




        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getSecondNode() {
            return secondNode;
        }

        public void setSecondNode(int secondNode) {
            this.secondNode = secondNode;
        }

        public int getTimeHour() {
            return timeHour;
        }

        public void setTimeHour(int timeHour) {
            this.timeHour = timeHour;
        }

        public int getTimeMinute() {
            return timeMinute;
        }

        public void setTimeMinute(int timeMinute) {
            this.timeMinute = timeMinute;
        }

        public int getTimeSecone() {
            return timeSecone;
        }

        public void setTimeSecone(int timeSecone) {
            this.timeSecone = timeSecone;
        }

        public float getSecondDecimalNode() {
            return secondDecimalNode;
        }

        public void setSecondDecimalNode(float secondDecimalNode) {
            this.secondDecimalNode = secondDecimalNode;
        }

        /**
         * Prints all six fields and is the only readable view of a marker, since the outer class
         * defines no toString.
         */
        @Override
        public String toString() {
            return "VideoTimeSetDTO{" +
                    "description='" + description + '\'' +
                    ", secondNode=" + secondNode +
                    ", timeHour=" + timeHour +
                    ", timeMinute=" + timeMinute +
                    ", timeSecone=" + timeSecone +
                    ", secondDecimalNode=" + secondDecimalNode +
                    '}';
        }




    }

    /**
     * Returns 0 because no field is a file descriptor, so the CONTENTS_FILE_DESCRIPTOR flag does
     * not apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. Each write must stay aligned by position with the reads in
     * the Parcel constructor: for example, inserting a field between videoId and videoLong here
     * alone would make the reader take the new value as videoLong.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(videoFps);
        dest.writeInt(videoHeight);
        dest.writeString(videoId);
        dest.writeFloat(videoLong);
        dest.writeString(videoName);
        dest.writeLong(videoSize);
        dest.writeInt(videoWidth);
    }
}
