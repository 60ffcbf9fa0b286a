/*
 * Carries the ref and result strings that come back after a signing result is set. It moves them
 * through an Android Parcel as two nullable strings in a fixed order.
 */
package com.example.domain.signing_screen

import android.os.Parcel
import android.os.Parcelable

data class SetResultResponseModel(
    val ref: String?,
    val result: String?
): Parcelable {
    /**
     * Reads ref and then result, matching the write order; swapping either side would cross the
     * two fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ref)
        parcel.writeString(result)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SetResultResponseModel> {
        override fun createFromParcel(parcel: Parcel): SetResultResponseModel {
            return SetResultResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<SetResultResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
