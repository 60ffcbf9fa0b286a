/*
 * Holds five optional strings and carries them across a Parcel. writeToParcel writes them in
 * declaration order, and CREATOR calls the Parcel constructor, which reads them back in that same
 * order.
 */
package com.example.domain.replenishment.model

import android.os.Parcel
import android.os.Parcelable

data class StatusTransferFrame(
    val commissionPayer: String?,
    val commissionReceiver: String?,
    val paymentAmount: String?,
    val fee: String?,
    val message: String?
) : Parcelable {
    /**
     * Unlike the other models, nulls pass through here untouched, because writeString and
     * readString carry null themselves and no presence flag is needed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Swapping any two writes would silently swap those fields on read, since every field is a
     * plain string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(commissionPayer)
        writeString(commissionReceiver)
        writeString(paymentAmount)
        writeString(fee)
        writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusTransferFrame> = object : Parcelable.Creator<StatusTransferFrame> {
            override fun createFromParcel(parcel: Parcel): StatusTransferFrame = StatusTransferFrame(parcel)
            override fun newArray(size: Int): Array<StatusTransferFrame?> = arrayOfNulls(size)
        }
    }
}
