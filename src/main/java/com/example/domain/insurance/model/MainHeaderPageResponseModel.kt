/*
 * Wraps one nullable header string so it can be passed between Android components as a Parcelable,
 * with writeToParcel and the Parcel constructor writing and reading that single string.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class MainHeaderPageResponseModel(val headerPage: String?) : Parcelable {
    /**
     * readString gives back null when writeString stored null, so a missing header survives the
     * round trip unchanged.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainHeaderPageResponseModel> {
        override fun createFromParcel(parcel: Parcel): MainHeaderPageResponseModel {
            return MainHeaderPageResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<MainHeaderPageResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
