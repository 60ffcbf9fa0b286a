/*
 * Carries the state of an open invoice, such as its id, link, amount and lifetime value, and
 * serialises it to a Parcel field by field. The constructor that takes a Parcel must read the
 * fields in exactly the order writeToParcel writes them.
 */
package com.example.domain.qr_acquiring.model

import android.os.Parcel
import android.os.Parcelable

data class OpenInvoiceModel(
    val invoiceExist: Boolean,
    val invoiceId: Int,
    val invoiceUrl: String,
    val amount: Double,
    val lifeInvoice: Int,
    val message: String
) : Parcelable {

    /**
     * The Boolean travels as an int, so any non-zero value reads back as true. Both strings use
     * !!, so they throw if null was written.
     */
    protected constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (invoiceExist) 1 else 0)
        dest.writeInt(invoiceId)
        dest.writeString(invoiceUrl)
        dest.writeDouble(amount)
        dest.writeInt(lifeInvoice)
        dest.writeString(message)
    }

    class Creator : Parcelable.Creator<OpenInvoiceModel> {
        override fun createFromParcel(parcel: Parcel) = OpenInvoiceModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<OpenInvoiceModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenInvoiceModel> = Creator()
    }
}
