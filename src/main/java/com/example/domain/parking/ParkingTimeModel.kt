/*
 * Holds one day's parking schedule and price entry and makes it Parcelable by hand: writeToParcel
 * writes the fields in declaration order, and CREATOR.createFromParcel reads them back in exactly
 * that order.
 */
package com.example.domain.parking

import android.os.Parcel
import android.os.Parcelable

data class ParkingTimeModel(
    val day: String?,
    val startTime: String?,
    val endTime: String?,
    val dayOff: Boolean?,
    val priceDay: String?,
    val price: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        // A nullable Boolean has no direct Parcel call, so a presence flag comes first. Null
        // writes only 0, true writes 1 then 1, and false writes 1 then 0.
        if (dayOff == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (dayOff) 1 else 0)
        }
        parcel.writeString(priceDay)
        parcel.writeString(price)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ParkingTimeModel> {
        override fun createFromParcel(parcel: Parcel) = ParkingTimeModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ParkingTimeModel>(size)
    }
}
