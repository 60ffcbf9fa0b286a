/*
 * Car entry parcelled as four strings followed by isSelect as an int, which Creator reads back in
 * exactly that order.
 */
package com.example.domain.parking

import android.os.Parcel
import android.os.Parcelable

data class ParkingCarModel(
    val carNumber: String?,
    val brand: String?,
    val model: String?,
    val logo: String?,
    val isSelect: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(carNumber)
        dest.writeString(brand)
        dest.writeString(model)
        dest.writeString(logo)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ParkingCarModel> {
        override fun createFromParcel(parcel: Parcel): ParkingCarModel = ParkingCarModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ParkingCarModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingCarModel> = Creator()
    }
}
