/*
 * Parcelable list of LocalityMiniCaskoModel entries, written as a count followed by each entry's
 * own fields. The Parcel constructor reads the count, then calls LocalityMiniCaskoModel's CREATOR
 * that many times, so entries come back in their original order.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class LocalitiesMiniCaskoModel(
    val locality: List<LocalityMiniCaskoModel>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        ArrayList<LocalityMiniCaskoModel>().apply {
            // An empty list writes a count of 0, so repeat runs zero times and the result is an
            // empty ArrayList.
            repeat(parcel.readInt()) {
                add(
                    LocalityMiniCaskoModel.createFromParcel(parcel)
                )
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(locality.size)
        locality.forEach { localityModel ->
            localityModel.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LocalitiesMiniCaskoModel> {
        override fun createFromParcel(parcel: Parcel): LocalitiesMiniCaskoModel {
            return LocalitiesMiniCaskoModel(parcel)
        }

        override fun newArray(size: Int): Array<LocalitiesMiniCaskoModel?> {
            return arrayOfNulls(size)
        }
    }
}
