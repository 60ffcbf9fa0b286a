/*
 * Carries a car type's id, name and attributeName across an Android Parcel as three strings in one
 * fixed order.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class OsagoCarType(
    val id: String,
    val name: String,
    val attributeName: String
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them, and a null string read here throws
     * from the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(attributeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OsagoCarType> {
        override fun createFromParcel(parcel: Parcel): OsagoCarType {
            return OsagoCarType(parcel)
        }

        override fun newArray(size: Int): Array<OsagoCarType?> {
            return arrayOfNulls(size)
        }
    }
}
