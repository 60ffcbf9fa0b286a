/*
 * Carries one nullable header string across Android Parcel boundaries. writeToParcel writes it as
 * the only value, and the Parcel constructor, reached through CREATOR, reads it back.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class SklHeaderPageResponseModel(
    val headerPage: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel string writing keeps null, so a null headerPage comes back as null rather than as
        // an empty string.
        parcel.writeString(headerPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SklHeaderPageResponseModel> {
        override fun createFromParcel(parcel: Parcel): SklHeaderPageResponseModel {
            return SklHeaderPageResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<SklHeaderPageResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
