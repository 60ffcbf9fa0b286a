/*
 * Carries a pair of nullable strings, light and dark, as a Parcelable; both directions handle them
 * in the same order, light first.
 */
package com.example.domain.more.model

import android.os.Parcel
import android.os.Parcelable

data class ButtonURL(
    val light: String?,
    val dark: String?
) : Parcelable {

    /**
     * Reads must follow the order writeToParcel uses; a null string round-trips because readString
     * can return null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(light)
        parcel.writeString(dark)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ButtonURL> {
        override fun createFromParcel(parcel: Parcel): ButtonURL {
            return ButtonURL(parcel)
        }

        override fun newArray(size: Int): Array<ButtonURL?> {
            return arrayOfNulls(size)
        }
    }

}
