/*
 * Parcelable wrapper around one nullable message string.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class StateSupportCardRemindLater(
    val message: String?
): Parcelable {
    /**
     * 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null message round-trips as null through writeString and readString, with no presence
        // flag.
        dest.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<StateSupportCardRemindLater> {
        override fun createFromParcel(parcel: Parcel): StateSupportCardRemindLater {
            return StateSupportCardRemindLater(
                message = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StateSupportCardRemindLater?> = arrayOfNulls(size)
    }
}
