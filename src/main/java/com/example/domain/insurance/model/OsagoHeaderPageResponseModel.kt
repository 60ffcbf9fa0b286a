/*
 * Carries one nullable headerPage string across Parcel boundaries. writeString and readString keep
 * null, so a null header comes back as null.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class OsagoHeaderPageResponseModel(
    val headerPage: String?,
) : Parcelable {
    /**
     * Reads the single string that writeToParcel writes. Any added field needs the same position
     * in both methods.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerPage)
    }

    companion object CREATOR : Parcelable.Creator<OsagoHeaderPageResponseModel> {
        override fun createFromParcel(parcel: Parcel): OsagoHeaderPageResponseModel {
            return OsagoHeaderPageResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<OsagoHeaderPageResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
