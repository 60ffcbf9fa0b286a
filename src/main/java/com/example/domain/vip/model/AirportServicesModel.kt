/*
 * Carries one airport-services result as six flat values and turns it into or back from an Android
 * Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes them, and
 * each Boolean is stored as an Int of 1 or 0.
 */
package com.example.domain.vip.model

import android.os.Parcel
import android.os.Parcelable

data class AirportServicesModel(
    val cardAge: Boolean,
    val requiredTurnover: Int,
    val result: String,
    val status: Boolean,
    val sum: Double,
    val turnover: Boolean
) : Parcelable {
    /**
     * Any nonzero Int decodes as true, and the !! throws if the stored string is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (cardAge) 1 else 0)
        parcel.writeInt(requiredTurnover)
        parcel.writeString(result)
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeDouble(sum)
        parcel.writeInt(if (turnover) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AirportServicesModel> {
        override fun createFromParcel(parcel: Parcel): AirportServicesModel {
            return AirportServicesModel(parcel)
        }

        override fun newArray(size: Int): Array<AirportServicesModel?> {
            return arrayOfNulls(size)
        }
    }
}
