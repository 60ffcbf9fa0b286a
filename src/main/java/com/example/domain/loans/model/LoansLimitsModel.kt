/*
 * Bundles a total and four named loan limits as nullable strings and makes them Parcelable. The
 * Parcel constructor reads five strings in the sequence writeToParcel emits them, so a mismatch
 * would silently shift values into the wrong fields rather than fail.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class LoansLimitsModel(
    val totalLimit: String?,
    val limitCard: String?,
    val limitPartPayment: String?,
    val limitInstalment: String?,
    val limitFastCash: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Amounts stay as text, so no number formatting or parsing happens here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalLimit)
        parcel.writeString(limitCard)
        parcel.writeString(limitPartPayment)
        parcel.writeString(limitInstalment)
        parcel.writeString(limitFastCash)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoansLimitsModel> {
        override fun createFromParcel(parcel: Parcel): LoansLimitsModel {
            return LoansLimitsModel(parcel)
        }

        override fun newArray(size: Int): Array<LoansLimitsModel?> {
            return arrayOfNulls(size)
        }
    }
}
