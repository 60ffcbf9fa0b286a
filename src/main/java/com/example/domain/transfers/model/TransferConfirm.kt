/*
 * Carries an optional TransferEdsResp and a result string through a Parcel. An int presence flag
 * comes before the nested object and the string comes after it, so both sides must keep this
 * order.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class TransferConfirm(
    val rpc_data: TransferEdsResp?,
    val rpc_result: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (rpc_data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rpc_data.writeToParcel(parcel, flags)
        }
        parcel.writeString(rpc_result)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransferConfirm> {
            // Only a flag of exactly 0 yields null; the string is read after the nested object has
            // consumed its bytes.
            override fun createFromParcel(parcel: Parcel) = TransferConfirm(
                parcel.readInt().let { exists ->
                    if (exists == 0) null else TransferEdsResp.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<TransferConfirm>(size)
        }
    }
}
