/*
 * Groups three optional limit amounts with a required on/off state for passing through a Parcel.
 * Each nullable Double is written after a presence int. The state sits between the first and
 * second amount and is written by NewCardLimitState itself, as its name string.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class NewCardLimitModel(
    val allInternetLimit: Double?,
    val limit: NewCardLimitState,
    val remainLimitValue: Double?,
    val usedInternetLimit: Double?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readDouble()
        },
        NewCardLimitState.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readDouble()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readDouble()
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (allInternetLimit != null) {
            dest.writeInt(1)
            dest.writeDouble(allInternetLimit)
        } else {
            dest.writeInt(0)
        }
        // The constructor reads the state at this same position, after the first amount's flag and
        // value. When allInternetLimit is null only a 0 comes before it, so the state's string
        // follows right after that one int.
        limit.writeToParcel(dest, flags)
        if (remainLimitValue != null) {
            dest.writeInt(1)
            dest.writeDouble(remainLimitValue)
        } else {
            dest.writeInt(0)
        }
        if (usedInternetLimit != null) {
            dest.writeInt(1)
            dest.writeDouble(usedInternetLimit)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewCardLimitModel> {
        override fun createFromParcel(parcel: Parcel): NewCardLimitModel {
            return NewCardLimitModel(parcel)
        }

        override fun newArray(size: Int): Array<NewCardLimitModel?> {
            return arrayOfNulls(size)
        }
    }
}
