/*
 * Wraps one nullable header page string as a Parcelable. CREATOR rebuilds the object through the
 * Parcel constructor, which reads the single string that writeToParcel wrote.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class GreenCardHeaderPageResponseModel(
    val headerPage: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so a missing header page survives the round trip and reads
        // back as null.
        parcel.writeString(headerPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GreenCardHeaderPageResponseModel> {
        override fun createFromParcel(parcel: Parcel): GreenCardHeaderPageResponseModel {
            return GreenCardHeaderPageResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<GreenCardHeaderPageResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
