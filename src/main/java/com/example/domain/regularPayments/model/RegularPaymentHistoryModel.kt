/*
 * Wraps a list of statement models for parcelling. writeToParcel writes the list size and then
 * each item in turn, and the Parcel constructor reads the count and rebuilds that many items
 * through RegularPaymentStatementModel.createFromParcel.
 */
package com.example.domain.regularPayments.model

import android.os.Parcel
import android.os.Parcelable

data class RegularPaymentHistoryModel(val historyPayments: List<RegularPaymentStatementModel>):Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<RegularPaymentStatementModel>().apply {
            // The count must be read before any item. An empty list writes 0 and reads back as an
            // empty list, never null.
            val size = parcel.readInt()
            repeat(size) {
                this.add(RegularPaymentStatementModel.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(historyPayments.size)
        historyPayments.forEach { it.writeToParcel(parcel, flags) }

    }
    companion object CREATOR : Parcelable.Creator<RegularPaymentHistoryModel> {
        override fun createFromParcel(parcel: Parcel): RegularPaymentHistoryModel {
            return RegularPaymentHistoryModel(parcel)
        }

        override fun newArray(size: Int): Array<RegularPaymentHistoryModel?> {
            return arrayOfNulls(size)
        }
    }

}
