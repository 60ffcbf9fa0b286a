/*
 * Selectable role with a code, description and name, made Parcelable by writing the three strings
 * and then the isSelected flag as an int, in the order createFromParcel reads them.
 */
package com.example.domain.business.accountant.model

import android.os.Parcel
import android.os.Parcelable

data class Role(
    val code: String,
    val description: String,
    val name: String,
    var isSelected: Boolean = false,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Role> {
        override fun createFromParcel(parcel: Parcel): Role {
            return Role(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Role?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(description)
        dest.writeString(name)
        // The flag travels as 1 or 0. On read, any non-zero int counts as true. Because isSelected
        // is a var, a parceled copy keeps whatever value it held when written.
        dest.writeInt(if (isSelected) 1 else 0)
    }
}
