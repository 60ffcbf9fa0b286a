/*
 * Parcelable holder for one nullable header string with the same layout as
 * MainHeaderPageResponseModel; the constructor reads exactly the one string that writeToParcel
 * writes.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class MiniKaskoHeaderPageResponseModel(val headerPage: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR is the object Android looks up to rebuild single instances and
     * arrays of this type.
     */
    companion object CREATOR : Parcelable.Creator<MiniKaskoHeaderPageResponseModel> {
        override fun createFromParcel(parcel: Parcel): MiniKaskoHeaderPageResponseModel {
            return MiniKaskoHeaderPageResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<MiniKaskoHeaderPageResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
