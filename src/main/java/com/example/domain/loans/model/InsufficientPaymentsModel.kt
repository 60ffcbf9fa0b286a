/*
 * Carries a header text and a body text and passes them through a Parcel as two strings. The
 * Parcel constructor reads them back in the order writeToParcel writes them.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class InsufficientPaymentsModel(
    val textHeader:String?,
    val textBody: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(textHeader)
        parcel.writeString(textBody)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsufficientPaymentsModel> {
        override fun createFromParcel(parcel: Parcel): InsufficientPaymentsModel {
            return InsufficientPaymentsModel(parcel)
        }

        override fun newArray(size: Int): Array<InsufficientPaymentsModel?> {
            return arrayOfNulls(size)
        }
    }
}
