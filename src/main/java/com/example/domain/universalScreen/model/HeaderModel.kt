/*
 * Carries one header string through an Android Parcel, written and read back as a single string.
 */
package com.example.domain.universalScreen.model

import android.os.Parcel
import android.os.Parcelable

data class HeaderModel(
    val text: String,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HeaderModel> {
        override fun createFromParcel(parcel: Parcel) = HeaderModel(parcel)

        override fun newArray(size: Int): Array<HeaderModel?> = arrayOfNulls(size)
    }
}
