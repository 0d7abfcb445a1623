/*
 * A Parcelable label for favourites. A label built from a name alone has a null id, while one read
 * from a parcel gets both fields. The parcel carries the id and then the name, in the same order
 * on write and on read.
 */
package com.dalrerel.aiot.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A label the user files favourites under.
 */
public class FavoriteLabel implements Parcelable {
    private String labelId;
    private String labelName;

    /**
     * A new label, not yet saved (it has no id).
     */
    public FavoriteLabel(String labelName) {
        // labelId stays null here. writeString accepts null and readString gives null back, so an
        // unsaved label survives parcelling with no id.
        this.labelName = labelName;
    }

    /**
     * Must read in the same order that writeToParcel writes, id then name, or the two strings
     * swap.
     */
    protected FavoriteLabel(Parcel in) {
        labelId = in.readString();
        labelName = in.readString();
    }

    public String getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(labelId);
        dest.writeString(labelName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FavoriteLabel> CREATOR = new Creator<FavoriteLabel>() {
        @Override
        public FavoriteLabel createFromParcel(Parcel in) {
            return new FavoriteLabel(in);
        }

        @Override
        public FavoriteLabel[] newArray(int size) {
            return new FavoriteLabel[size];
        }
    };
}
