/*
 * Parcels an optional enable flag and an optional url string. The constructor reads the presence
 * flag, the boolean and the string in writeToParcel's order, and CREATOR builds instances through
 * it.
 */
package com.example.domain.info.model

import android.os.Parcel
import android.os.Parcelable

data class WebSocket(
    val enable: Boolean?,
    val url: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (enable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enable) 1 else 0)
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebSocket> {
        override fun createFromParcel(parcel: Parcel): WebSocket {
            return WebSocket(parcel)
        }

        override fun newArray(size: Int): Array<WebSocket?> {
            return arrayOfNulls(size)
        }
    }
}
