/*
 * Carries four nullable text fields of an active loan between Android components by flattening
 * them into a Parcel and rebuilding them through the CREATOR companion, so the write order must
 * match the read order exactly.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class ActiveLoanRequisites(
    val iban: String?,
    val ipn: String?,
    val fio: String?,
    val destination: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iban)
        parcel.writeString(ipn)
        parcel.writeString(fio)
        parcel.writeString(destination)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActiveLoanRequisites> {
        /**
         * Strings are read by position only, so swapping two writes would silently swap fields
         * rather than fail.
         */
        override fun createFromParcel(parcel: Parcel): ActiveLoanRequisites = ActiveLoanRequisites(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ActiveLoanRequisites?> = arrayOfNulls(size)
    }
}
