/*
 * Wraps one bean with a selection flag and makes the pair Parcelable. writeToParcel writes the
 * flag and then the bean, the Parcel constructor reads them back in that same order, and CREATOR
 * rebuilds instances from a Parcel.
 */
package com.dalrerel.aiot.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrerel.aiot.common.entity.ChronologyBean;
import com.dalrerel.aiot.common.entity.DictionaryBean;

public class Dictionary  implements Parcelable {

    public boolean isSelect;
    public ChronologyBean dictionaryBean;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag goes out as byte 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.dictionaryBean, flags);
    }

    public Dictionary() {
    }

    /**
     * Reads must follow the write order exactly, flag first and bean second, because Parcel values
     * are positional.
     */
    protected Dictionary(Parcel in) {
        this.isSelect = in.readByte() != 0;
        this.dictionaryBean = in.readParcelable(DictionaryBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Dictionary> CREATOR = new Parcelable.Creator<Dictionary>() {
        @Override
        public Dictionary createFromParcel(Parcel source) {
            return new Dictionary(source);
        }

        @Override
        public Dictionary[] newArray(int size) {
            return new Dictionary[size];
        }
    };
}
