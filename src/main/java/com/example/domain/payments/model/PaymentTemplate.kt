/*
 * Parcelable holder of a template name and two card fields, written and read as three strings in a
 * fixed order.
 */
package com.example.domain.payments.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentTemplate(
    var name: String?,
    val receiverPan: String?,
    val hashPan: String?
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them, so changing one side
     * without the other shifts every value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(receiverPan)
        parcel.writeString(hashPan)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the parcel machinery can find it and rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PaymentTemplate> {
        override fun createFromParcel(parcel: Parcel): PaymentTemplate {
            return PaymentTemplate(parcel)
        }

        override fun newArray(size: Int): Array<PaymentTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
