/*
 * Parcelable pair of nullable strings, text then title.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class StepItem(
    val text: String?,
    val title: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StepItem> {
        override fun createFromParcel(parcel: Parcel): StepItem {
            // Kotlin evaluates arguments left to right, so the first read fills text and the
            // second title, matching the write order.
            return StepItem(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<StepItem?> {
            return arrayOfNulls(size)
        }
    }
}
