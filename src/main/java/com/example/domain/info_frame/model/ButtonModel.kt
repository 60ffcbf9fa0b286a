/*
 * Carries a button's name and deepLink, both nullable, as a Parcelable so it can be placed in a
 * Bundle or Intent.
 */
package com.example.domain.info_frame.model

import android.os.Parcel
import android.os.Parcelable

data class ButtonModel(
        val name: String?,
        val deepLink: String?
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them, name first and then deepLink, and
     * reordering either side would swap the two values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(deepLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ButtonModel> {
        override fun createFromParcel(parcel: Parcel): ButtonModel {
            return ButtonModel(parcel)
        }

        override fun newArray(size: Int): Array<ButtonModel?> {
            return arrayOfNulls(size)
        }
    }
}
