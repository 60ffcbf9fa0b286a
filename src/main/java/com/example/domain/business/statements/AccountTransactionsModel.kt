/*
 * Carries a list of account transactions, with credit and debit totals, through an Android Parcel
 * and rebuilds it from one. writeToParcel and CREATOR must agree on order: first the count, then
 * each transaction, then sumCredit, then sumDebit.
 */
package com.example.domain.business.statements

import android.os.Parcel
import android.os.Parcelable

data class AccountTransactionsModel(
        val transactions: List<AccountTransactionModel>,
        val sumCredit: Double,
        val sumDebit: Double
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountTransactionsModel> = object : Parcelable.Creator<AccountTransactionsModel> {
            override fun createFromParcel(source: Parcel): AccountTransactionsModel = AccountTransactionsModel(
                    List(source.readInt()) { AccountTransactionModel.CREATOR.createFromParcel(source) },
                    source.readDouble(),
                    source.readDouble()
            )

            override fun newArray(size: Int): Array<AccountTransactionsModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size followed by the elements, without per-element null markers
        dest.writeInt(transactions.size)
        for (model in transactions) {
            model.writeToParcel(dest, flags)
        }
        // The sums come after the list, so the reader reaches them only after it has parsed every
        // transaction.
        dest.writeDouble(sumCredit)
        dest.writeDouble(sumDebit)
    }
}
