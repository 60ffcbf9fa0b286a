/*
 * Wraps an optional TransferRefundPaymentMethodData for Parcel transport with a presence flag: an
 * int 0 for null, or 1 followed by the nested object's own fields.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class TransferRefundPaymentMethod(
    val rpc_data: TransferRefundPaymentMethodData?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (rpc_data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rpc_data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransferRefundPaymentMethod> {
            // Reading must mirror writeToParcel: the flag is consumed first, then
            // TransferRefundPaymentMethodData.CREATOR reads the rest.
            override fun createFromParcel(parcel: Parcel) = TransferRefundPaymentMethod(
                parcel.readInt().let { exists -> if (exists == 0) null else TransferRefundPaymentMethodData.CREATOR.createFromParcel(parcel) }
            )
            override fun newArray(size: Int) = arrayOfNulls<TransferRefundPaymentMethod>(size)
        }
    }
}
