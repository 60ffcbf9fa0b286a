/*
 * City name and coordinates parcelled as three strings, with the coordinates kept as strings
 * rather than numbers.
 */
package com.example.domain.parking

import android.os.Parcel
import android.os.Parcelable

data class ParkingCityModel(
    val cityName: String?,
    val longitude: String?,
    val latitude: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cityName)
        dest.writeString(longitude)
        dest.writeString(latitude)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ParkingCityModel> {
        /**
         * Strings are read in the write order of name, longitude, latitude. Swapping any two would
         * silently exchange their values, since all three share one type.
         */
        override fun createFromParcel(parcel: Parcel): ParkingCityModel = ParkingCityModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ParkingCityModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingCityModel> = Creator()
    }
}
