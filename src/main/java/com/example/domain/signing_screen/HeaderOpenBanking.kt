/*
 * Wraps a single nullable text so it can travel in a Parcel, and is used as a nested value inside
 * ContextOpenBanking.
 */
package com.example.domain.signing_screen

import android.os.Parcel
import android.os.Parcelable

data class HeaderOpenBanking(
    val text: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeaderOpenBanking> {
        override fun createFromParcel(parcel: Parcel): HeaderOpenBanking {
            // A null text round-trips as null, because writeString and readString carry null
            // themselves.
            return HeaderOpenBanking(parcel.readString())
        }

        override fun newArray(size: Int): Array<HeaderOpenBanking?> {
            return arrayOfNulls(size)
        }
    }
}
