/*
 * Holds up to three optional logo links (pdf, png and svg). Each is parcelled as an int presence
 * flag followed, only when present, by the link's own data, so null links take just the flag.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class OsagoLogoBlock(
    val pdf: OsagoLogoLink?,
    val png: OsagoLogoLink?,
    val svg: OsagoLogoLink?,
) : Parcelable {
    /**
     * Each flag decides whether the next data is a link. Zero gives null, and any other value
     * makes OsagoLogoLink read its string. The order pdf, png, svg must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else OsagoLogoLink.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null
        else OsagoLogoLink.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null
        else OsagoLogoLink.CREATOR.createFromParcel(parcel),
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, pdf present, png null and svg present writes 1, pdf's string, 0, 1, then svg's
     * string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (pdf == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            pdf.writeToParcel(dest, flags)
        }
        if (png == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            png.writeToParcel(dest, flags)
        }
        if (svg == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            svg.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OsagoLogoBlock> {
        override fun createFromParcel(parcel: Parcel): OsagoLogoBlock {
            return OsagoLogoBlock(parcel)
        }

        override fun newArray(size: Int): Array<OsagoLogoBlock?> {
            return arrayOfNulls(size)
        }
    }
}
