/*
 * Parcelable pair of nullable strings, written and read back in the same order, text then
 * cardImage.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class StateSupportCardInfo(
    val text: String?,
    val cardImage: String?
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(cardImage)
    }

    companion object CREATOR : Parcelable.Creator<StateSupportCardInfo> {
        override fun createFromParcel(parcel: Parcel): StateSupportCardInfo {
            // No non-null assertions here, so null fields come back as null rather than throwing,
            // unlike SetPinText.
            return StateSupportCardInfo(
                text = parcel.readString(),
                cardImage = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StateSupportCardInfo?> = arrayOfNulls(size)
    }

}
