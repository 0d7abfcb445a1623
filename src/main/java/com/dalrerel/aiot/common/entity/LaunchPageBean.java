/*
 * Describes one launch-page advertisement picture, with its display window, jump settings and
 * bookkeeping fields, and is Parcelable so it can pass between Android components. writeToParcel
 * and the Parcel constructor walk the same thirteen fields in the same order, which lets CREATOR
 * rebuild an equal object; toString dumps every field for logging.
 */
package com.dalrerel.aiot.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LaunchPageBean implements Parcelable {
    /**
     * 创建时间
     */
    public String createTime;
    /**
     * 更新时间
     */
    public String lastUpdate;
    /**
     * 是否删除
     */
    public int isDel;
    /**
     * 注释
     */
    public String note;
    /**
     * 图片描述
     */
    public String pictureDescribe;
    /**
     * 图片id
     */
    public String pictureId;
    /**
     * 广告图片
     */
    public String pictureImage;
    /**
     * 备注
     */
    public String remark;
    /**
     * 发布时间
     */
    public String effectTime;
    /**
     * 下线时间
     */
    public String invalidTime;
    /**
     * 是否需要跳转
     */
    public String needJump;
    /**
     * 跳转url
     */
    public String redirectUrl;
    /**
     * 跳转类型
     */
    public String urlType;

    /**
     * No-arg constructor for building the object field by field; the protected Parcel constructor
     * is used only by CREATOR.
     */
    public LaunchPageBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel stores no field names, so adding, removing or moving a line here needs the same
     * change in LaunchPageBean(Parcel), or every later field is read from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        dest.writeString(this.lastUpdate);
        dest.writeInt(this.isDel);
        dest.writeString(this.note);
        dest.writeString(this.pictureDescribe);
        dest.writeString(this.pictureId);
        dest.writeString(this.pictureImage);
        dest.writeString(this.remark);
        dest.writeString(this.effectTime);
        dest.writeString(this.invalidTime);
        dest.writeString(this.needJump);
        dest.writeString(this.redirectUrl);
        dest.writeString(this.urlType);
    }

    protected LaunchPageBean(Parcel in) {
        this.createTime = in.readString();
        this.lastUpdate = in.readString();
        this.isDel = in.readInt();
        this.note = in.readString();
        this.pictureDescribe = in.readString();
        this.pictureId = in.readString();
        this.pictureImage = in.readString();
        this.remark = in.readString();
        this.effectTime = in.readString();
        this.invalidTime = in.readString();
        this.needJump = in.readString();
        this.redirectUrl = in.readString();
        this.urlType = in.readString();
    }

    /**
     * Android finds this public static field by name to unparcel the class; newArray supplies
     * typed arrays for array reads.
     */
    public static final Creator<LaunchPageBean> CREATOR = new Creator<LaunchPageBean>() {
        @Override
        public LaunchPageBean createFromParcel(Parcel source) {
            return new LaunchPageBean(source);
        }

        @Override
        public LaunchPageBean[] newArray(int size) {
            return new LaunchPageBean[size];
        }
    };

    @Override
    public String toString() {
        // effectTime is printed under the label releaseTime and invalidTime under deadTime, so
        // search logs for those labels.
        return "LaunchPageBean{" + "createTime='" + createTime + '\'' + ", lastUpdate='" + lastUpdate + '\'' + ", isDel=" + isDel + ", note='" + note + '\'' + ", pictureDescribe='" + pictureDescribe + '\'' + ", pictureId='" + pictureId + '\'' + ", pictureImage='" + pictureImage + '\'' + ", remark='" + remark + '\'' + ", releaseTime='" + effectTime + '\'' + ", deadTime='" + invalidTime + '\'' + ", needJump='" + needJump + '\'' + ", redirectUrl='" + redirectUrl + '\'' + ", urlType='" + urlType + '\'' + '}';
    }
}
