/*
 * Wraps a list of Transactions for Parcel transport. writeToParcel puts the list size first and
 * then lets each item write itself. The Parcel constructor reads that size and rebuilds the same
 * number of items through Transactions.CREATOR.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class QuickInstallTransactionsModel(
    val transactions: List<Transactions>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<Transactions>(size).apply {
                // Each item reads its own fields from the shared Parcel, so items must be read in
                // the same order and count in which they were written.
                repeat(size) {
                    add(Transactions.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(transactions.size)
        transactions.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuickInstallTransactionsModel> = object : Parcelable.Creator<QuickInstallTransactionsModel> {
            override fun createFromParcel(parcel: Parcel): QuickInstallTransactionsModel {
                return QuickInstallTransactionsModel(parcel)
            }

            override fun newArray(size: Int): Array<QuickInstallTransactionsModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
