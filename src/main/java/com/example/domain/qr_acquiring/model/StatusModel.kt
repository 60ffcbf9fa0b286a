/*
 * Describes an invoice transaction's status as display text, an operation status, an
 * InvoiceTransactionStatus value and a description, and moves all four through a Parcel as
 * strings.
 */
package com.example.domain.qr_acquiring.model

import android.os.Parcel
import android.os.Parcelable

data class StatusModel(
    val displayStatus: String,
    val operationStatus: String,
    val status: InvoiceTransactionStatus,
    val statusDescription: String
) : Parcelable {

    protected constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        InvoiceTransactionStatus.valueOf(parcel.readString()!!),
        parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayStatus)
        dest.writeString(operationStatus)
        // The enum is stored by its name, so the valueOf call on reading throws
        // IllegalArgumentException if the name is not a constant of InvoiceTransactionStatus.
        dest.writeString(status.name)
        dest.writeString(statusDescription)
    }

    class Creator : Parcelable.Creator<StatusModel> {
        override fun createFromParcel(parcel: Parcel) = StatusModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<StatusModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusModel> = Creator()
    }
}
