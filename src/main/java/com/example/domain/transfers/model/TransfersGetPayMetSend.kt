/*
 * Wraps one GetPayMetBody for Parcel transport, delegating both writing and reading to that body's
 * own parcel logic without adding any marker.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class TransfersGetPayMetSend(
    val rpc_data: GetPayMetBody
): Parcelable {
    override fun writeToParcel(output: Parcel, flags: Int) {
        rpc_data.writeToParcel(output,flags)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<TransfersGetPayMetSend> {
        /**
         * Reads nothing of its own, so the parcel position must sit exactly at the start of the
         * GetPayMetBody bytes.
         */
        override fun createFromParcel(source: Parcel): TransfersGetPayMetSend
                = TransfersGetPayMetSend(GetPayMetBody.CREATOR.createFromParcel(source))

        override fun newArray(size: Int): Array<TransfersGetPayMetSend?> = arrayOfNulls(size)
    }
}
