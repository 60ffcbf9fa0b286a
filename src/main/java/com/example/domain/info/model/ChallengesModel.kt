/*
 * Holds four seasonal on/off flags and parcels them as ints, 1 for true and 0 for false, in
 * declaration order.
 */
package com.example.domain.info.model

import android.os.Parcel
import android.os.Parcelable

data class ChallengesModel(
    val fallingSnowAnimation: Boolean,
    val newYear2023: Boolean,
    val valentinesDay: Boolean,
    val happyBirthday2024: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads back in this same order, so a new flag must be added at the same
     * position on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt((if (fallingSnowAnimation) 1 else 0))
        parcel.writeInt((if (newYear2023) 1 else 0))
        parcel.writeInt((if (valentinesDay) 1 else 0))
        parcel.writeInt((if (happyBirthday2024) 1 else 0))
    }

    companion object CREATOR : Parcelable.Creator<ChallengesModel> {

        /**
         * Any non-zero int counts as true.
         */
        override fun createFromParcel(parcel: Parcel): ChallengesModel {
            return ChallengesModel(
                fallingSnowAnimation = parcel.readInt() != 0,
                newYear2023 = parcel.readInt() != 0,
                valentinesDay = parcel.readInt() != 0,
                happyBirthday2024 = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ChallengesModel>(size)
    }
}
