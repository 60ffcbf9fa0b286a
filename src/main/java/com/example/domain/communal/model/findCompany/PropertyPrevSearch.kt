/*
 * Parcelable record of a previous search entry, whose constructor reads fields in exactly the
 * order writeToParcel writes them.
 */
package com.example.domain.communal.model.findCompany

import android.os.Parcel
import android.os.Parcelable

data class PropertyPrevSearch(
    val isMacro: Boolean,
    val alias: String?,
    val hintId: Int,
    val type: String,
    val value: String?,
    val count: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isMacro) 1 else 0)
        parcel.writeString(alias)
        parcel.writeInt(hintId)
        parcel.writeString(type)
        parcel.writeString(value)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PropertyPrevSearch> {
        override fun createFromParcel(parcel: Parcel): PropertyPrevSearch {
            return PropertyPrevSearch(parcel)
        }

        override fun newArray(size: Int): Array<PropertyPrevSearch?> {
            return arrayOfNulls(size)
        }
    }
}
