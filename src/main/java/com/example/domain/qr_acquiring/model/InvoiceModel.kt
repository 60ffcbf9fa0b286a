/*
 * Carries invoice and merchant data for QR acquiring so it can be passed between Android
 * components inside a Parcel. The secondary constructor reads fields back in the exact order
 * writeToParcel writes them, and the CREATOR in the companion uses that constructor through
 * Creator. A companion factory builds an instance from an open invoice and a merchant.
 */
package com.example.domain.qr_acquiring.model

import android.os.Parcel
import android.os.Parcelable

data class InvoiceModel(
    val invoiceId: Int,
    val invoiceUrl: String,
    val invoiceExist: Boolean,
    val merchantName: String,
    val merchantUUID: String,
    val merchantImageColor: Int? = null,
    val maxSum: Double,
    val minSum: Double,
    val amount: Double,
    val message: String,
    val lifeTime: Int,
    val qrCode: String?
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, since a mismatch would shift
     * every later value; the non-null strings use !!, so a null there would throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        // a presence flag precedes the optional color value
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(invoiceId)
        parcel.writeString(invoiceUrl)
        parcel.writeInt(if (invoiceExist) 1 else 0)
        parcel.writeString(merchantName)
        parcel.writeString(merchantUUID)
        // Writes 0 for null, or else 1 followed by the value, so the reader can tell a missing
        // color from a real color whose value is 0.
        if (merchantImageColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(merchantImageColor)
        }
        parcel.writeDouble(maxSum)
        parcel.writeDouble(minSum)
        parcel.writeDouble(amount)
        parcel.writeString(message)
        parcel.writeInt(lifeTime)
        // qrCode is nullable, so writeString may receive null here, and the constructor reads it
        // back with readString and no !!.
        parcel.writeString(qrCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InvoiceModel> {
        override fun createFromParcel(parcel: Parcel): InvoiceModel {
            return InvoiceModel(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceModel> = Creator()

        /**
         * Merges an open invoice with its merchant; merchantImageColor is not passed, so it keeps
         * its null default and the result never carries a color.
         */
        fun getFromOpenInvoiceAndMerchant(
            invoice: OpenInvoiceModel, merchant: MerchantModel
        ) = InvoiceModel(
            invoiceId = invoice.invoiceId,
            invoiceUrl = invoice.invoiceUrl,
            invoiceExist = invoice.invoiceExist,
            merchantName = merchant.name,
            merchantUUID = merchant.uuid,
            maxSum = merchant.sumMax,
            minSum = merchant.sumMin,
            amount = invoice.amount,
            message = invoice.message,
            lifeTime = invoice.lifeInvoice,
            qrCode =  merchant.qrCode
        )
    }
}
