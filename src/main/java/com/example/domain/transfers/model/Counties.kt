/*
 * Carries four nullable strings for a country entry and makes them Parcelable, so instances can be
 * passed between Android components. writeToParcel writes the fields one after another, and the
 * Creator behind CREATOR reads them back by position to build a new instance.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class Counties(
    val countryCode: String?,
    val countryCodeISO2: String?,
    val name: String?,
    val countryFlag: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(countryCodeISO2)
        parcel.writeString(name)
        parcel.writeString(countryFlag)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Counties> {
        /**
         * The four reads must follow the write order exactly, since nothing labels them; swapping
         * two writes would swap those fields.
         */
        override fun createFromParcel(parcel: Parcel): Counties {
            return Counties(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Counties?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Counties> = Creator()
    }
}
