/*
 * Parcelable holder of three non-null booleans and one optional deeplink string. The write order
 * must match the read order in createFromParcel exactly.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class BoltData(
    val boltAppCard: Boolean,
    val boltDeeplink: String?,
    val isTokenExist: Boolean,
    val sweetTv: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BoltData> {
        override fun createFromParcel(parcel: Parcel): BoltData {
            return BoltData(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BoltData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Booleans are written as 1 or 0 with no presence flag because they cannot be null.
     * boltDeeplink relies on writeString and readString to carry null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(if (boltAppCard) 1 else 0)
            writeString(boltDeeplink)
            writeInt(if (isTokenExist) 1 else 0)
            writeInt(if (sweetTv) 1 else 0)
        }
    }
}
