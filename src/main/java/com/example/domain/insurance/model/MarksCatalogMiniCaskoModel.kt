/*
 * Wraps a list of marks and parcels it as a count followed by each mark in order, handing each
 * element's layout to MarkMiniCaskoModel's own writer and CREATOR.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class MarksCatalogMiniCaskoModel(
    val marks : List<MarkMiniCaskoModel>
): Parcelable {
    /**
     * No presence flag is read, so marks is never null after unparcelling; a count of 0 yields an
     * empty list, and the count must match what writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<MarkMiniCaskoModel>(size).apply {
                repeat(size) { add(MarkMiniCaskoModel.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(marks.size)
            marks.forEach{it.writeToParcel(parcel, flags)}
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarksCatalogMiniCaskoModel> {
        override fun createFromParcel(parcel: Parcel): MarksCatalogMiniCaskoModel {
            return MarksCatalogMiniCaskoModel(parcel)
        }

        override fun newArray(size: Int): Array<MarksCatalogMiniCaskoModel?> {
            return arrayOfNulls(size)
        }
    }
}
