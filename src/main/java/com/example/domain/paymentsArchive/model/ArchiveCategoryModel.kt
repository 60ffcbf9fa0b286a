/*
 * Holds one archive category's icon link, id, name and checked state, and flattens them into a
 * Parcel as three strings and an int; the creator must read the fields in the order they are
 * written.
 */
package com.example.domain.paymentsArchive.model

import android.os.Parcel
import android.os.Parcelable

data class ArchiveCategoryModel(
    val iconLink: String?,
    val categoryId: String?,
    val name: String?,
    val isChecked: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iconLink)
        dest.writeString(categoryId)
        dest.writeString(name)
        // Stored as 1 or 0; reading treats any nonzero int as true.
        dest.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArchiveCategoryModel> {
        override fun createFromParcel(parcel: Parcel): ArchiveCategoryModel {
            return ArchiveCategoryModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ArchiveCategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
