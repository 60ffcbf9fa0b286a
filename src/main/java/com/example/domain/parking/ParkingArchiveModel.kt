/*
 * Parking archive entry passed between Android components as a Parcel. writeToParcel writes the
 * fields in a fixed order, and the nested Creator rebuilds the object by reading them back in that
 * same order, so both sides must change together.
 */
package com.example.domain.parking

import android.os.Parcel
import android.os.Parcelable

data class ParkingArchiveModel(
    val parkingPlaceId: String?,
    val pan: String?,
    val address: String?,
    val date: String?,
    val parkingTime: String?,
    val amount: String?,
    val status: String?,
    val parkingPlaceCode: String?,
    val isActiveNow: Boolean?,
    val isFirst: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(parkingPlaceId)
        dest.writeString(pan)
        dest.writeString(address)
        dest.writeString(date)
        dest.writeString(parkingTime)
        dest.writeString(amount)
        dest.writeString(status)
        dest.writeString(parkingPlaceCode)
        // Presence flag, then the value when present
        dest.writeInt(if (isActiveNow == null) 0 else 1)
        // Example: false writes 1 then 0, true writes 1 then 1, and null writes only the 0 above.
        // So the reader must read the second int only when the flag is nonzero.
        if (isActiveNow != null) dest.writeInt(if (isActiveNow) 1 else 0)
        dest.writeInt(if (isFirst) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ParkingArchiveModel> {
        /**
         * Reads the eight strings by position. isActiveNow takes one or two ints depending on its
         * flag, so any mismatch here would shift isFirst onto the wrong value.
         */
        override fun createFromParcel(parcel: Parcel): ParkingArchiveModel = ParkingArchiveModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ParkingArchiveModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingArchiveModel> = Creator()
    }
}
