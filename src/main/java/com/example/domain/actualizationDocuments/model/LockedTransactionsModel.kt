/*
 * Wraps an optional list of LockTransactionModel and parcels it as a presence flag, an element
 * count, and each transaction written inline by its own writeToParcel. CREATOR reverses these
 * steps in the same order.
 */
package com.example.domain.actualizationDocuments.model

import android.os.Parcel
import android.os.Parcelable

data class LockedTransactionsModel(
    val transactions: List<LockTransactionModel>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (transactions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Two transactions produce 1, 2, and then both transaction bodies; the count tells the
            // reader how many bodies to consume.
            dest.writeInt(transactions.size)
            for (transaction in transactions) {
                transaction.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<LockedTransactionsModel> {
        override fun createFromParcel(parcel: Parcel): LockedTransactionsModel {
            val transactions: List<LockTransactionModel>?
            if (parcel.readInt() == 0) {
                transactions = null
            } else {
                // The size read from the parcel sets the initial capacity, and each element is
                // rebuilt by LockTransactionModel's creator from the current position.
                val size = parcel.readInt()
                val list = ArrayList<LockTransactionModel>(size)
                for (i in 0 until size) {
                    list.add(LockTransactionModel.CREATOR.createFromParcel(parcel))
                }
                transactions = list
            }
            return LockedTransactionsModel(
                transactions = transactions,
            )
        }

        override fun newArray(size: Int): Array<LockedTransactionsModel?> {
            return arrayOfNulls(size)
        }

    }
}
