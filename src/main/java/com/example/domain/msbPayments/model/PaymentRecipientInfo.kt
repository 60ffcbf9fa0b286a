/*
 * Parcelable payment recipient, written and read field by field in the order name, iban,
 * edrpouFieldValue, isPassport.
 */
package com.example.domain.msbPayments.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentRecipientInfo(
    val name: String,
    val iban: String,
    val edrpouFieldValue: String,
    val isPassport: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(iban)
        dest.writeString(edrpouFieldValue)
        // The flag is stored as an int, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        dest.writeInt(if (isPassport) 1 else 0)
    }

    class Creator : Parcelable.Creator<PaymentRecipientInfo> {
        override fun createFromParcel(parcel: Parcel): PaymentRecipientInfo {
            // The reads follow the write order, and a null for any of the three strings throws at
            // its !! check.
            return PaymentRecipientInfo(
                name = parcel.readString()!!,
                iban = parcel.readString()!!,
                edrpouFieldValue = parcel.readString()!!,
                isPassport = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<PaymentRecipientInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentRecipientInfo> = Creator()
    }
}
