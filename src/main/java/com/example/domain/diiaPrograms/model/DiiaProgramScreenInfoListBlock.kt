/*
 * Holds a bullet color, a text color and a list of strings for a bulleted list block. It writes
 * them to a Parcel as two nullable strings followed by a string list.
 */
package com.example.domain.diiaPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class DiiaProgramScreenInfoListBlock(
    val colorBullet: String?,
    val textColor: String?,
    val values: List<String>,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(colorBullet)
        dest.writeString(textColor)
        dest.writeStringList(values)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiiaProgramScreenInfoListBlock> {
        override fun createFromParcel(parcel: Parcel): DiiaProgramScreenInfoListBlock {
            return DiiaProgramScreenInfoListBlock(parcel)
        }

        override fun newArray(size: Int): Array<DiiaProgramScreenInfoListBlock?> {
            return arrayOfNulls(size)
        }
    }
}
