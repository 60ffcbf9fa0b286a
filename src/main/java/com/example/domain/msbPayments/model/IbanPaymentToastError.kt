/*
 * Holds a toast error's message, regex and display flag. It is parcelled by hand in a fixed order,
 * and nested parcelling in IbanPaymentInfoField depends on that order.
 */
package com.example.domain.msbPayments.model

import android.os.Parcel
import android.os.Parcelable

data class IbanPaymentToastError(
    val message: String,
    val regex: String,
    val showError: Boolean = false
) : Parcelable {
    /**
     * Both strings must be present, so a null read throws; the flag is true for any non-zero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(regex)
        parcel.writeInt(if (showError) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IbanPaymentToastError> {
        override fun createFromParcel(parcel: Parcel): IbanPaymentToastError {
            return IbanPaymentToastError(parcel)
        }

        override fun newArray(size: Int): Array<IbanPaymentToastError?> {
            return arrayOfNulls(size)
        }
    }
}
