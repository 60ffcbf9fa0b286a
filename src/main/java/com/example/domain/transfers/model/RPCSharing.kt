/*
 * Wraps one nullable result string so it can travel through an Android Parcel, written and read
 * back in the same position.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class RPCSharing (
    val result: String?
) : Parcelable {
    /**
     * Reads the single string that writeToParcel wrote, so a null result comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(result)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RPCSharing> {
        override fun createFromParcel(parcel: Parcel): RPCSharing {
            return RPCSharing(parcel)
        }

        override fun newArray(size: Int): Array<RPCSharing?> {
            return arrayOfNulls(size)
        }
    }
}
