/*
 * Stores four non-null display strings in a Parcel and rebuilds them in the same order.
 * ChangePmModel embeds it directly after its presence flag.
 */
package com.example.domain.new_pm.model

import android.os.Parcel
import android.os.Parcelable

data class TextsBeanUse(
    val change: String = "",
    val editSum: String = "",
    val sum: String = "",
    val title: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(change)
        parcel.writeString(editSum)
        parcel.writeString(sum)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextsBeanUse> {
        override fun createFromParcel(parcel: Parcel): TextsBeanUse {
            // These non-null asserts hold for Parcels made by writeToParcel, since every field is
            // a non-null String. A Parcel holding null in any of these slots makes creation throw.
            return TextsBeanUse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TextsBeanUse?> {
            return arrayOfNulls(size)
        }
    }
}
