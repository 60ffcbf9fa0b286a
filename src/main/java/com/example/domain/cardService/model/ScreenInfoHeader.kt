/*
 * Holds a screen header's icon link, title and subtitle as optional strings and makes them
 * Parcelable, with CREATOR reading the fields back in the order writeToParcel writes them.
 */
package com.example.domain.cardService.model

import android.os.Parcel
import android.os.Parcelable

data class ScreenInfoHeader(
    val iconLink: String?,
    val textTitle: String?,
    val textSubtitle: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iconLink)
        dest.writeString(textTitle)
        dest.writeString(textSubtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScreenInfoHeader> {
        override fun createFromParcel(parcel: Parcel): ScreenInfoHeader {
            // The positional arguments rely on the read order matching the write order: iconLink,
            // textTitle, textSubtitle.
            return ScreenInfoHeader(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ScreenInfoHeader?> {
            return arrayOfNulls(size)
        }
    }

}
