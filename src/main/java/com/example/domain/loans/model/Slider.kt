/*
 * Wraps one required string and round-trips it through an Android Parcel via writeToParcel and the
 * CREATOR.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class Slider(
    val name: String
) : Parcelable {
    /**
     * A null string in the parcel throws on the non-null assertion instead of building a Slider.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Slider> {
        override fun createFromParcel(parcel: Parcel): Slider {
            return Slider(parcel)
        }

        override fun newArray(size: Int): Array<Slider?> {
            return arrayOfNulls(size)
        }
    }
}
