/*
 * Holds one banner's id, image, button name, url and priority, all nullable strings, and copies
 * them through an Android Parcel.
 */
package com.example.domain.regularPayments.model

import android.os.Parcel
import android.os.Parcelable

data class BannersModel(
    val id: String?,
    val image: String?,
    val buttonName: String?,
    val url: String?,
    val priority: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The five strings are written in constructor order, which createFromParcel relies on when
     * reading them back by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(image)
        dest.writeString(buttonName)
        dest.writeString(url)
        dest.writeString(priority)
    }

    companion object CREATOR : Parcelable.Creator<BannersModel> {
        override fun createFromParcel(parcel: Parcel): BannersModel {
            return BannersModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Parcel uses this for arrays; every entry starts as null.
         */
        override fun newArray(size: Int): Array<BannersModel?> {
            return arrayOfNulls(size)
        }
    }
}
