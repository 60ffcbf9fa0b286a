/*
 * Result of opening a virtual card: a required message, a flag for available designs, and an
 * optional hashPan, sent through a Parcel in that order.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class OpenedVirtualCard(
    val message: String,
    val availableDesigns: Boolean,
    val hashPan: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // The boolean travels as an int, 1 for true and 0 for false.
        parcel.writeInt(if (availableDesigns) 1 else 0)
        parcel.writeString(hashPan)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OpenedVirtualCard> {
        override fun createFromParcel(parcel: Parcel): OpenedVirtualCard {
            return OpenedVirtualCard(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OpenedVirtualCard?> {
            return arrayOfNulls(size)
        }
    }
}
