/*
 * Holds two optional lists, cities and cars, and copies them into a Parcel by hand. Each list is
 * written as a 0 for null, or as a 1 followed by its size and then every element. createFromParcel
 * reads cities before cars in exactly that layout.
 */
package com.example.domain.parking

import android.os.Parcel
import android.os.Parcelable

data class ParkingSettingsModel(
    val dictionaryOfCities: List<ParkingCityModel>?,
    val myCars: List<ParkingCarModel>?,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (dictionaryOfCities == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The count must precede the elements because the reader uses it to know how many
            // ParkingCityModel entries to decode. For example, two cities are written as 1, 2,
            // city, city.
            writeInt(dictionaryOfCities.size)
            dictionaryOfCities.forEach { value ->
                value.writeToParcel(dest, flags)
            }
        }
        if (myCars == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(myCars.size)
            myCars.forEach { value ->
                value.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ParkingSettingsModel> {
        override fun createFromParcel(parcel: Parcel): ParkingSettingsModel = with(parcel) {
            ParkingSettingsModel(
                dictionaryOfCities = if (readInt() == 0) {
                    null
                } else {
                    List(readInt()) { ParkingCityModel.CREATOR.createFromParcel(parcel) }
                },
                myCars = if (readInt() == 0) {
                    null
                } else {
                    List(readInt()) { ParkingCarModel.CREATOR.createFromParcel(parcel) }
                },
            )
        }

        override fun newArray(size: Int): Array<ParkingSettingsModel?> = arrayOfNulls(size)
    }
}
