/*
 * Pairs a required range string with a required type string and parcels both in that order. The
 * reader must read them back in the same order.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

class PaymentSystem(
    val range: String,
    val type: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(range)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentSystem> {
        override fun createFromParcel(parcel: Parcel): PaymentSystem {
            return PaymentSystem(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaymentSystem?> {
            return arrayOfNulls(size)
        }
    }
}
