/*
 * Describes a banner by deep link, display order and URL. It is Parcelable so it can be passed
 * between Android components.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class BannerModel(
    val deepLink: String,
    val order: Int,
    val url: String
):Parcelable {
    /**
     * Reads string, int, string, matching the write order below. The !! throws if either string
     * comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    /**
     * The order Int is written between the two strings. Moving it would misread every field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deepLink)
        parcel.writeInt(order)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerModel> {
        override fun createFromParcel(parcel: Parcel): BannerModel {
            return BannerModel(parcel)
        }

        override fun newArray(size: Int): Array<BannerModel?> {
            return arrayOfNulls(size)
        }
    }
}
