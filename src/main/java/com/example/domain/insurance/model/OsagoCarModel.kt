/*
 * Pairs a car model's id and name and parcels them as two strings, id first, in the same layout as
 * OsagoCarBrand.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class OsagoCarModel(val id : String, val name : String) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OsagoCarModel> {
        override fun createFromParcel(parcel: Parcel): OsagoCarModel {
            return OsagoCarModel(parcel)
        }

        override fun newArray(size: Int): Array<OsagoCarModel?> {
            return arrayOfNulls(size)
        }
    }
}
