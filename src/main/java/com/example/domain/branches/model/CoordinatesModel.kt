/*
 * Holds a latitude and longitude as nullable strings and makes them Parcelable, writing and
 * reading the two values in the same order.
 */
package com.example.domain.branches.model

import android.os.Parcel
import android.os.Parcelable

data class CoordinatesModel(
        var latitude: String?,
        var longitude: String?
) : Parcelable {

    /**
     * Latitude is read first, so swapping the order here or in writeToParcel would silently
     * exchange the two values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(latitude)
        parcel.writeString(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinatesModel> = object : Parcelable.Creator<CoordinatesModel> {
            override fun createFromParcel(parcel: Parcel): CoordinatesModel {
                return CoordinatesModel(parcel)
            }

            override fun newArray(size: Int): Array<CoordinatesModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
