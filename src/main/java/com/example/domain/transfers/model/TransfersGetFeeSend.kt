/*
 * Carries one GetFeeSendData inside a Parcel with no extra framing, so this wrapper's parcel bytes
 * are exactly the inner object's bytes.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class TransfersGetFeeSend(
    val fieldsData: GetFeeSendData
): Parcelable
{
    override fun writeToParcel(output: Parcel, flags: Int) {
        // No null marker is written, so the inner object is always expected; createFromParcel must
        // read it back first and in the same way.
        fieldsData.writeToParcel(output,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransfersGetFeeSend> {
        override fun createFromParcel(source: Parcel): TransfersGetFeeSend
            = TransfersGetFeeSend(GetFeeSendData.CREATOR.createFromParcel(source))

        override fun newArray(size: Int): Array<TransfersGetFeeSend?> = arrayOfNulls(size)
    }

}
