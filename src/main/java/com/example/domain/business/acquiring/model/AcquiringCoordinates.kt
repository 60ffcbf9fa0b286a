/*
 * Holds a latitude and longitude pair and flattens it to a Parcel as two doubles, which the
 * companion reads back in the same order.
 */
package com.example.domain.business.acquiring.model

import android.os.Parcel
import android.os.Parcelable

data class AcquiringCoordinates (
    val latitude: Double,
    val longitude: Double
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AcquiringCoordinates> {
        /**
         * Latitude must be read before longitude; swapping the order on either side would silently
         * exchange the two values.
         */
        override fun createFromParcel(parcel: Parcel): AcquiringCoordinates = AcquiringCoordinates(
            latitude = parcel.readDouble(),
            longitude = parcel.readDouble()
        )

        override fun newArray(size: Int): Array<AcquiringCoordinates?> = arrayOfNulls(size)
    }
}
