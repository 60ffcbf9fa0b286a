/*
 * Parcels a list of CityMiniCaskoModel entries followed by an optional id. The list is a count
 * plus inline entries, and the id uses an int marker: 0 for null, or 1 followed by the value.
 * Reading must consume every list entry before it reaches the id marker.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class CitiesModel(
    val cities: List<CityMiniCaskoModel>,
    val id: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { CityMiniCaskoModel.CREATOR.createFromParcel(parcel) },
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt()
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cities.size)
        for (model in cities) {
            model.writeToParcel(parcel, flags)
        }
        // With two cities and id 7, the parcel holds 2, both cities, 1, then 7.
        when (id) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CitiesModel> {
        override fun createFromParcel(parcel: Parcel): CitiesModel {
            return CitiesModel(parcel)
        }

        override fun newArray(size: Int): Array<CitiesModel?> {
            return arrayOfNulls(size)
        }
    }
}
