/*
 * Describes one entry made of carType, cost, coverage, dgoTarif, taxi and zoneId, and parcels
 * these six fields in their declaration order.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class OsagoDgoParam(
    val carType: String,
    val cost: Int,
    val coverage: String,
    val dgoTarif: String?,
    val taxi: String?,
    val zoneId: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carType)
        parcel.writeInt(cost)
        parcel.writeString(coverage)
        parcel.writeString(dgoTarif)
        parcel.writeString(taxi)
        parcel.writeInt(zoneId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OsagoDgoParam> {
        override fun createFromParcel(parcel: Parcel): OsagoDgoParam {
            return OsagoDgoParam(parcel)
        }

        override fun newArray(size: Int): Array<OsagoDgoParam?> {
            return arrayOfNulls(size)
        }
    }
}
