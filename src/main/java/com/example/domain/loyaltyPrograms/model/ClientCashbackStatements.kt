/*
 * Holds a statement made of three optional texts and an optional list of cashback transactions,
 * and copies it to and from an Android Parcel. The list is written as a presence flag and a count,
 * followed by each transaction's own fields inline. createFromParcel mirrors this, reading each
 * element through ClientCashbackTransaction.CREATOR.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class ClientCashbackStatements(
    val condition: String?,
    val description: String?,
    val title: String?,
    val transactions: List<ClientCashbackTransaction>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(condition)
        parcel.writeString(description)
        parcel.writeString(title)
        // A null list writes only 0, while an empty list writes 1 and then size 0, so the two
        // cases stay distinct after a round trip.
        if (transactions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transactions.size)
            for (transaction in transactions) {
                // Elements carry no flag of their own, which matches the list type's non-null
                // elements.
                transaction.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClientCashbackStatements> = Creator()
    }

    class Creator : Parcelable.Creator<ClientCashbackStatements> {
        override fun createFromParcel(parcel: Parcel): ClientCashbackStatements {
            val condition = parcel.readString()
            val description = parcel.readString()
            val title = parcel.readString()
            val transactions: ArrayList<ClientCashbackTransaction>?
            if (parcel.readInt() == 0) {
                transactions = null
            } else {
                val size = parcel.readInt()
                // The list is sized to the count, and the loop takes exactly size records from the
                // parcel in sequence.
                transactions = ArrayList(size)
                for (i in 0 until size) {
                    transactions.add(ClientCashbackTransaction.CREATOR.createFromParcel(parcel))
                }
            }
            return ClientCashbackStatements(condition, description, title, transactions)
        }

        override fun newArray(size: Int): Array<ClientCashbackStatements?> {
            return arrayOfNulls(size)
        }
    }
}
