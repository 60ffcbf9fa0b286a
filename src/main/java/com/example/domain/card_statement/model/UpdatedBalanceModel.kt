/*
 * Holds a card's balances, credit limit, optional currency and hash pan, and flattens them into an
 * Android Parcel and back. The field order in writeToParcel and createFromParcel must match
 * exactly, or values land in the wrong fields.
 */
package com.example.domain.card_statement.model

import android.os.Parcel
import android.os.Parcelable

data class UpdatedBalanceModel(
        val balanceAvailable: Double, // available balance
        val balanceLedger: Double, // current balance
        val balanceTarget: Double, // target balance
        val creditLimit: Double, // amount of credit limit
        val currency: Int?,
        val hashPan: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(balanceAvailable)
        dest.writeDouble(balanceLedger)
        dest.writeDouble(balanceTarget)
        dest.writeDouble(creditLimit)
        // presence marker, followed by the value when currency is set
        dest.writeInt(currency.run { this?.let { 1 } ?: 0 })
        // Nothing is written here when currency is null, so the parcel holds only the 0 marker for
        // it.
        currency?.let { dest.writeInt(it) }
        dest.writeString(hashPan)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UpdatedBalanceModel> {
        override fun createFromParcel(source: Parcel): UpdatedBalanceModel {
            // Four doubles are read, then the marker: 0 gives null and reads nothing more, while
            // any other value triggers a second readInt; for example, currency 5 was written as 1
            // then 5.
            return UpdatedBalanceModel(
                    source.readDouble(),
                    source.readDouble(),
                    source.readDouble(),
                    source.readDouble(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString()
            )
        }

        override fun newArray(size: Int): Array<UpdatedBalanceModel?> {
            return arrayOfNulls(size)
        }

    }
}
