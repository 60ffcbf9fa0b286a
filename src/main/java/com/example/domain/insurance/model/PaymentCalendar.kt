/*
 * Holds one payment calendar entry, an amount and a part count, both nullable, and parcels them as
 * flag-then-value pairs that PartPaymentOsago embeds inside its own parcel.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentCalendar(val partAmount: Double?, val parts: Int?) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
    )

    /**
     * Order must match the parcel constructor. For example, partAmount = 1500.0 and parts = null
     * writes 1, 1500.0, 0; the reader sees flag 1, reads the double, then sees flag 0 and leaves
     * parts null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        this@PaymentCalendar.partAmount?.let { writeInt(1); writeDouble(it) } ?: writeInt(0)
        this@PaymentCalendar.parts?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentCalendar> = object : Parcelable.Creator<PaymentCalendar> {
            override fun createFromParcel(parcel: Parcel): PaymentCalendar = PaymentCalendar(parcel)

            override fun newArray(size: Int): Array<PaymentCalendar?> = arrayOfNulls(size)
        }
    }
}
