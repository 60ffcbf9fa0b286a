/*
 * Carries a deposit promo's amount, count string and step-promo flag between Android components as
 * a Parcelable. writeToParcel and Creator.createFromParcel must keep the same field order: amount,
 * cnt, then the flag.
 */
package com.example.domain.newDeposits.model

import android.os.Parcel
import android.os.Parcelable

data class DepositPromoObj(
    val amount: String,
    val cnt: String,
    val stepPromo: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(amount)
            writeString(cnt)
            // The Boolean travels as an Int: true writes 1, and on reading any nonzero value
            // becomes true.
            writeInt(if (stepPromo) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DepositPromoObj> {
        override fun createFromParcel(parcel: Parcel): DepositPromoObj {
            return DepositPromoObj(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DepositPromoObj?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositPromoObj> = Creator()
    }
}
