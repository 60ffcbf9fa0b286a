/*
 * Packs an int id with a list of OsagoCity entries into a Parcel: first the id, then the list
 * size, then each city's fields in list order.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class OsagoCities(
    val id: Int,
    val cities: List<OsagoCity>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        mutableListOf<OsagoCity>().apply {
            val size = parcel.readInt()
            repeat(size) {
                // OsagoCity's parcel constructor consumes exactly the fields that
                // OsagoCity.writeToParcel wrote, which leaves the parcel positioned at the start
                // of the next city.
                add(OsagoCity(parcel))
            }
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(cities.size)
        cities.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OsagoCities> {
        override fun createFromParcel(parcel: Parcel): OsagoCities {
            return OsagoCities(parcel)
        }

        override fun newArray(size: Int): Array<OsagoCities?> {
            return arrayOfNulls(size)
        }
    }
}
