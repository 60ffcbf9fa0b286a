/*
 * Bundles virtual card details with a request id for passing through parcels: the card info is
 * written first through its own writeToParcel and the id after it, and createFromParcel must read
 * them in that same order.
 */
package com.example.domain.business.openAccount

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.virtualCard.models.VirtualCardInfo

data class OpenAccountInfo(
    val info: VirtualCardInfo,
    val requestId: String
): Parcelable{
    companion object CREATOR : Parcelable.Creator<OpenAccountInfo> {
        override fun createFromParcel(parcel: Parcel) = OpenAccountInfo(
            VirtualCardInfo.CREATOR.createFromParcel(parcel),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<OpenAccountInfo?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        info.writeToParcel(dest, flags)
        dest.writeString(requestId)
    }
}
