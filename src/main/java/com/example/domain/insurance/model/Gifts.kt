/*
 * Carries an optional gift name and url as a Parcelable. The Parcel constructor reads the two
 * strings in the same order that writeToParcel writes them, so both sides must change together.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class Gifts(
    val name: String?,
    val url: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The name is written first, so the first readString returns it.
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Gifts> {
        override fun createFromParcel(parcel: Parcel): Gifts {
            return Gifts(parcel)
        }

        override fun newArray(size: Int): Array<Gifts?> {
            return arrayOfNulls(size)
        }
    }
}
