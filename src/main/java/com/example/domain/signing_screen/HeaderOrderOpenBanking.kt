/*
 * Holds three optional display strings and flattens them into an Android Parcel and back.
 * writeToParcel and CREATOR.createFromParcel must visit icon, text and textAlign in the same
 * order, because the parcel stores the values by position and not by name.
 */
package com.example.domain.signing_screen

import android.os.Parcel
import android.os.Parcelable

data class HeaderOrderOpenBanking(
    val icon: String?,
    val text: String?,
    val textAlign: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(text)
        parcel.writeString(textAlign)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeaderOrderOpenBanking> {
        override fun createFromParcel(parcel: Parcel): HeaderOrderOpenBanking {
            // Each readString call maps to a constructor parameter by position, and a null written
            // by writeString reads back as null.
            return HeaderOrderOpenBanking(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HeaderOrderOpenBanking?> {
            return arrayOfNulls(size)
        }
    }
}
