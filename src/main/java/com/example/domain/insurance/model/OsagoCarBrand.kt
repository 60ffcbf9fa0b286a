/*
 * Pairs a car brand's id and display text and parcels them as two strings, id first, then brand.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class OsagoCarBrand(val id : String, val brand : String) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(brand)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OsagoCarBrand> {
        override fun createFromParcel(parcel: Parcel): OsagoCarBrand {
            return OsagoCarBrand(parcel)
        }

        override fun newArray(size: Int): Array<OsagoCarBrand?> {
            return arrayOfNulls(size)
        }
    }
}
