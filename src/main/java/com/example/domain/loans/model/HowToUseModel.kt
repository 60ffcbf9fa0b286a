/*
 * Carries four nullable strings through an Android Parcel. writeToParcel writes x1 to x4 in order,
 * the secondary constructor reads them back in the same order, and CREATOR routes Parcel reads
 * into that constructor.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class HowToUseModel(
    val x1: String?,
    val x2: String?,
    val x3: String?,
    val x4: String?,
) : Parcelable {
    /**
     * The read order must match writeToParcel. A null string is restored as null without any
     * separate flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(x1)
        parcel.writeString(x2)
        parcel.writeString(x3)
        parcel.writeString(x4)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HowToUseModel> {
        override fun createFromParcel(parcel: Parcel): HowToUseModel {
            return HowToUseModel(parcel)
        }

        override fun newArray(size: Int): Array<HowToUseModel?> {
            return arrayOfNulls(size)
        }
    }
}
