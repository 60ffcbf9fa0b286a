/*
 * Pairs a unixTime string with an optional list of ButtonModel items and parcels both, with
 * CREATOR passing the work to the private constructor.
 */
package com.example.domain.certificates.model

import android.os.Parcel
import android.os.Parcelable

data class InfoModel(
    val unixTime: String?,
    val buttons: List<ButtonModel>?
): Parcelable {
    // buttons: presence flag, then size and items
    private constructor(parcel: Parcel) : this(
        unixTime = parcel.readString(),
        buttons = if (parcel.readInt() == 0) null else List(parcel.readInt()) { ButtonModel.CREATOR.createFromParcel(parcel) }
    )
    companion object CREATOR : Parcelable.Creator<InfoModel> {
        override fun createFromParcel(parcel: Parcel): InfoModel {
            return InfoModel(parcel)
        }

        override fun newArray(size: Int): Array<InfoModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The string goes first and the buttons block second, and the constructor reads in that order,
     * so swapping them would misread the parcel; a null list writes only 0, an empty one writes 1
     * and then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unixTime)
        if (buttons == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(buttons.size)
            buttons.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
