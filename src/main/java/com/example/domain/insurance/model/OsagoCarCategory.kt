/*
 * Holds a vehicle category's group id, name, type id and optional engine size, and parcels them as
 * four strings in that order.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class OsagoCarCategory(
    val groupId: String,
    val name: String,
    val typeId: String,
    val engineSize: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        parcel.writeString(name)
        parcel.writeString(typeId)
        parcel.writeString(engineSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OsagoCarCategory> {
        override fun createFromParcel(parcel: Parcel): OsagoCarCategory {
            return OsagoCarCategory(parcel)
        }

        override fun newArray(size: Int): Array<OsagoCarCategory?> {
            return arrayOfNulls(size)
        }
    }
}
