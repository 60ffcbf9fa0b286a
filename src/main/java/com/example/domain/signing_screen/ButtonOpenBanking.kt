/*
 * Holds four nullable strings for an open-banking button and carries them through an Android
 * Parcel. writeToParcel writes the fields in declaration order, and CREATOR rebuilds the object
 * through the private constructor, which reads them back in that same order.
 */
package com.example.domain.signing_screen

import android.os.Parcel
import android.os.Parcelable

data class ButtonOpenBanking(
    val buttonColor: String?,
    val text: String?,
    val textColor: String?,
    val value: String?
) : Parcelable {
    /**
     * A Parcel stores no field names, so reads must follow the write order exactly; swapping two
     * reads would swap the values silently.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonColor)
        parcel.writeString(text)
        parcel.writeString(textColor)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ButtonOpenBanking> {
        override fun createFromParcel(parcel: Parcel): ButtonOpenBanking {
            return ButtonOpenBanking(parcel)
        }

        override fun newArray(size: Int): Array<ButtonOpenBanking?> {
            return arrayOfNulls(size)
        }
    }
}
