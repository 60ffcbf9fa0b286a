/*
 * Parcelable city entry holding an integer city id, a non-null city name and an integer zone id.
 * It is written and read in the order id, name, zone, and is the element type that
 * LocalitiesMiniCaskoModel serialises.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class LocalityMiniCaskoModel(
    val cityId: Int,
    val cityName: String,
    val zoneId: Int
) : Parcelable{

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cityId)
        parcel.writeString(cityName)
        parcel.writeInt(zoneId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalityMiniCaskoModel> {
        override fun createFromParcel(parcel: Parcel): LocalityMiniCaskoModel {
            return LocalityMiniCaskoModel(parcel)
        }

        override fun newArray(size: Int): Array<LocalityMiniCaskoModel?> {
            return arrayOfNulls(size)
        }
    }
}
