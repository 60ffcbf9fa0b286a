/*
 * Holds three optional strings describing an unavailable action and makes them Parcelable.
 * writeToParcel and CREATOR share one field order, so adding a field means changing both.
 */
package com.example.domain.cardService.model

import android.os.Parcel
import android.os.Parcelable

data class ScreenInfoUnavailableAction(
    val banName: String?,
    val iconId: String?,
    val infoText: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(banName)
        dest.writeString(iconId)
        dest.writeString(infoText)
    }

    /**
     * Zero marks the parcel as holding no file descriptors, which fits because only strings are
     * written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScreenInfoUnavailableAction> {
        override fun createFromParcel(parcel: Parcel): ScreenInfoUnavailableAction {
            return ScreenInfoUnavailableAction(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ScreenInfoUnavailableAction?> {
            return arrayOfNulls(size)
        }
    }
}
