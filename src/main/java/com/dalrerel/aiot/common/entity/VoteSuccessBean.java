/*
 * Holds the result of a successful vote and passes it between Android components as a Parcelable:
 * ids for the record, user, link and pid, plus card, model picture and QR code URLs. Reading and
 * writing both handle all eight fields as strings in one fixed order.
 */
package com.dalrerel.aiot.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VoteSuccessBean implements Parcelable {

    private String cardUrl;
    private String fortunateCardId;
    private String id;
    private String linkId;
    private String modelPicture;
    private String pid;
    private String qrcodeUrl;
    private String userId;

    /**
     * Field order here must match writeToParcel. Because all eight values are strings, a mismatch
     * throws nothing: swapping the id and linkId reads here would silently put the written id into
     * linkId and the written linkId into id.
     */
    protected VoteSuccessBean(Parcel in) {
        cardUrl = in.readString();
        fortunateCardId = in.readString();
        id = in.readString();
        linkId = in.readString();
        modelPicture = in.readString();
        pid = in.readString();
        qrcodeUrl = in.readString();
        userId = in.readString();
    }

    /**
     * createFromParcel hands the Parcel to the protected constructor; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Creator<VoteSuccessBean> CREATOR = new Creator<VoteSuccessBean>() {
        @Override
        public VoteSuccessBean createFromParcel(Parcel in) {
            return new VoteSuccessBean(in);
        }

        @Override
        public VoteSuccessBean[] newArray(int size) {
            return new VoteSuccessBean[size];
        }
    };

    public String getCardUrl() {
        return cardUrl;
    }

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }

    public String getFortunateCardId() {
        return fortunateCardId;
    }

    public void setFortunateCardId(String fortunateCardId) {
        this.fortunateCardId = fortunateCardId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null fields are allowed, because Parcel.writeString records a null marker and readString
     * returns null again.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardUrl);
        dest.writeString(fortunateCardId);
        dest.writeString(id);
        dest.writeString(linkId);
        dest.writeString(modelPicture);
        dest.writeString(pid);
        dest.writeString(qrcodeUrl);
        dest.writeString(userId);
    }
}
