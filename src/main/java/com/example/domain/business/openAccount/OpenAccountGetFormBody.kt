/*
 * A parcelable pair of image and text strings, written and read in that order; reading throws if
 * either slot holds null.
 */
package com.example.domain.business.openAccount

import android.os.Parcel
import android.os.Parcelable

data class OpenAccountGetFormBody(
    val image: String,
    val text: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<OpenAccountGetFormBody> {
        override fun createFromParcel(parcel: Parcel) = OpenAccountGetFormBody(
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<OpenAccountGetFormBody?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(text)
    }
}
