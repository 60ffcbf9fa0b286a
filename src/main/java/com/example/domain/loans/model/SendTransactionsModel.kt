/*
 * Bundles a list of installment schemes, their texts and two optional strings for passing through
 * a Parcel. The list is written as a count followed by one flagged entry per element. CREATOR
 * rebuilds it by reading the same sequence in the same order.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class SendTransactionsModel(
    val schemes: List<InstallmentSchemesModel?>,
    val texts: TransactionsInstallmentTextModel,
    val amountTrans:String?,
    val ref:String?
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many flag-and-entry pairs follow; for [A,
        // null] the parcel holds 2, then 1 plus A's fields, then 0.
        parcel.writeInt(schemes.size)
        schemes.forEach {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // texts is non-null, so it gets no flag and the reader parses it unconditionally right
        // after the last list entry.
        texts.writeToParcel(parcel, flags)
        parcel.writeString(amountTrans)
        parcel.writeString(ref)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendTransactionsModel> {
        override fun createFromParcel(parcel: Parcel): SendTransactionsModel {
            return SendTransactionsModel(
                mutableListOf<InstallmentSchemesModel?>().also { schemes ->
                    repeat(parcel.readInt()) {
                        // A 0 flag adds null without consuming anything else; otherwise the nested
                        // CREATOR must read exactly what the entry wrote, or the following flag is
                        // misaligned.
                        schemes.add(
                            if (parcel.readInt() == 0) null
                            else InstallmentSchemesModel.CREATOR.createFromParcel(parcel)
                        )
                    }
                },
                TransactionsInstallmentTextModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SendTransactionsModel?> {
            return arrayOfNulls(size)
        }
    }
}
