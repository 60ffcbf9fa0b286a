/*
 * Wraps one nullable rating string so it can be passed through an Android Parcel. The Parcel
 * constructor reads back the single string that writeToParcel writes, and CREATOR builds instances
 * through that constructor.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class AtbTotalRankingModel(val clientGlobalRating: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so a missing rating comes back as null after reading.
        parcel.writeString(clientGlobalRating)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AtbTotalRankingModel> {
        override fun createFromParcel(parcel: Parcel): AtbTotalRankingModel {
            return AtbTotalRankingModel(parcel)
        }

        override fun newArray(size: Int): Array<AtbTotalRankingModel?> {
            return arrayOfNulls(size)
        }
    }
}
