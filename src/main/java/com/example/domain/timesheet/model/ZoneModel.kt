/*
 * A zone's coordinates, distance and id as a Parcelable; the parcel constructor reads the fields
 * in the same order that writeToParcel writes them.
 */
package com.example.domain.timesheet.model

import android.os.Parcel
import android.os.Parcelable

data class ZoneModel(
    val coordinates: CoordinatesModel,
    val distance: Double,
    val zoneId: Int
) : Parcelable {
    /**
     * The read order must stay coordinates, distance, then zoneId; a change on only this side or
     * only in writeToParcel shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        CoordinatesModel.CREATOR.createFromParcel(parcel),
        parcel.readDouble(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Coordinates are written inline with no null marker, matching the direct CREATOR read in
        // the constructor.
        coordinates.writeToParcel(parcel, flags)
        parcel.writeDouble(distance)
        parcel.writeInt(zoneId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable lookup can find it when it rebuilds a ZoneModel.
     */
    companion object CREATOR : Parcelable.Creator<ZoneModel> {
        override fun createFromParcel(parcel: Parcel): ZoneModel {
            return ZoneModel(parcel)
        }

        override fun newArray(size: Int): Array<ZoneModel?> {
            return arrayOfNulls(size)
        }
    }
}
