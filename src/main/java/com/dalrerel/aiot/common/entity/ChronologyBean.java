/*
 * A Parcelable dictionary entry. writeToParcel writes the label and then the value, and the Parcel
 * constructor reads them back in that same order, so the two methods must always change together.
 */
package com.dalrerel.aiot.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A dictionary entry of the server (e.g. an age range, "chronology"): its label and value.
 */
public class ChronologyBean implements Parcelable {
    private String dictLabel;
    private String dictValue;

    public String getDictLabel() {
        return dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    /**
     * Both fields are strings, so reading them in a different order than writeToParcel wrote them
     * would swap label and value without any error.
     */
    protected ChronologyBean(Parcel in) {
        dictLabel = in.readString();
        dictValue = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dictLabel);
        dest.writeString(dictValue);
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled contents hold no file descriptors.
        return 0;
    }

    public static final Creator<ChronologyBean> CREATOR = new Creator<ChronologyBean>() {
        @Override
        public ChronologyBean createFromParcel(Parcel in) {
            return new ChronologyBean(in);
        }

        @Override
        public ChronologyBean[] newArray(int size) {
            return new ChronologyBean[size];
        }
    };
}
