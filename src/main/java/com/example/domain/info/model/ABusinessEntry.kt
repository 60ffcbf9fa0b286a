/*
 * Holds three visibility flags for an entry point and makes them Parcelable by hand, writing each
 * Boolean as an int and reading the three back in the same fixed order.
 */
package com.example.domain.info.model

import android.os.Parcel
import android.os.Parcelable

/** Точка входа А-Бизнес */
data class ABusinessEntry(
    val underTheCard: Boolean,
    val redPoint: Boolean,
    val moreMenu: Boolean,
): Parcelable {

    companion object CREATOR : Parcelable.Creator<ABusinessEntry> {
        /**
         * Any non-zero int reads as true, which matches the 1 or 0 that writeToParcel writes.
         */
        override fun createFromParcel(parcel: Parcel): ABusinessEntry {
            return ABusinessEntry(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ABusinessEntry?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt((if (underTheCard) 1 else 0))
        parcel.writeInt((if (redPoint) 1 else 0))
        parcel.writeInt((if (moreMenu) 1 else 0))
    }
}
