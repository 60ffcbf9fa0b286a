/*
 * Parcelable wrapper around one nullable string, so a banner-removal result can travel in an
 * Intent or Bundle; the single string is written and read back in the same position.
 */
package com.example.domain.analytics.model

import android.os.Parcel
import android.os.Parcelable

data class BannerRemoveModel(
    val data: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up that field to rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<BannerRemoveModel> {
        override fun createFromParcel(parcel: Parcel): BannerRemoveModel {
            return BannerRemoveModel(parcel.readString())
        }

        override fun newArray(size: Int): Array<BannerRemoveModel?> {
            return arrayOfNulls(size)
        }
    }
}
