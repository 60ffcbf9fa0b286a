/*
 * Carries a promotion's optional header and body text and moves them through an Android Parcel as
 * two strings, header first.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class OsagoPromotion(
    val headerText: String?,
    val text: String?
) : Parcelable {
    /**
     * The reads follow writeToParcel's order, and swapping either side would put the body into
     * headerText. A null string is restored as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerText)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OsagoPromotion> {
        override fun createFromParcel(parcel: Parcel): OsagoPromotion {
            return OsagoPromotion(parcel)
        }

        override fun newArray(size: Int): Array<OsagoPromotion?> {
            return arrayOfNulls(size)
        }
    }
}
