/*
 * Packs a car's four values into an Android Parcel and rebuilds them from one. The Parcel
 * constructor reads the values in the same order that writeToParcel writes them (govNum, id, logo,
 * name), so both must change together.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class CarModel(
    val govNum: String,
    val id: Int,
    val logo: String,
    val name: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(govNum)
        parcel.writeInt(id)
        parcel.writeString(logo)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarModel> {
        override fun createFromParcel(parcel: Parcel): CarModel {
            return CarModel(parcel)
        }

        override fun newArray(size: Int): Array<CarModel?> {
            return arrayOfNulls(size)
        }
    }
}
