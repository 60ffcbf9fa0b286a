/*
 * Holds an icon reference and a text for a description header, and passes them through a Parcel as
 * two strings, either of which may be null. The constructor reads them in the order writeToParcel
 * writes them: icon first, then text.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class DescriptionHeaderModel(
    val icon: String?,
    val text: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DescriptionHeaderModel> {
        override fun createFromParcel(parcel: Parcel): DescriptionHeaderModel {
            return DescriptionHeaderModel(parcel)
        }

        override fun newArray(size: Int): Array<DescriptionHeaderModel?> {
            return arrayOfNulls(size)
        }
    }
}
