/*
 * Flattens one fee quote (amounts, currencies, a rate, delivery options and a Boolean) into a
 * Parcel and rebuilds it from one, as an element of GetFeeSendData's fees list. The write order is
 * eight strings, then the delivery options as a presence flag, a count and each element, then the
 * Boolean as a flag and a value, and the private constructor reads in that same order. Because the
 * quote sits inside its parent's parcel, any read that differs from the write shifts every later
 * read of the parent as well.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class GetFeesDataSend (
    val sendSum: String?,
    val sendFee: String?,
    val sendTotalAmount: String?,
    val receiveSum: String?,
    val receiveCurrency: String?,
    val exchangeRate: String?,
    val sendFeeUAH: String?,
    val sendCurrency: String?,
    val deliveryOptionsList: List<DeliveryOptionsListModel>?,
    val field: Boolean?
) : Parcelable {
    // The nullable list and the Boolean are each preceded by a presence flag
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else arrayListOf<DeliveryOptionsListModel>().apply {
            // For example, two options arrive as the values 1 and 2 followed by two element
            // payloads, each read by DeliveryOptionsListModel.
            val size = parcel.readInt()
            for (i in 0 until size) add(DeliveryOptionsListModel.createFromParcel(parcel))
        },
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // All eight values are String?, so swapping two writes here would silently swap their
        // values on read, with no error.
        parcel.writeString(sendSum)
        parcel.writeString(sendFee)
        parcel.writeString(sendTotalAmount)
        parcel.writeString(receiveSum)
        parcel.writeString(receiveCurrency)
        parcel.writeString(exchangeRate)
        parcel.writeString(sendFeeUAH)
        parcel.writeString(sendCurrency)
        if (deliveryOptionsList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(deliveryOptionsList.size)
            deliveryOptionsList.forEach { it.writeToParcel(parcel, flags) }
        }

        // The encoding is true as 1,1, false as 1,0 and null as a single 0, which the constructor
        // decodes with the same checks.
        if (field == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (field) 1 else 0)
        }
    }

    /**
     * Zero reports that the flattened contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetFeesDataSend> {
        override fun createFromParcel(parcel: Parcel): GetFeesDataSend {
            return GetFeesDataSend(parcel)
        }

        override fun newArray(size: Int): Array<GetFeesDataSend?> {
            return arrayOfNulls(size)
        }
    }
}
