/*
 * Wraps one TopCitiesDataModel and parcels it with no extra header. writeToParcel delegates to the
 * wrapped model, and the Parcel constructor reads it back directly.
 */
package com.example.domain.tools.models

import android.os.Parcel
import android.os.Parcelable

class TopCitiesModel(
    val cities: TopCitiesDataModel
) : Parcelable {
    /**
     * No flag precedes the inner model, so cities is never null after reading.
     */
    constructor(parcel: Parcel) : this(
        TopCitiesDataModel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cities.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopCitiesModel> {
        override fun createFromParcel(parcel: Parcel): TopCitiesModel {
            return TopCitiesModel(parcel)
        }

        override fun newArray(size: Int): Array<TopCitiesModel?> {
            return arrayOfNulls(size)
        }
    }
}
