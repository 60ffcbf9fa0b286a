/*
 * Carries one deposit statement row and implements Parcelable by hand. writeToParcel writes the
 * seven fields in declaration order, and Creator reads them back in that same order. Reordering
 * either side without the other shifts every later value.
 */
package com.example.domain.newDeposits.model.model.statements

import android.os.Parcel
import android.os.Parcelable

data class DepositStatementModel(
    val id: String,
    val date: String,
    val type: String,
    val title: String,
    val amount: Double,
    val amountResult: Double,
    val currency: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositStatementModel> = Creator()
    }

    class Creator : Parcelable.Creator<DepositStatementModel> {
        /**
         * The !! on the four required Strings throws if the parcel holds null in that slot. Only
         * currency may come back null.
         */
        override fun createFromParcel(source: Parcel): DepositStatementModel = DepositStatementModel(
            id = source.readString()!!,
            date = source.readString()!!,
            type = source.readString()!!,
            title = source.readString()!!,
            amount = source.readDouble(),
            amountResult = source.readDouble(),
            currency = source.readString()
        )

        override fun newArray(size: Int): Array<DepositStatementModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(date)
        dest.writeString(type)
        dest.writeString(title)
        dest.writeDouble(amount)
        dest.writeDouble(amountResult)
        dest.writeString(currency)
    }
}
