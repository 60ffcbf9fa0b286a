/*
 * Carries one account transaction's full details between Android components as a Parcelable. The
 * secondary constructor rebuilds an instance by reading the parcel in exactly the order
 * writeToParcel writes it. Nested buttons, operation type, optional type and each status-history
 * entry use their own CREATOR and writeToParcel. Because values carry no tags, any change to field
 * order or nullability must be made in both methods together.
 */
package com.example.domain.business.statements

import android.os.Parcel
import android.os.Parcelable

/**
 * Every non-null String is read back with !!, so if one of those strings is null in the parcel,
 * rebuilding throws a NullPointerException.
 */
data class AccountTransactionDetails(
    val dateChanged: String,
    val dateCreated: String,
    val buttons: AccountTransactionButtons,
    val creditBankCode: String,
    val creditBankName: String,
    val creditIban: String,
    val creditName: String,
    val creditOkpo: String,
    val currency: String,
    val debitBankCode: String,
    val debitBankName: String,
    val debitIban: String,
    val debitName: String,
    val debitOkpo: String,
    val operationType: AccountTransactionOperationType,
    val type: AccountTransactionType?,
    val purpose: String,
    val statusHistory: List<AccountTransactionStatusHistory>,
    val sum: String,
    val sumUah: String,
    val fee: Double?,
    val equivalent: String?
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag, the list by its size.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        AccountTransactionButtons.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        AccountTransactionOperationType.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else AccountTransactionType.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        List(parcel.readInt()) { AccountTransactionStatusHistory.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here is matched one-to-one by a read in the constructor; swapping two writes
     * shifts every later value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateChanged)
        parcel.writeString(dateCreated)
        buttons.writeToParcel(parcel, flags)
        parcel.writeString(creditBankCode)
        parcel.writeString(creditBankName)
        parcel.writeString(creditIban)
        parcel.writeString(creditName)
        parcel.writeString(creditOkpo)
        parcel.writeString(currency)
        parcel.writeString(debitBankCode)
        parcel.writeString(debitBankName)
        parcel.writeString(debitIban)
        parcel.writeString(debitName)
        parcel.writeString(debitOkpo)
        operationType.writeToParcel(parcel, flags)
        // For a null type only the int 0 is written, so the reader sees 0 and never calls the
        // type's CREATOR.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            type.writeToParcel(parcel, flags)
        }
        parcel.writeString(purpose)
        // With three entries this writes 3 and then three records; an empty list writes 0 and
        // reads back as an empty list.
        parcel.writeInt(statusHistory.size)
        statusHistory.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(sum)
        parcel.writeString(sumUah)
        // A flag is needed because writeDouble cannot carry null; a fee of 12.5 is written as 1
        // followed by 12.5.
        if (fee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(fee)
        }
        // Unlike type and fee, equivalent gets no flag, because writeString stores null itself and
        // readString returns it.
        parcel.writeString(equivalent)
    }

    companion object CREATOR : Parcelable.Creator<AccountTransactionDetails> {
        override fun createFromParcel(parcel: Parcel): AccountTransactionDetails {
            return AccountTransactionDetails(parcel)
        }

        override fun newArray(size: Int): Array<AccountTransactionDetails?> {
            return arrayOfNulls(size)
        }
    }
}
