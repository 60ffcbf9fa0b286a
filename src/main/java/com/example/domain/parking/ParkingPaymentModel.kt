/*
 * Carries a single nullable payment id through a Parcel. Parcel's writeString and readString
 * accept null themselves, so no presence flag is written, and with only one field the write and
 * read order match trivially.
 */
package com.example.domain.parking

import android.os.Parcel
import android.os.Parcelable

data class ParkingPaymentModel(
    val paymentId: String?,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(paymentId)
    }

    companion object CREATOR : Parcelable.Creator<ParkingPaymentModel> {
        override fun createFromParcel(parcel: Parcel): ParkingPaymentModel = with(parcel) {
            ParkingPaymentModel(
                paymentId = readString(),
            )
        }

        override fun newArray(size: Int): Array<ParkingPaymentModel?> = arrayOfNulls(size)
    }
}
