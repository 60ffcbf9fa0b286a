/*
 * Parcels a list of CitiesModel entries as a count followed by each entry's fields in list order.
 * Reading builds a List of that length, calling CitiesModel's CREATOR once per slot, and each call
 * takes the next entry from the parcel.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class CitiesMiniCaskoModel(
    val cities: List<CitiesModel>
) : Parcelable {
    // Size followed by each element, without per-item null markers
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { CitiesModel.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes only 0 and reads back as an empty list.
        parcel.writeInt(cities.size)
        for (model in cities) {
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CitiesMiniCaskoModel> {
        override fun createFromParcel(parcel: Parcel): CitiesMiniCaskoModel {
            return CitiesMiniCaskoModel(parcel)
        }

        override fun newArray(size: Int): Array<CitiesMiniCaskoModel?> {
            return arrayOfNulls(size)
        }
    }
}
