/*
 * Pairs a status string with ChangePhoneModelData and parcels them flat: the status first, then
 * the data's own fields with no marker before them.
 */
package com.example.domain.more.model

import android.os.Parcel
import android.os.Parcelable

data class ChangePhoneModel(
    val status: String,
    val data: ChangePhoneModelData
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ChangePhoneModelData(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangePhoneModel> {
        override fun createFromParcel(parcel: Parcel): ChangePhoneModel {
            return ChangePhoneModel(parcel)
        }

        override fun newArray(size: Int): Array<ChangePhoneModel?> {
            return arrayOfNulls(size)
        }
    }

}
