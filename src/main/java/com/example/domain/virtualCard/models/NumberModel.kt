/*
 * Pairs a static string with an optional count and parcels them, with a presence flag written
 * before the count.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class NumberModel(
    val static: String?,
    val dymamicCountNumber: Int?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(static)
        // An Int? can't be written directly, so 0 marks null and 1 means an int follows. For
        // example, a count of 7 writes 1 and then 7.
        if (dymamicCountNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dymamicCountNumber)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NumberModel> {
        override fun createFromParcel(parcel: Parcel): NumberModel {
            return NumberModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<NumberModel?> {
            return arrayOfNulls(size)
        }
    }
}
