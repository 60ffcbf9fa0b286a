/*
 * Holds a city name, an int mtsbuCode, two optional string lists and an optional regionId, and
 * moves them through a Parcel in one field order that the constructor and writeToParcel must
 * share.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class OsagoCity(
    val city: String,

    val mtsbuCode: Int,

    val saiNumbers: List<String>?,
    val saiNumbersOld: List<String>?,
    var regionId: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        null
    ) {
        // A flag of 0 gives null and nothing more is read, while any other flag reads the
        // following int; for example, 1 followed by 42 gives regionId 42.
        regionId = if(parcel.readInt() == 0) null else parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeInt(mtsbuCode)
        parcel.writeStringList(saiNumbers)
        parcel.writeStringList(saiNumbersOld)
        // presence flag, followed by the value when present
        val regionId = regionId
        if (regionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(regionId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OsagoCity> {
        override fun createFromParcel(parcel: Parcel): OsagoCity {
            return OsagoCity(parcel)
        }

        override fun newArray(size: Int): Array<OsagoCity?> {
            return arrayOfNulls(size)
        }
    }
}
