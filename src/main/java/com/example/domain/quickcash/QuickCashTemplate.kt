/*
 * Carries two nullable strings through a Parcel; the constructor reads them in exactly the order
 * writeToParcel writes them.
 */
package com.example.domain.quickcash

import android.os.Parcel
import android.os.Parcelable

data class QuickCashTemplate(
    val docUrl: String?,
    val ticket: String?
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * writeString stores null and readString returns it as null, so these strings need no presence
     * flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(docUrl)
        parcel.writeString(ticket)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuickCashTemplate> {
        override fun createFromParcel(parcel: Parcel): QuickCashTemplate {
            return QuickCashTemplate(parcel)
        }

        override fun newArray(size: Int): Array<QuickCashTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
