/*
 * Wraps a list of ModelInfoVO so the whole list travels in one Parcel; writeTypedList writes each
 * element with ModelInfoVO.writeToParcel, and createTypedArrayList rebuilds them with
 * ModelInfoVO.CREATOR.
 */
package com.dalrerel.aiot.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ModelInfoVOList implements Parcelable {
    private List<ModelInfoVO> modelInfoVOS;

    public ModelInfoVOList() {

    }

    protected ModelInfoVOList(Parcel in) {
        // A null list is parceled as length -1 and comes back null, not empty.
        this.modelInfoVOS = in.createTypedArrayList(ModelInfoVO.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.modelInfoVOS);
    }

    /**
     * Returns the list reference itself, not a copy.
     */
    public List<ModelInfoVO> getModelInfoVOS() {
        return modelInfoVOS;
    }

    public void setModelInfoVOS(List<ModelInfoVO> modelInfoVOS) {
        this.modelInfoVOS = modelInfoVOS;
    }

    public static final Creator<ModelInfoVOList> CREATOR = new Creator<ModelInfoVOList>() {
        @Override
        public ModelInfoVOList createFromParcel(Parcel in) {
            return new ModelInfoVOList(in);
        }

        @Override
        public ModelInfoVOList[] newArray(int size) {
            return new ModelInfoVOList[size];
        }
    };
}
