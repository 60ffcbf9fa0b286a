/*
 * Describes a promotional banner with image sources and an id, and parcels it field by field. Only
 * the availability flag is mutable, so it can change after construction while the strings stay
 * fixed.
 */
package com.example.domain.info.model

import android.os.Parcel
import android.os.Parcelable

data class AdvBanner(
    var mainScreenAviability: Boolean,
    val promotionPlateName: String,
    val imgSmall: String,
    val imgLarge: String,
    val plateId: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AdvBanner> {

        /**
         * Each !! throws if the parcel holds a null string; writeToParcel only writes these
         * non-null fields, so that happens only on a parcel written some other way.
         */
        override fun createFromParcel(parcel: Parcel): AdvBanner {

            return AdvBanner(
                mainScreenAviability = parcel.readInt() != 0,
                promotionPlateName = parcel.readString()!!,
                imgSmall = parcel.readString()!!,
                imgLarge = parcel.readString()!!,
                plateId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AdvBanner>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt((if (mainScreenAviability) 1 else 0))
        parcel.writeString(promotionPlateName)
        parcel.writeString(imgSmall)
        parcel.writeString(imgLarge)
        parcel.writeString(plateId)
    }
}
