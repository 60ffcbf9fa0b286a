/*
 * Holds an optional list of CashbackWithdrawalHistory entries and an optional total, and
 * serializes both into a Parcel. A non-null list is written as a flag, a count, then each entry
 * through that entry's own writeToParcel. The Creator reads the count and calls
 * CashbackWithdrawalHistory.CREATOR that many times. The order must match, because the total's
 * flag is reached only after every list entry has been consumed.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class SmartCashbackWithdrawalHistory(
    val history: List<CashbackWithdrawalHistory>?,
    val totalWithdrawn: Double?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag: 0 = null, 1 = present
        if (history == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count tells the reader how many entries to rebuild. An empty list writes 1 then
            // 0 and comes back as an empty list, not null.
            dest.writeInt(history.size)
            for (item in history) {
                item.writeToParcel(dest, flags)
            }
        }
        if (totalWithdrawn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(totalWithdrawn)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SmartCashbackWithdrawalHistory> {
        override fun createFromParcel(parcel: Parcel): SmartCashbackWithdrawalHistory {
            val history = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is sized from the count. For two entries the Parcel holds 1, 2, entry,
                // entry.
                val list = ArrayList<CashbackWithdrawalHistory>(size)
                for (i in 0 until size) {
                    list.add(CashbackWithdrawalHistory.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // This flag is read only after all list entries have been read.
            val totalWithdrawn = if (parcel.readInt() == 0) null else parcel.readDouble()
            return SmartCashbackWithdrawalHistory(history, totalWithdrawn)
        }

        override fun newArray(size: Int): Array<SmartCashbackWithdrawalHistory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmartCashbackWithdrawalHistory> = Creator()
    }
}
