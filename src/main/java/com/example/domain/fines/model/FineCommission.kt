/*
 * Holds a fine payment's sum, commission, total, credit-money commission and payment fee as
 * strings, and makes them Parcelable by hand. writeToParcel writes the five values in constructor
 * order, and Creator reads them back positionally in that same order. Adding or reordering a
 * property needs both sides changed.
 */
package com.example.domain.fines.model

import android.os.Parcel
import android.os.Parcelable

data class FineCommission(
    val sum: String,
    val commission: String,
    val total: String,
    val commissionCreditMoney: String,
    val paymentFee: String
) :Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sum)
        parcel.writeString(commission)
        parcel.writeString(total)
        parcel.writeString(commissionCreditMoney)
        parcel.writeString(paymentFee)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FineCommission> = Creator()
    }

    class Creator : Parcelable.Creator<FineCommission> {
        override fun createFromParcel(parcel: Parcel): FineCommission {
            return FineCommission(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<FineCommission?> {
            return arrayOfNulls(size)
        }
    }
}
