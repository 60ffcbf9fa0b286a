/*
 * Holds one banner entry, with nullable order, url, name and deepLink strings, and serializes it
 * through Android's Parcel. Values are written and read back strictly by position, so the field
 * order in writeToParcel must match the constructor.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class LoansBannersModel(
    val order: String?,
    val url: String?,
    val name: String?,
    val deepLink: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Null strings survive the round trip, because writeString accepts null and readString returns
     * it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(order)
        parcel.writeString(url)
        parcel.writeString(name)
        parcel.writeString(deepLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoansBannersModel> {
        override fun createFromParcel(parcel: Parcel): LoansBannersModel {
            return LoansBannersModel(parcel)
        }

        override fun newArray(size: Int): Array<LoansBannersModel?> {
            return arrayOfNulls(size)
        }
    }
}
