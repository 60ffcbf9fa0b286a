/*
 * Parcels one month's cashback withdrawal summary: the total, month, year and list of operations.
 * Every field is nullable, so each is written as a 0/1 presence int followed by the value when
 * present. The Parcel constructor reads them back in the same order: total, month, operations,
 * year.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class CashbackWithdrawalHistory(
    val amountTotal: Double?,
    val month: Int?,
    val operations: List<CashbackWithdrawalOperation>?,
    val year: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // Size followed by the operations, written without per-item markers
            val size = parcel.readInt()
            // The size that was read presizes the list; with size 0 the loop is skipped and an
            // empty, non-null list results, which is distinct from the null case.
            val list = ArrayList<CashbackWithdrawalOperation>(size)
            for (i in 0 until size) {
                // Each operation consumes its own fields from the shared parcel position, so items
                // come back in the order they were written.
                list.add(CashbackWithdrawalOperation.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amountTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amountTotal)
        }

        if (month == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(month)
        }

        if (operations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For two operations the stream is 1, 2, then both operations' fields; the count tells
            // the reader where the list ends and year begins.
            parcel.writeInt(operations.size)
            operations.forEach { it.writeToParcel(parcel, flags) }
        }

        if (year == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(year)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CashbackWithdrawalHistory> {
        override fun createFromParcel(parcel: Parcel): CashbackWithdrawalHistory {
            return CashbackWithdrawalHistory(parcel)
        }

        override fun newArray(size: Int): Array<CashbackWithdrawalHistory?> {
            return arrayOfNulls(size)
        }
    }
}
