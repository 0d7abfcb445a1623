/*
 * Holds a weight option's id, display name and a selected flag, and implements Parcelable so
 * instances can pass through Android parcels.
 */
package com.dalrerel.aiot.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RecipeWeight implements Parcelable {

    private String weightId;
    private String weightStandardName;

    private boolean select;

    /**
     * Reads fields in the exact order writeToParcel writes them: id, name, then one byte in which
     * any nonzero value means selected. Changing either side alone shifts every later field. No
     * other constructor exists, so outside this package and subclasses, instances come from
     * CREATOR.
     */
    protected RecipeWeight(Parcel in) {
        weightId = in.readString();
        weightStandardName = in.readString();
        select = in.readByte() != 0;
    }

    public static final Creator<RecipeWeight> CREATOR = new Creator<RecipeWeight>() {
        @Override
        public RecipeWeight createFromParcel(Parcel in) {
            return new RecipeWeight(in);
        }

        @Override
        public RecipeWeight[] newArray(int size) {
            return new RecipeWeight[size];
        }
    };

    public String getWeightId() {
        return weightId;
    }

    public void setWeightId(String weightId) {
        this.weightId = weightId;
    }

    public String getWeightStandardName() {
        return weightStandardName;
    }

    public void setWeightStandardName(String weightStandardName) {
        this.weightStandardName = weightStandardName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(weightId);
        parcel.writeString(weightStandardName);
        // The flag travels as one byte, 1 or 0, which the constructor decodes with its != 0 check.
        parcel.writeByte((byte) (select ? 1 : 0));
    }
}
