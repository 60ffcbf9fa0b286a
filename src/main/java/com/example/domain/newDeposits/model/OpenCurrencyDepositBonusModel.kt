/*
 * Holds a currency deposit bonus: minimum amount, name, interest rate and type, passed between
 * Android components as a Parcelable. writeToParcel writes the four fields in a fixed order, and
 * the Parcel constructor reads them back in that same order.
 */
package com.example.domain.newDeposits.model

import android.os.Parcel
import android.os.Parcelable

data class OpenCurrencyDepositBonusModel(
    val minAmount: Double,
    val name: String,
    val rateInterest: Double,
    val type: String
) : Parcelable {
    /**
     * Reading must follow the order used by writeToParcel; the non-null assertions throw if either
     * string is read back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(minAmount)
        parcel.writeString(name)
        parcel.writeDouble(rateInterest)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpenCurrencyDepositBonusModel> {
        override fun createFromParcel(parcel: Parcel): OpenCurrencyDepositBonusModel {
            return OpenCurrencyDepositBonusModel(parcel)
        }

        override fun newArray(size: Int): Array<OpenCurrencyDepositBonusModel?> {
            return arrayOfNulls(size)
        }
    }
}
