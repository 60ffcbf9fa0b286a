/*
 * Holds one item's mask, hash, on/off state and optional limits as a Parcelable, writing its
 * fields in a fixed order and reading them back in that same order.
 */
package com.example.domain.security.model

import android.os.Parcel
import android.os.Parcelable

data class MagneticTapeItem(
    val mask: String,
    val hash: String,
    var state: Boolean,
    val limits: LimitModel?
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes: two strings, then state as 0/1, then a
     * presence int that decides whether LimitModel data follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) {
            null
        } else {
            LimitModel.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mask)
        dest.writeString(hash)
        dest.writeInt(if (state) 1 else 0)
        // Null limits write only a single 0, so the reader must not consume any LimitModel data
        // after it.
        if (limits == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            limits.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MagneticTapeItem> {
        override fun createFromParcel(parcel: Parcel): MagneticTapeItem {
            return MagneticTapeItem(parcel)
        }

        override fun newArray(size: Int): Array<MagneticTapeItem?> {
            return arrayOfNulls(size)
        }
    }
}
