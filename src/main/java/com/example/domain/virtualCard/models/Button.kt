/*
 * Describes a button with a label, two hyperlinks, an action, optional data and a next value. It
 * goes through a Parcel by writing the six strings in declaration order, and the Parcel
 * constructor reads them back in that same order.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class Button(
    val text: String,
    val hyperlinkLight: String,
    val hyperlinkDark: String,
    val action: String,
    val data: String?,
    val next: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!
    ) { }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(hyperlinkLight)
        dest.writeString(hyperlinkDark)
        dest.writeString(action)
        dest.writeString(data)
        dest.writeString(next)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Button> {
        override fun createFromParcel(parcel: Parcel): Button {
            return Button(parcel)
        }

        override fun newArray(size: Int): Array<Button?> {
            return arrayOfNulls(size)
        }
    }
}
