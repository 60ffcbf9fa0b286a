/*
 * Holds one title and text pair, parcelled as two strings in that order.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class Values(
        val title: String,
        val text: String,
) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(text)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<Values> {
                /**
                 * Both properties are non-null, so each read is asserted with !!; a string that
                 * reads back as null throws here instead of producing a Values.
                 */
                override fun createFromParcel(parcel: Parcel) : Values = Values(
                        parcel.readString()!!,
                        parcel.readString()!!
                )

                override fun newArray(size: Int): Array<Values?> {
                        return arrayOfNulls(size)
                }
        }

}
