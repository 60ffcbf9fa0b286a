/*
 * Carries a page of CityItemModel entries plus page limits, all nullable, and parcels them by
 * hand. After each presence flag, writeToParcel writes the list size and each city, or the int
 * value. The private constructor consumes ints and records in that exact order, so the two must
 * stay in step.
 */
package com.example.domain.branches.model

import android.os.Parcel
import android.os.Parcelable

data class CitiesModel(
    val cities: List<CityItemModel>?,
    val maxPageSize : Int?,
    val maxPageNumber : Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CitiesModel> = Creator()
    }

    class Creator : Parcelable.Creator<CitiesModel> {
        override fun createFromParcel(source: Parcel): CitiesModel = CitiesModel(source)
        override fun newArray(size: Int): Array<CitiesModel?> = arrayOfNulls(size)
    }

    // Each nullable field is preceded by a presence flag (0 = null).
    private constructor(source: Parcel) : this(
        cities = if (source.readInt() == 0) null else {
            // The size sets both the ArrayList capacity and the number of CityItemModel records
            // read. A size of 0 yields an empty list, while a flag of 0 yields null.
            val size = source.readInt()
            ArrayList<CityItemModel>(size).apply {
                repeat(size) { add(CityItemModel.CREATOR.createFromParcel(source)) }
            }
        },
        maxPageSize = if (source.readInt() == 0) null else source.readInt(),
        maxPageNumber = if (source.readInt() == 0) null else source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (cities == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(cities.size)
            for (item in cities) {
                item.writeToParcel(dest, flags)
            }
        }

        // A null maxPageSize writes only 0, while 20 writes 1 then 20. The reader relies on this
        // so that a null consumes a single int.
        if (maxPageSize == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(maxPageSize)
        }

        if (maxPageNumber == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(maxPageNumber)
        }
    }
}
