/*
 * Holds a payment sum field with its maximum, name, entered value, message resource id and error
 * flag. It is parcelled by hand, and reads must follow the write order exactly.
 */
package com.example.domain.msbPayments.model

import android.os.Parcel
import android.os.Parcelable

data class IbanPaymentSumPayment(
    val max: Double,
    val name: String,
    val value: String? = null,
    val messageRes: Int = 0,
    val showError: Boolean = false
) : Parcelable {
    /**
     * Reads the values in the same order as writeToParcel; name is required, and a missing name
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(max)
        parcel.writeString(name)
        parcel.writeString(value)
        // A messageRes of 0, the default, is written and read back like any other int.
        parcel.writeInt(messageRes)
        parcel.writeInt(if (showError) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IbanPaymentSumPayment> {
        override fun createFromParcel(parcel: Parcel): IbanPaymentSumPayment {
            return IbanPaymentSumPayment(parcel)
        }

        override fun newArray(size: Int): Array<IbanPaymentSumPayment?> {
            return arrayOfNulls(size)
        }
    }
}
