/*
 * Holds one wish entry, with its names, ids, description, tastes, two int flags and a create time,
 * and makes it Parcelable. writeToParcel and the Parcel constructor handle the same eleven fields
 * in the same order: eight strings, two ints, and then createTime. CREATOR builds instances from a
 * Parcel through that constructor.
 */
package com.dalrerel.aiot.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WishBean implements Parcelable {

    public String createTime;
    public String modelName;
    public String modelId;
    public String wishName;
    public String nickName;
    public int isNotified;
    public int isSatisfied;
    public String wishDescription;
    public String wishId;
    public String bossUserId;
    public String tastes;


    /**
     * A no-argument constructor for building an instance without a Parcel.
     */
    public WishBean() {
    }

    /**
     * Only some fields have setters; the rest, such as wishId and tastes, can be set only through
     * the public fields.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setWishName(String wishName) {
        this.wishName = wishName;
    }

    public void setWishDescription(String wishDescription) {
        this.wishDescription = wishDescription;
    }

    public void setIsNotified(int isNotified) {
        this.isNotified = isNotified;
    }

    public void setIsSatisfied(int isSatisfied) {
        this.isSatisfied = isSatisfied;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the contract, because the constructor below reads values by position.
     * Moving or adding a write without the matching read shifts every later value; for example,
     * swapping the two writeInt calls would load isSatisfied into isNotified.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.wishId);
        dest.writeString(this.bossUserId);
        dest.writeString(this.nickName);
        dest.writeString(this.modelName);
        dest.writeString(this.modelId);
        dest.writeString(this.wishName);
        dest.writeString(this.wishDescription);
        dest.writeString(this.tastes);
        dest.writeInt(this.isNotified);
        dest.writeInt(this.isSatisfied);
        dest.writeString(this.createTime);
    }


    /**
     * Mirrors writeToParcel step for step, so any change to one must be made to the other.
     */
    protected WishBean(Parcel in) {
        this.wishId = in.readString();
        this.bossUserId = in.readString();
        this.nickName = in.readString();
        this.modelName = in.readString();
        this.modelId = in.readString();
        this.wishName = in.readString();
        this.wishDescription = in.readString();
        this.tastes = in.readString();
        this.isNotified = in.readInt();
        this.isSatisfied = in.readInt();
        this.createTime = in.readString();
    }

    /**
     * Android looks up this public static field by name when unparceling, and newArray supplies
     * typed arrays when a Parcel reads an array of WishBean.
     */
    public static final Creator<WishBean> CREATOR = new Creator<WishBean>() {
        @Override
        public WishBean createFromParcel(Parcel source) {
            return new WishBean(source);
        }

        @Override
        public WishBean[] newArray(int size) {
            return new WishBean[size];
        }
    };
}
