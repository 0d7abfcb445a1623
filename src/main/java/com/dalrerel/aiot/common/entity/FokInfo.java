/*
 * Carries six image or link strings, including a pid, so they can be written to and rebuilt from
 * an Android Parcel. The four-argument constructor fills cardUrl, modelPicture, pid and qrcodeUrl
 * only; shareBackgroundUrl and voteBigPictureUrl stay null until their setters run and still go
 * through the Parcel as null. writeToParcel and the Parcel constructor list the six strings in the
 * same order, because a Parcel carries no field names.
 */
package com.dalrerel.aiot.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FokInfo implements Parcelable {

    private String cardUrl;
    private String modelPicture;
    private String pid;
    private String qrcodeUrl;
    private String shareBackgroundUrl;
    private String voteBigPictureUrl;

    public FokInfo() {
    }

    public FokInfo(String cardUrl, String modelPicture, String pid, String qrcodeUrl) {
        this.cardUrl = cardUrl;
        this.modelPicture = modelPicture;
        this.pid = pid;
        this.qrcodeUrl = qrcodeUrl;
    }

    /**
     * Reads in the order cardUrl, modelPicture, pid, qrcodeUrl, shareBackgroundUrl,
     * voteBigPictureUrl, matching writeToParcel; since all six are strings, swapping two reads
     * would silently swap their values.
     */
    protected FokInfo(Parcel in) {
        cardUrl = in.readString();
        modelPicture = in.readString();
        pid = in.readString();
        qrcodeUrl = in.readString();
        shareBackgroundUrl = in.readString();
        voteBigPictureUrl = in.readString();
    }

    /**
     * The Parcelable contract looks up this static field by the name CREATOR to rebuild single
     * instances and arrays.
     */
    public static final Creator<FokInfo> CREATOR = new Creator<FokInfo>() {
        @Override
        public FokInfo createFromParcel(Parcel in) {
            return new FokInfo(in);
        }

        @Override
        public FokInfo[] newArray(int size) {
            return new FokInfo[size];
        }
    };

    public String getCardUrl() {
        return cardUrl;
    }

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }

    public String getModelPicture() {
        return modelPicture;
    }

    public void setModelPicture(String modelPicture) {
        this.modelPicture = modelPicture;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public String getShareBackgroundUrl() {
        return shareBackgroundUrl;
    }

    public void setShareBackgroundUrl(String shareBackgroundUrl) {
        this.shareBackgroundUrl = shareBackgroundUrl;
    }

    public String getVoteBigPictureUrl() {
        return voteBigPictureUrl;
    }

    public void setVoteBigPictureUrl(String voteBigPictureUrl) {
        this.voteBigPictureUrl = voteBigPictureUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardUrl);
        dest.writeString(modelPicture);
        dest.writeString(pid);
        dest.writeString(qrcodeUrl);
        dest.writeString(shareBackgroundUrl);
        dest.writeString(voteBigPictureUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
