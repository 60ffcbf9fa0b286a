/*
 * Wraps one nullable text string and moves it through a Parcel with a single writeString and a
 * matching readString. CREATOR rebuilds the object through the parcel constructor.
 */
package com.example.domain.signing_screen

import android.os.Parcel
import android.os.Parcelable

data class SubTiitleOpenBanking(
    val text: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubTiitleOpenBanking> {
        override fun createFromParcel(parcel: Parcel): SubTiitleOpenBanking {
            return SubTiitleOpenBanking(parcel)
        }

        override fun newArray(size: Int): Array<SubTiitleOpenBanking?> {
            return arrayOfNulls(size)
        }
    }
}
