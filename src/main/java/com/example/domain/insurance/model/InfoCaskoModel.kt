/*
 * Parcelable wrapper around an optional DealResponseModel. writeToParcel emits a presence int and,
 * when a deal exists, delegates to the deal's own writeToParcel. The Parcel constructor mirrors
 * this by reading the flag and then calling DealResponseModel.CREATOR, so the deal's fields follow
 * the flag directly.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class InfoCaskoModel(
    val deal: DealResponseModel?
) : Parcelable {
    // The deal is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else DealResponseModel.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (deal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The same flags are passed on to the nested write, so it is serialised under the
            // caller's settings.
            deal.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoCaskoModel> {
        override fun createFromParcel(parcel: Parcel): InfoCaskoModel {
            return InfoCaskoModel(parcel)
        }

        override fun newArray(size: Int): Array<InfoCaskoModel?> {
            return arrayOfNulls(size)
        }
    }
}
