/*
 * Parcelable pair of a title and an HTML body string, both nullable, written and read back in that
 * order.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class GetInfoInstallmentModel(
    val title: String?,
    val infoBodyHtml: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The order must match the Parcel constructor: title first, then infoBodyHtml. Swapping one
     * side alone would swap the values when unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(infoBodyHtml)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetInfoInstallmentModel> {
        override fun createFromParcel(parcel: Parcel): GetInfoInstallmentModel {
            return GetInfoInstallmentModel(parcel)
        }

        override fun newArray(size: Int): Array<GetInfoInstallmentModel?> {
            return arrayOfNulls(size)
        }
    }
}
