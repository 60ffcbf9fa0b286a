/*
 * Holds nullable longitude and latitude strings and makes them Parcelable by hand: writeToParcel
 * writes longitude then latitude, and createFromParcel reads them back in that order, so the two
 * must stay aligned.
 */
package com.example.domain.parking

import android.os.Parcel
import android.os.Parcelable

data class CoordinatesModel(
    var longitude: String?,
    var latitude: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(longitude)
        parcel.writeString(latitude)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CoordinatesModel> {
        override fun createFromParcel(parcel: Parcel): CoordinatesModel {
            return CoordinatesModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CoordinatesModel?> {
            return arrayOfNulls(size)
        }
    }
}
