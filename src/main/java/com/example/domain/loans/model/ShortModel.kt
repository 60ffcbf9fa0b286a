/*
 * Holds three required strings and moves them through an Android Parcel, writing and reading them
 * in one fixed order so the CREATOR can rebuild an equal instance.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class ShortModel(
    val en: String,
    val ru: String,
    val uk: String
) : Parcelable {
    /**
     * Reads en, ru, uk in the order writeToParcel writes them; a null string in the parcel throws
     * on the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(ru)
        parcel.writeString(uk)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShortModel> {
        override fun createFromParcel(parcel: Parcel): ShortModel {
            return ShortModel(parcel)
        }

        override fun newArray(size: Int): Array<ShortModel?> {
            return arrayOfNulls(size)
        }
    }

}
