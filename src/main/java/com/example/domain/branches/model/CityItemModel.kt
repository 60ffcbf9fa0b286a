/*
 * Carries five nullable text fields about a city and makes them Parcelable. writeToParcel writes
 * the fields one after another, and the Parcel constructor, reached through CREATOR, reads them
 * back in exactly the same order, so the two lists must always change together.
 */
package com.example.domain.branches.model

import android.os.Parcel
import android.os.Parcelable

data class CityItemModel(
        val city: String?,
        val area: String?,
        val settlementType: String?,
        val description: String?,
        val cityRef: String?
) : Parcelable {

    /**
     * Fields are read by position, and a null written by writeString comes back as null from
     * readString.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(area)
        parcel.writeString(settlementType)
        parcel.writeString(description)
        parcel.writeString(cityRef)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CityItemModel> = object : Parcelable.Creator<CityItemModel> {
            override fun createFromParcel(parcel: Parcel): CityItemModel {
                return CityItemModel(parcel)
            }

            override fun newArray(size: Int): Array<CityItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }


}
