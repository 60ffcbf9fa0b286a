/*
 * Holds five nullable display strings and parcels them by hand, so writeToParcel and
 * Creator.createFromParcel must keep the same field order; the values are read back by position
 * only.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class TransactionsInstallmentTextModel(
    val title: String?,
    val transfer: String?,
    val countPayments: String?,
    val payments: String?,
    val button: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(transfer)
        parcel.writeString(countPayments)
        parcel.writeString(payments)
        parcel.writeString(button)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TransactionsInstallmentTextModel> {
        /**
         * Each readString may return null, which matches the nullable properties, so no null
         * checks are needed here.
         */
        override fun createFromParcel(parcel: Parcel): TransactionsInstallmentTextModel =
            TransactionsInstallmentTextModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<TransactionsInstallmentTextModel?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * A static CREATOR field is required for Android to rebuild this object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionsInstallmentTextModel> = Creator()
    }
}
