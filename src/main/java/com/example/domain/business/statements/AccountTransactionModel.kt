/*
 * Holds one account transaction (credit and debit party details, dates, operation type, status and
 * amounts) and flattens it into an Android Parcel so it can pass between components. writeToParcel
 * writes the fields in a fixed sequence, and CREATOR.createFromParcel reads them back in exactly
 * that sequence. Both must change together, since a field added to one side only shifts every
 * later read.
 */
package com.example.domain.business.statements

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AccountTransactionModel(
    val code: String,
    val creditIban: String,
    val creditName: String,
    val creditOkpo: String,
    val currency: String,
    val dateChanged: String,
    val dateCreated: String,
    val dateTimeLong: Long,
    val debitIban: String,
    val debitName: String,
    val debitOkpo: String,
    val id: Int,
    val operationType: AccountTransactionOperationType,
    val purpose: String,
    val status: BusinessStatementStatus,
    val sum: Double,
    val sumUah: Double,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AccountTransactionModel> {
        /**
         * Each readString()!! throws if the parcel holds a null string; writeToParcel writes only
         * the non-null constructor values, so a parcel it produced never hits that. The operation
         * type and status are read in place, consuming exactly what their own writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel) = AccountTransactionModel(
            code = parcel.readString()!!,
            creditIban = parcel.readString()!!,
            creditName = parcel.readString()!!,
            creditOkpo = parcel.readString()!!,
            currency = parcel.readString()!!,
            dateChanged = parcel.readString()!!,
            dateCreated = parcel.readString()!!,
            dateTimeLong = parcel.readLong(),
            debitIban = parcel.readString()!!,
            debitName = parcel.readString()!!,
            debitOkpo = parcel.readString()!!,
            id = parcel.readInt(),
            operationType = AccountTransactionOperationType.createFromParcel(parcel),
            purpose = parcel.readString()!!,
            status = parcelableCreator<BusinessStatementStatus>().createFromParcel(parcel),
            sum = parcel.readDouble(),
            sumUah = parcel.readDouble(),
        )

        override fun newArray(size: Int): Array<AccountTransactionModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(code)
        dest.writeString(creditIban)
        dest.writeString(creditName)
        dest.writeString(creditOkpo)
        dest.writeString(currency)
        dest.writeString(dateChanged)
        dest.writeString(dateCreated)
        dest.writeLong(dateTimeLong)
        dest.writeString(debitIban)
        dest.writeString(debitName)
        dest.writeString(debitOkpo)
        dest.writeInt(id)
        // Nested values go inline with no class marker, which is why createFromParcel calls their
        // creators directly at this same position.
        operationType.writeToParcel(dest, flags)
        dest.writeString(purpose)
        status.writeToParcel(dest, flags)
        dest.writeDouble(sum)
        dest.writeDouble(sumUah)
    }
}
