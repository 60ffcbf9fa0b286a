/*
 * Holds a titled text pair and parcels it as two strings, title first and then text, which are
 * read back in that same order.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class Annotation(
    val title: String,
    val text: String
) : Parcelable {
    /**
     * The !! assertions hold because writeToParcel only writes the two non-null properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Annotation> {
        override fun createFromParcel(parcel: Parcel): Annotation {
            return Annotation(parcel)
        }

        override fun newArray(size: Int): Array<Annotation?> {
            return arrayOfNulls(size)
        }
    }
}
