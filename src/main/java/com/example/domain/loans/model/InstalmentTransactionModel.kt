/*
 * Holds installment limit data (limit, a list of transaction models, texts, flags and selected
 * transaction ids) and flattens it into a Parcel by hand. Each nullable non-string field is
 * preceded by a 0/1 presence int, and the Parcel constructor consumes the same ints in the same
 * order as writeToParcel. Adding or reordering a field therefore means changing both sides
 * together. Nested models are written without class information and are rebuilt through the
 * creator that parcelableCreator looks up.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class InstalmentTransactionModel(
    val limit: String?,
    val transactions: List<TransactionsInstallmentModel>?,
    val texts: LimitInstallmentTextModel?,
    val installmentMinSum: String?,
    val canEnterAmount: Boolean?,
    val available: Boolean?,
    val showAnimation: String?,
    val onFullLimit: Boolean?,
    val description: String?,
    val selectedTransactions: List<String>?
) : Parcelable {
    /**
     * A 0 flag yields null. Otherwise a size int follows, and that many
     * TransactionsInstallmentModel entries are rebuilt one after another, so an empty list arrives
     * as 1, 0 and comes back empty rather than null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val tmpSubCat = mutableListOf<TransactionsInstallmentModel>()
            repeat(parcel.readInt()) {
                tmpSubCat.add(parcelableCreator<TransactionsInstallmentModel>().createFromParcel(parcel))
            }
            tmpSubCat
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcelableCreator<LimitInstallmentTextModel>().createFromParcel(parcel)
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(limit)
        if (transactions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transactions.size)
            transactions.forEach { it.writeToParcel(parcel, flags) }
        }
        if (texts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            texts.writeToParcel(parcel, flags)
        }
        parcel.writeString(installmentMinSum)
        // Nullable Booleans use up to two ints: false is written as 1, 0, true as 1, 1, and null
        // as a single 0. The constructor's if expressions undo this.
        if (canEnterAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canEnterAmount) 1 else 0)
        }
        if (available == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (available) 1 else 0)
        }
        parcel.writeString(showAnimation)
        if (onFullLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (onFullLimit) 1 else 0)
        }
        parcel.writeString(description)
        // writeStringList records a null list itself, so no presence flag is written here, and
        // createStringArrayList reads it back.
        parcel.writeStringList(selectedTransactions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstalmentTransactionModel> {
        override fun createFromParcel(parcel: Parcel): InstalmentTransactionModel {
            return InstalmentTransactionModel(parcel)
        }

        override fun newArray(size: Int): Array<InstalmentTransactionModel?> {
            return arrayOfNulls(size)
        }
    }
}
