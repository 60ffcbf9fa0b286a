/*
 * Parcelable text-and-image content in which text and image are required, and subText and imageAos
 * default to null.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class Body(
    val text: String,
    val subText: String? = null,
    val imageAos: String? = null,
    val image: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(subText)
        dest.writeString(imageAos)
        dest.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Body> {
        override fun createFromParcel(parcel: Parcel): Body {
            return Body(parcel)
        }

        override fun newArray(size: Int): Array<Body?> {
            return arrayOfNulls(size)
        }
    }
}
