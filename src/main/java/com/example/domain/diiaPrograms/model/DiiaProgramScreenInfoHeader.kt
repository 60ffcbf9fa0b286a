/*
 * Holds a header's text and optional background color. It writes them to a Parcel as two strings
 * in a fixed order, and the Parcel constructor reads them back in that same order.
 */
package com.example.domain.diiaPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class DiiaProgramScreenInfoHeader(
    val text: String,
    val colorBackground: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(colorBackground)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiiaProgramScreenInfoHeader> {
        override fun createFromParcel(parcel: Parcel): DiiaProgramScreenInfoHeader {
            return DiiaProgramScreenInfoHeader(parcel)
        }

        override fun newArray(size: Int): Array<DiiaProgramScreenInfoHeader?> {
            return arrayOfNulls(size)
        }
    }
}
