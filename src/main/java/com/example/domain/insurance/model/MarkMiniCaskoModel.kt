/*
 * Carries a brand and id pair through a Parcel, written and read in the same order, brand then id.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class MarkMiniCaskoModel(
    val brand: String,
    val id : String
): Parcelable {

    /**
     * The !! makes unparcelling throw a NullPointerException if either stored string is null,
     * because both fields are declared non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarkMiniCaskoModel> {
        override fun createFromParcel(parcel: Parcel): MarkMiniCaskoModel {
            return MarkMiniCaskoModel(parcel)
        }

        override fun newArray(size: Int): Array<MarkMiniCaskoModel?> {
            return arrayOfNulls(size)
        }
    }
}
