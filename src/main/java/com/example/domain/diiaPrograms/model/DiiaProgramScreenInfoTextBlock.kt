/*
 * Holds one info text block for a program screen, with an optional background color, icon and
 * image URL and required text, and flattens it into an Android Parcel. The write order here and
 * the read order in createFromParcel must match, because Parcel strings are read back by position.
 */
package com.example.domain.diiaPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class DiiaProgramScreenInfoTextBlock(
    val colorBackground: String?,
    val icon: String?,
    val imageUrl: String?,
    val text: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(colorBackground)
        dest.writeString(icon)
        dest.writeString(imageUrl)
        dest.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<DiiaProgramScreenInfoTextBlock> {
        override fun createFromParcel(parcel: Parcel): DiiaProgramScreenInfoTextBlock {
            // The last read uses !!, so a null where text should be throws a NullPointerException
            // instead of building the block.
            return DiiaProgramScreenInfoTextBlock(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DiiaProgramScreenInfoTextBlock?> {
            return arrayOfNulls(size)
        }
    }
}
