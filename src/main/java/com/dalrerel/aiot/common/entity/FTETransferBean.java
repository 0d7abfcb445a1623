/*
 * Bundles a type code, an external id, an image, a pid, a model code and a list of FavoriteLabel
 * so they can travel inside an Android Parcel. The public constructor sets only the first three
 * values; pid, model code and labels stay null until their setters run. writeToParcel and the
 * Parcel constructor form one pair: the fields are written and read in the same order, and that
 * order is the only thing tying the parcel's contents to the fields.
 */
package com.dalrerel.aiot.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FTETransferBean implements Parcelable {
    private int type;//类型
    private String externalId;//视频ID
    private String image;//图
    private String pid;
    private String modelSubTypeCode;// 型号编码
    private List<FavoriteLabel> favoriteLabels;

    public FTETransferBean(int type, String externalId, String image) {
        this.type = type;
        this.externalId = externalId;
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getModelSubTypeCode() {
        return modelSubTypeCode;
    }

    public void setModelSubTypeCode(String modelSubTypeCode) {
        this.modelSubTypeCode = modelSubTypeCode;
    }

    public List<FavoriteLabel> getFavoriteLabels() {
        return favoriteLabels;
    }

    public void setFavoriteLabels(List<FavoriteLabel> favoriteLabels) {
        this.favoriteLabels = favoriteLabels;
    }

    /**
     * Reads the fields back in the exact order writeToParcel wrote them; adding, removing or
     * reordering a field in one method without the other shifts every later read.
     */
    protected FTETransferBean(Parcel in) {
        type = in.readInt();
        externalId = in.readString();
        image = in.readString();
        pid = in.readString();
        modelSubTypeCode = in.readString();
        favoriteLabels = in.createTypedArrayList(FavoriteLabel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(externalId);
        dest.writeString(image);
        dest.writeString(pid);
        dest.writeString(modelSubTypeCode);
        // writeTypedList stores the size and then each FavoriteLabel through its own
        // writeToParcel, and a null list is written as a marker that createTypedArrayList turns
        // back into null, so FavoriteLabel's CREATOR must read what it writes.
        dest.writeTypedList(favoriteLabels);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FTETransferBean> CREATOR = new Creator<FTETransferBean>() {
        @Override
        public FTETransferBean createFromParcel(Parcel in) {
            return new FTETransferBean(in);
        }

        @Override
        public FTETransferBean[] newArray(int size) {
            return new FTETransferBean[size];
        }
    };

}
