/*
 * Holds one transfer's details as nullable strings plus an optional nested message, and converts
 * them to and from an Android Parcel. The write method emits the seven strings in declared order,
 * then a presence flag and the message. The private Parcel constructor reads them back in exactly
 * that order, so the two must be edited together.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class GetTransferDataModel(
    val providerCode: String?,
    val status: String?,
    val statusMessage: String?,
    val reference: String?,
    val amount: String?,
    val currency: String?,
    val commission: String?,
    val message: GetTransferMessageModel?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        providerCode = parcel.readString(),
        status = parcel.readString(),
        statusMessage = parcel.readString(),
        reference = parcel.readString(),
        amount = parcel.readString(),
        currency = parcel.readString(),
        commission = parcel.readString(),
        message = parcel.readInt().takeIf { it != 0 }?.let { GetTransferMessageModel.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(providerCode)
        dest.writeString(status)
        dest.writeString(statusMessage)
        dest.writeString(reference)
        dest.writeString(amount)
        dest.writeString(currency)
        dest.writeString(commission)
        // The int flag tells the reader whether message fields follow; without it a null message
        // could not be told apart from a present one.
        if (message == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            message.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GetTransferDataModel> {
        override fun createFromParcel(parcel: Parcel) = GetTransferDataModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<GetTransferDataModel?>(size)
    }
}
