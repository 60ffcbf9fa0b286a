/*
 * Holds one titled name entry with an alias, a value and an optional order, and writes it to a
 * Parcel and reads it back in the same four-field order.
 */
package com.example.domain.communal.model.findCompany

import android.os.Parcel
import android.os.Parcelable

data class SubnameContent(
    val title: String?,
    val alias: String?,
    val value: String?,
    val order: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SubnameContent> {
        /**
         * order is read as a presence int and then, only if that is nonzero, as the value, so a
         * written 1,3 gives 3 and a lone 0 gives null.
         */
        override fun createFromParcel(parcel: Parcel): SubnameContent {
            return SubnameContent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<SubnameContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(alias)
        dest.writeString(value)
        // A present order is preceded by a 1 flag; a missing one is written as a single 0.
        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(order)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
