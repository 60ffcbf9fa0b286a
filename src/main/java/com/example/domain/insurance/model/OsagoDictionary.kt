/*
 * Holds four reference lists (marks, cities, car types and car categories) and carries them across
 * Android Parcel boundaries. writeToParcel writes each list as its size followed by its elements,
 * and the Parcel constructor reads them back in the same order. Each element is read and written
 * through its own type's CREATOR and writeToParcel, so each of those must consume exactly the data
 * it produced.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class OsagoDictionary(
    val marks: List<OsagoCarBrand>,
    val cities: List<OsagoCities>,
    val carTypes: List<OsagoCarType>,
    val carCategories: List<OsagoCarCategory>
) : Parcelable {
    /**
     * Each repeat reads a count first. A count of zero gives an empty list, and a count of 3 reads
     * three elements back to back before the next list's count is read.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<OsagoCarBrand>().apply {
            repeat(parcel.readInt()) {
                add(OsagoCarBrand.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<OsagoCities>().apply {
            repeat(parcel.readInt()) {
                add(OsagoCities.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<OsagoCarType>().apply {
            repeat(parcel.readInt()) {
                add(OsagoCarType.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<OsagoCarCategory>().apply {
            repeat(parcel.readInt()) {
                add(OsagoCarCategory.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    /**
     * The order marks, cities, carTypes, carCategories must match the constructor. Swapping any
     * two would make it read element data as a count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(marks.size)
        marks.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(cities.size)
        cities.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(carTypes.size)
        carTypes.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(carCategories.size)
        carCategories.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the framework finds it when unparceling; it only delegates to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<OsagoDictionary> {
        override fun createFromParcel(parcel: Parcel): OsagoDictionary {
            return OsagoDictionary(parcel)
        }

        override fun newArray(size: Int): Array<OsagoDictionary?> {
            return arrayOfNulls(size)
        }
    }
}
