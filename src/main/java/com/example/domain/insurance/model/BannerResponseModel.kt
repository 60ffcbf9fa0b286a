/*
 * A banner whose order, url and deepLink may each be missing. It is Parcelable, with an explicit
 * presence flag for the nullable Int.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class BannerResponseModel(
    val order: Int?,
    val url: String?,
    val deepLink: String?
):Parcelable {
    constructor(parcel: Parcel) : this(
        // a leading 0 marks a missing order, 1 is followed by the value
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * A null order is written as a single 0. An order of 5 is written as 1 followed by 5. The
     * reader checks only for zero, so any nonzero flag means a value follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        // The strings come after the order block. The constructor reads them in this same
        // position.
        parcel.writeString(url)
        parcel.writeString(deepLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerResponseModel> {
        override fun createFromParcel(parcel: Parcel): BannerResponseModel {
            return BannerResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<BannerResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
