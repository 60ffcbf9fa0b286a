/*
 * Parcelable holder of four nullable strings; writeToParcel and createFromParcel must keep the
 * same four-slot order because every slot is an untyped string.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class StateSupportCardOpen(
    val deeplinkDiya: String?,
    val panMask: String?,
    val text: String?,
    val paymentSystem: String?
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Since every field is a String, swapping two writes would not fail but would silently put
     * values into the wrong fields on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deeplinkDiya)
        dest.writeString(panMask)
        dest.writeString(text)
        dest.writeString(paymentSystem)
    }

    companion object CREATOR : Parcelable.Creator<StateSupportCardOpen> {
        override fun createFromParcel(parcel: Parcel): StateSupportCardOpen {
            return StateSupportCardOpen(
                deeplinkDiya = parcel.readString(),
                panMask = parcel.readString(),
                text = parcel.readString(),
                paymentSystem = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StateSupportCardOpen?> = arrayOfNulls(size)
    }
}
