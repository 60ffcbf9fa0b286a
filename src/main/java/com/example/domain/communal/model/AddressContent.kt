/*
 * Address record that can be passed between Android components as a Parcelable, written and read
 * field by field in one fixed order.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class AddressContent(
    val addressHousehold: String,
    val alias: String?,
    val hos: String,
    val code: String
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them. Only alias may be null, and the
     * other three use !!, so a null in those slots throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressHousehold)
        dest.writeString(alias)
        dest.writeString(hos)
        dest.writeString(code)
    }

    /**
     * As a companion named CREATOR it is the static field Android looks up when it rebuilds this
     * type from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AddressContent> {
        override fun createFromParcel(parcel: Parcel): AddressContent {
            return AddressContent(parcel)
        }

        override fun newArray(size: Int): Array<AddressContent?> {
            return arrayOfNulls(size)
        }
    }
}
