/*
 * Parcelable holder for an action, alias, index, name and visibility flag. Strings are written
 * directly. The nullable Int and Boolean are each preceded by a presence int: 0 means null and 1
 * means a value follows. The Parcel constructor reads in exactly the write order, so reordering
 * either side shifts every later field.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class GreenCardResponseModel(
    val action: String?,
    val alias: String?,
    val index: Int?,
    val name: String?,
    val visible: Boolean?
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(alias)
        // An index of 5 is written as 1 then 5, while a null index is written as a lone 0 with no
        // value after it.
        if (index == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(index)
        }
        parcel.writeString(name)
        if (visible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, true as 1 and false as 0. The reader treats any
            // nonzero value as true.
            parcel.writeInt(if (visible) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GreenCardResponseModel> {
        override fun createFromParcel(parcel: Parcel): GreenCardResponseModel {
            return GreenCardResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<GreenCardResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
