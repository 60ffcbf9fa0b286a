/*
 * Holds a banner's order number with an optional url and deep link, and flattens them to a Parcel
 * as int, string, string.
 */
package com.example.domain.business.acquiring.model

import android.os.Parcel
import android.os.Parcelable

data class AcquiringBannerModel(
    val order: Int,
    val url: String?,
    val deepLink: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AcquiringBannerModel> = Creator()
    }

    class Creator : Parcelable.Creator<AcquiringBannerModel> {
        override fun createFromParcel(parcel: Parcel): AcquiringBannerModel {
            // Arguments are evaluated left to right, so the first readString gives url and the
            // second gives deepLink. Null strings survive the round trip.
            return AcquiringBannerModel(parcel.readInt(),parcel.readString(), parcel.readString())
        }
        override fun newArray(size: Int): Array<AcquiringBannerModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.order)
        dest.writeString(this.url)
        dest.writeString(this.deepLink)
    }
    override fun describeContents(): Int {
        return 0
    }
}
