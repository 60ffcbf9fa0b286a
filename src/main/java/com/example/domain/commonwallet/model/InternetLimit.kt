/*
 * Holds an optional on/off flag and an optional limit model, each written to a Parcel after a
 * presence int. Reading takes the ints in the same order writeToParcel writes them, so reordering
 * either side shifts every later value.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class InternetLimit(
    val state: Boolean?,
    val value: NewCardLimitModel?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt() != 0
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            NewCardLimitModel.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Boolean takes two ints when present and one when null. For example, false
        // writes 1 then 0, true writes 1 then 1, and null writes a single 0.
        if (state != null) {
            dest.writeInt(1)
            dest.writeInt(if (state) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (value != null) {
            dest.writeInt(1)
            value.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InternetLimit> {
        override fun createFromParcel(parcel: Parcel): InternetLimit {
            return InternetLimit(parcel)
        }

        override fun newArray(size: Int): Array<InternetLimit?> {
            return arrayOfNulls(size)
        }
    }
}
