/*
 * Parcels a single cashback withdrawal entry with an optional amount, date and text. The amount
 * carries a 0/1 presence marker because a primitive double cannot encode null. The two strings
 * rely on writeString and readString handling null directly.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class CashbackWithdrawalOperation(
        val amount: Double?,
        val date: String?,
        val text: String?
) : Parcelable {
    /**
     * The read order must mirror writeToParcel: marker, optional amount, date, then text.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(date)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CashbackWithdrawalOperation> {
        override fun createFromParcel(parcel: Parcel): CashbackWithdrawalOperation {
            return CashbackWithdrawalOperation(parcel)
        }

        override fun newArray(size: Int): Array<CashbackWithdrawalOperation?> {
            return arrayOfNulls(size)
        }
    }
}
