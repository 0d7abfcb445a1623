/*
 * Holds one launch-page picture record, including its picture data, timing strings, note and jump
 * settings, and carries it between Android components as a Parcelable. All fields are public
 * strings except isDel, which is an int. writeToParcel and the Parcel constructor handle the same
 * thirteen fields in the same order, and CREATOR calls that constructor. toString lists every
 * field for logging.
 */
package com.dalrerel.aiot.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LaunchPageBean implements Parcelable {

    public String createTime;
    public String lastUpdate;
    /**
     * The only int field, so it is parcelled with writeInt and readInt; swapping its position with
     * a string field would corrupt every value read after it.
     */
    public int isDel;
    public String note;
    public String pictureDescribe;
    public String pictureId;
    public String pictureImage;
    public String remark;
    public String releaseTime;

    /**
     * These four fields are parcelled after releaseTime; any new field must be added at the same
     * position in both writeToParcel and the Parcel constructor.
     */
    public String deadTime;
    public String needJump;
    public String redirectUrl;
    public String urlType;

    public LaunchPageBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is createTime through releaseTime, then deadTime, needJump, redirectUrl and
        // urlType, matching the reads below one for one.
        dest.writeString(this.createTime);
        dest.writeString(this.lastUpdate);
        dest.writeInt(this.isDel);
        dest.writeString(this.note);
        dest.writeString(this.pictureDescribe);
        dest.writeString(this.pictureId);
        dest.writeString(this.pictureImage);
        dest.writeString(this.remark);
        dest.writeString(this.releaseTime);
        dest.writeString(this.deadTime);
        dest.writeString(this.needJump);
        dest.writeString(this.redirectUrl);
        dest.writeString(this.urlType);
    }

    /**
     * Used only through CREATOR; it reads fields positionally, so it depends on the exact order
     * written by writeToParcel.
     */
    protected LaunchPageBean(Parcel in) {
        this.createTime = in.readString();
        this.lastUpdate = in.readString();
        this.isDel = in.readInt();
        this.note = in.readString();
        this.pictureDescribe = in.readString();
        this.pictureId = in.readString();
        this.pictureImage = in.readString();
        this.remark = in.readString();
        this.releaseTime = in.readString();

        this.deadTime = in.readString();
        this.needJump = in.readString();
        this.redirectUrl = in.readString();
        this.urlType = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR field to rebuild instances from a Parcel and to
     * allocate typed arrays of them.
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
        // String fields are printed inside single quotes and isDel without quotes; a null string
        // field prints as 'null'.
        return "LaunchPageBean{" +
                "createTime='" + createTime + '\'' +
                ", lastUpdate='" + lastUpdate + '\'' +
                ", isDel=" + isDel +
                ", note='" + note + '\'' +
                ", pictureDescribe='" + pictureDescribe + '\'' +
                ", pictureId='" + pictureId + '\'' +
                ", pictureImage='" + pictureImage + '\'' +
                ", remark='" + remark + '\'' +
                ", releaseTime='" + releaseTime + '\'' +
                ", deadTime='" + deadTime + '\'' +
                ", needJump='" + needJump + '\'' +
                ", redirectUrl='" + redirectUrl + '\'' +
                ", urlType='" + urlType + '\'' +
                '}';
    }
}
