/*
 * Wraps one nullable link string and parcels it with a single writeString, so a null link comes
 * back as null.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class OsagoLogoLink(
    val link: String?
) : Parcelable {
    /**
     * Reads exactly one string, which OsagoLogoBlock relies on when it reads several links back to
     * back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(link)
    }

    companion object CREATOR : Parcelable.Creator<OsagoLogoLink> {
        override fun createFromParcel(parcel: Parcel): OsagoLogoLink {
            return OsagoLogoLink(parcel)
        }

        override fun newArray(size: Int): Array<OsagoLogoLink?> {
            return arrayOfNulls(size)
        }
    }
}
