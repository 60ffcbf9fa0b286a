/*
 * QuickCashChoice carries four nullable strings through a Parcel. Each string is written as-is,
 * and the companion CREATOR rebuilds the object by reading them back in the same sequence.
 */
package com.example.domain.quickcash.model

import android.os.Parcel
import android.os.Parcelable

data class QuickCashChoice(
    val type: String?,
    val name: String?,
    val value: String?,
    val hint: String?,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * A Parcel has no field names, so the write order type, name, value, hint is the format;
     * createFromParcel must read in this same order or the fields get swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(name)
        dest.writeString(value)
        dest.writeString(hint)
    }

    companion object CREATOR : Parcelable.Creator<QuickCashChoice> {

        override fun createFromParcel(parcel: Parcel): QuickCashChoice {
            return QuickCashChoice(
                type = parcel.readString(),
                name = parcel.readString(),
                value = parcel.readString(),
                hint = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<QuickCashChoice?> {
            return arrayOfNulls(size)
        }
    }

}
