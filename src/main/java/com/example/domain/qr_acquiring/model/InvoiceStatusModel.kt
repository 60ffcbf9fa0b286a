/*
 * Bundles an optional invoice, merchant and status for parceling. Each part is preceded by a 1 or
 * 0 presence flag, written by writeToParcelOrWriteZero and checked by the secondary constructor,
 * so null parts survive the round trip.
 */
package com.example.domain.qr_acquiring.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class InvoiceStatusModel(
    val invoice: MakeInvoiceModel?,
    val merchant: MerchantInvoiceModel?,
    val status: StatusModel?
) : Parcelable {
    /**
     * Each read checks the flag first, and the order invoice, merchant, status must match
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<MakeInvoiceModel>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<MerchantInvoiceModel>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else StatusModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        invoice.writeToParcelOrWriteZero(parcel, flags)
        merchant.writeToParcelOrWriteZero(parcel, flags)
        status.writeToParcelOrWriteZero(parcel, flags)
    }

    /**
     * Writes 0 for null, or else 1 followed by the object's own fields.
     */
    private fun Parcelable?.writeToParcelOrWriteZero(parcel: Parcel, flags: Int) {
        if (this == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            this.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, it serves as the static creator that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<InvoiceStatusModel> {
        override fun createFromParcel(parcel: Parcel): InvoiceStatusModel {
            return InvoiceStatusModel(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceStatusModel?> {
            return arrayOfNulls(size)
        }
    }
}
