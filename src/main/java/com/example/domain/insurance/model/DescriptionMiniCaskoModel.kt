/*
 * Holds a header, image and text for a description, and moves them through a Parcel as three
 * strings in that order.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class DescriptionMiniCaskoModel(
    val header: String,
    val image: String,
    val text: String
) : Parcelable {
    /**
     * All three values are required, so a null string in the parcel makes the !! assertion throw a
     * NullPointerException instead of building a partial model.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(image)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DescriptionMiniCaskoModel> {
        override fun createFromParcel(parcel: Parcel): DescriptionMiniCaskoModel {
            return DescriptionMiniCaskoModel(parcel)
        }

        override fun newArray(size: Int): Array<DescriptionMiniCaskoModel?> {
            return arrayOfNulls(size)
        }
    }
}
