/*
 * Carries a cooking notification's recipe, title, text and duration through an Android Parcel. The
 * Parcel keeps values only by position, so writeToParcel and the private constructor must use the
 * same field order. CREATOR rebuilds instances through that constructor.
 */
package com.dalrerel.aiot.common.entity

import android.os.Parcel
import android.os.Parcelable

data class CookNotifyInfoBean(
    val contentStr: String?,
    val crmName: String?,
    val duration: Int? ,
    val pid: String?,
    val recipeId: String?,
    val recipeName: String?,
    val title: String?,
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, so reordering either side
     * shifts every later value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a null duration, otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentStr)
        parcel.writeString(crmName)
        // Duration 30 writes 1 and then 30, while a null duration writes only 0; these match the
        // constructor's one or two reads.
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        parcel.writeString(pid)
        parcel.writeString(recipeId)
        parcel.writeString(recipeName)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CookNotifyInfoBean> {
            override fun createFromParcel(parcel: Parcel): CookNotifyInfoBean {
                return CookNotifyInfoBean(parcel)
            }

            override fun newArray(size: Int): Array<CookNotifyInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
