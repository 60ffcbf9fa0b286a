/*
 * Holds a type and value string pair that TechNumber nests inside its own parcel. writeToParcel
 * writes type and then value, and the Parcel constructor reads them back in that order.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class TitlePage(
    val type: String?,
    val value: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),

        parcel.readString()

    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order matters here, because swapping these writes would swap type and value on read.
        parcel.writeString(type)

        parcel.writeString(value)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TitlePage> {
        override fun createFromParcel(parcel: Parcel): TitlePage {
            return TitlePage(parcel)
        }

        override fun newArray(size: Int): Array<TitlePage?> {
            return arrayOfNulls(size)
        }
    }
}
