/*
 * Parcelable latitude and longitude pair, each defaulting to 0.0, so coordinates can travel in an
 * Android Bundle or Intent.
 */
package com.example.domain.timesheet.model

import android.os.Parcel
import android.os.Parcelable

data class CoordinatesModel(
        val latitude: Double = .0,
        val longitude: Double = .0
) : Parcelable {
    /**
     * Reads latitude then longitude in the order writeToParcel writes them; the two are the same
     * type, so a mismatch would swap them silently rather than fail.
     */
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeDouble(latitude)
            writeDouble(longitude)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoordinatesModel> {
        override fun createFromParcel(parcel: Parcel): CoordinatesModel {
            return CoordinatesModel(parcel)
        }

        override fun newArray(size: Int): Array<CoordinatesModel?> {
            return arrayOfNulls(size)
        }
    }
}
