/*
 * Bundles four nullable referral strings into a Parcelable. writeToParcel and the parcel
 * constructor move them in the same fixed order, and the CREATOR companion rebuilds an instance
 * from a parcel through that constructor.
 */
package com.example.domain.cardOrder.model

import android.os.Parcel
import android.os.Parcelable

data class CardOrderReferral(
    val avatarSign: String?,
    val inviteText: String?,
    val managerName: String?,
    val text: String?
) : Parcelable {
    /**
     * All four fields are strings, so swapping two reads here without changing writeToParcel would
     * put values in the wrong fields without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarSign)
        parcel.writeString(inviteText)
        parcel.writeString(managerName)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardOrderReferral> {
        override fun createFromParcel(parcel: Parcel): CardOrderReferral {
            return CardOrderReferral(parcel)
        }

        override fun newArray(size: Int): Array<CardOrderReferral?> {
            return arrayOfNulls(size)
        }
    }
}
