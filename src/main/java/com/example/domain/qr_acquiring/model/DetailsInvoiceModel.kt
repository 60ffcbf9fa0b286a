/*
 * Holds one invoice transaction's details and moves them through an Android Parcel using
 * hand-written Parcelable code. writeToParcel and createFromParcel must walk all sixteen fields in
 * the same order and with the same types, or values shift into the wrong properties.
 */
package com.example.domain.qr_acquiring.model

import android.os.Parcel
import android.os.Parcelable

data class DetailsInvoiceModel(
    val amount: String,
    val authorizationCode: String,
    val count: Int,
    val currency: String,
    val date: String,
    val details: String,
    val id: Int,
    val invoiceId: Int,
    val message: String,
    val operationStatus: String,
    val pan: String,
    val rrn: String,
    val status: InvoiceTransactionStatus,
    val statusDescription: String,
    val tranId: String,
    val cancel: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeString(authorizationCode)
        dest.writeInt(count)
        dest.writeString(currency)
        dest.writeString(date)
        dest.writeString(details)
        dest.writeInt(id)
        dest.writeInt(invoiceId)
        dest.writeString(message)
        dest.writeString(operationStatus)
        dest.writeString(pan)
        dest.writeString(rrn)
        // The enum is written by its name so createFromParcel can restore it with valueOf, which
        // throws if the name matches no constant.
        dest.writeString(status.name)
        dest.writeString(statusDescription)
        dest.writeString(tranId)
        // Parcel stores cancel as an int, 1 for true and 0 for false, and reading treats any
        // nonzero value as true.
        dest.writeInt(if (cancel) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DetailsInvoiceModel> {
        override fun createFromParcel(parcel: Parcel): DetailsInvoiceModel {
            // Each readString is asserted non-null with !!, so a parcel holding a null string
            // throws NullPointerException instead of building a model.
            return DetailsInvoiceModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                InvoiceTransactionStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0

            )
        }

        override fun newArray(size: Int): Array<DetailsInvoiceModel?> {
            return arrayOfNulls(size)
        }
    }

}
