package com.example.domain.replenishment.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A point on the map. Both values are written inline with no presence flag of their own, so a
 * nullable holder writes its own flag before them.
 */
data class Coordinates(
    var latitude: Double,
    var longitude: Double
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coordinates> {
        override fun createFromParcel(parcel: Parcel): Coordinates {
            return Coordinates(parcel)
        }

        override fun newArray(size: Int): Array<Coordinates?> {
            return arrayOfNulls(size)
        }
    }
}
