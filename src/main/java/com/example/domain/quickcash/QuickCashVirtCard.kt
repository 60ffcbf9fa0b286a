/*
 * Holds four nullable strings and parcels them in a fixed order: txt1, txt2, txt3, header.
 */
package com.example.domain.quickcash

import android.os.Parcel
import android.os.Parcelable

data class QuickCashVirtCard(
    val txt1: String?,
    val txt2: String?,
    val txt3: String?,
    val header: String?
):Parcelable {
    /**
     * Reads no presence flag of its own. QuickCashChoiceTxt writes the flag and calls this
     * constructor directly, so reading starts at the first string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(txt1)
        parcel.writeString(txt2)
        parcel.writeString(txt3)
        parcel.writeString(header)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuickCashVirtCard> {
        override fun createFromParcel(parcel: Parcel): QuickCashVirtCard {
            return QuickCashVirtCard(parcel)
        }

        override fun newArray(size: Int): Array<QuickCashVirtCard?> {
            return arrayOfNulls(size)
        }
    }
}
