/*
 * Describes a button with text, value and deeplink strings and an enabled flag that defaults to
 * true. All four fields go through a Parcel in declaration order.
 */
package com.example.domain.signing_screen

import android.os.Parcel
import android.os.Parcelable

data class TdsButtonModel(
    val text: String?,
    val value: String?,
    val deeplink: String?,
    val isEnabled: Boolean = true,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(value)
        parcel.writeString(deeplink)
        parcel.writeInt(isEnabled.let { if (it) 1 else 0 })
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TdsButtonModel> {
        override fun createFromParcel(parcel: Parcel): TdsButtonModel {
            return TdsButtonModel(parcel)
        }

        override fun newArray(size: Int): Array<TdsButtonModel?> {
            return arrayOfNulls(size)
        }
    }
}
