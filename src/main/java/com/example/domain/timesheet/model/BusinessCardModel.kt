/*
 * Parcelable pair of position and url strings, both defaulting to empty, so the card can pass
 * between Android components.
 */
package com.example.domain.timesheet.model

import android.os.Parcel
import android.os.Parcelable

data class BusinessCardModel(
        val position: String = "",
        val url: String = ""
) : Parcelable {
    /**
     * Reads position then url, matching the write order; swapping either side would swap the two
     * values, and a null string throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(position)
            writeString(url)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusinessCardModel> {
        override fun createFromParcel(parcel: Parcel): BusinessCardModel {
            return BusinessCardModel(parcel)
        }

        override fun newArray(size: Int): Array<BusinessCardModel?> {
            return arrayOfNulls(size)
        }
    }
}
