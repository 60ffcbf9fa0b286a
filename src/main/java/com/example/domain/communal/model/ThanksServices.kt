/*
 * Parcels three nullable strings in a fixed order: name, sum, companyId.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

/**
 * companyId defaults to null, so callers may leave it out.
 */
data class ThanksServices(
    val name: String?,
    val sum: String?,
    val companyId: String? = null
):Parcelable {
    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(sum)
        // writeString accepts null, so each nullable field round-trips as null without a separate
        // presence flag, unlike the spinner wrappers.
        dest.writeString(companyId)
    }


    companion object CREATOR : Parcelable.Creator<ThanksServices> {
        override fun createFromParcel(parcel: Parcel): ThanksServices {
            return ThanksServices(
                name = parcel.readString(),
                sum = parcel.readString(),
                companyId = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ThanksServices?> {
            return arrayOfNulls(size)
        }
    }
}
