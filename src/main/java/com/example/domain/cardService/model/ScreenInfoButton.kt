/*
 * Holds a button's three optional strings and makes them Parcelable. writeToParcel writes them in
 * one fixed order, and CREATOR rebuilds the object by reading them back in that same order.
 */
package com.example.domain.cardService.model

import android.os.Parcel
import android.os.Parcelable

data class ScreenInfoButton(
    val deepLink: String?,
    val iconId: String?,
    val name: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel. Null values are
        // written and read back as null.
        dest.writeString(deepLink)
        dest.writeString(iconId)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScreenInfoButton> {
        override fun createFromParcel(parcel: Parcel): ScreenInfoButton {
            return ScreenInfoButton(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ScreenInfoButton?> {
            return arrayOfNulls(size)
        }
    }

}
