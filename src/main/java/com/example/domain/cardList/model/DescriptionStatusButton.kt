/*
 * Holds one button's link and name and writes them to a Parcel as two nullable strings, link
 * first. createFromParcel reads them back in the same order. DescriptionStatus calls both methods
 * directly to nest buttons inside its own parcel.
 */
package com.example.domain.cardList.model

import android.os.Parcel
import android.os.Parcelable

data class DescriptionStatusButton(
    val link: String?,
    val name: String?
):Parcelable {
    companion object CREATOR : Parcelable.Creator<DescriptionStatusButton> {
        override fun createFromParcel(parcel: Parcel): DescriptionStatusButton {
            return DescriptionStatusButton(
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<DescriptionStatusButton?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(link)
            writeString(name)
        }
    }
}
