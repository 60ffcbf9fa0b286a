/*
 * Parcelable carrying a single non-null message string, written with writeString and read back by
 * the Parcel constructor.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class InsureEmail(
    val message: String,
) : Parcelable {
    /**
     * The !! throws a NullPointerException if a null string sits at this position, because message
     * cannot be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsureEmail> {
        override fun createFromParcel(parcel: Parcel): InsureEmail {
            return InsureEmail(parcel)
        }

        override fun newArray(size: Int): Array<InsureEmail?> {
            return arrayOfNulls(size)
        }
    }
}
