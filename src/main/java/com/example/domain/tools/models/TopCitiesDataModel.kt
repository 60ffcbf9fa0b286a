/*
 * Bundles an optional title with an optional list of cities. It parcels them as the title string,
 * a presence flag, then a count followed by each city in order. The Parcel constructor reads the
 * same sequence, so writes and reads must stay in step.
 */
package com.example.domain.tools.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class TopCitiesDataModel(
    val title: String?,
    val cities: List<CityModel>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let {
            // Flag 0 yields a null list. Otherwise the count is read and that many cities are
            // built with the CityModel creator, so flag 1 with count 0 gives an empty list, not
            // null.
            if (it == 0) null else {
                val size = parcel.readInt()
                val array = arrayListOf<CityModel>()
                (0 until size).forEach { _ ->
                    array.add(parcelableCreator<CityModel>().createFromParcel(parcel))
                }
                array
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // A null list writes only 0, while an empty one writes 1 and then 0.
        cities?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { d -> d.writeToParcel(parcel, flags) }
        } ?: kotlin.run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopCitiesDataModel> {
        override fun createFromParcel(parcel: Parcel): TopCitiesDataModel {
            return TopCitiesDataModel(parcel)
        }

        override fun newArray(size: Int): Array<TopCitiesDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
