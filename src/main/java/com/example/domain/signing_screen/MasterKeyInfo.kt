/*
 * Pairs an optional header and body and parcels them as two strings, header first, which
 * createFromParcel reads back in that same order.
 */
package com.example.domain.signing_screen

import android.os.Parcel
import android.os.Parcelable

data class MasterKeyInfo(
    val header: String?,
    val body: String?
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(body)
    }

    /**
     * Zero means the parcelled data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MasterKeyInfo> {
        override fun createFromParcel(parcel: Parcel): MasterKeyInfo {
            return MasterKeyInfo(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MasterKeyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
