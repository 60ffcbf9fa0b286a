/*
 * Carries an instalment plan (amount per part, number of parts and a list of calendar entries) and
 * passes it between Android components as a Parcelable. Each nullable field is written as an int
 * flag, 1 for present and 0 for null, followed by its value when present. The parcel constructor
 * reads the same flags in the same order, so writeToParcel and the constructor must change
 * together. Calendar entries are written by PaymentCalendar itself and read back through its
 * CREATOR.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class PartPaymentOsago(val partAmount: Double?, val parts: Int?,
                            val paymentCalendar: List<PaymentCalendar?>?) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },// partAmount
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },// parts
            parcel.readInt().takeIf {it != 0 }?.run { parcel.run {
                val size = readInt()
                ArrayList<PaymentCalendar?>(size).apply {
                    for (_i in 0 until size) {
                        // Each element has its own presence flag, so a null entry in the list
                        // reads back as null without shifting the entries after it.
                        this.add(readInt().takeIf { it != 0 }?.run { PaymentCalendar.CREATOR.createFromParcel(parcel) })
                    }
                }
            } }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            this@PartPaymentOsago.partAmount?.let { it ->
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)

            this@PartPaymentOsago.parts?.let { it ->
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            this@PartPaymentOsago.paymentCalendar?.let { t ->
                writeInt(1)
                writeInt(t.size)
                // For each element this writes 1 followed by the entry's own fields, or only 0 for
                // a null entry. The size written above counts null entries too, which matches the
                // reader's loop.
                t.forEach { it?.let { calendar -> writeInt(1); calendar.writeToParcel(dest, flags) } ?: writeInt(0) }
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartPaymentOsago> = object : Parcelable.Creator<PartPaymentOsago> {
            override fun createFromParcel(parcel: Parcel): PartPaymentOsago = PartPaymentOsago(parcel)

            override fun newArray(size: Int): Array<PartPaymentOsago?> = arrayOfNulls(size)
        }
    }
}
