/*
 * Holds an auto entry's status, name, title, logo URL and optional decline data, and parcels it.
 * Write and read must use the same sequence: four strings, then a 0/1 flag. The nested decline
 * fields come after the flag only when it is 1.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class MyAutoModel(
    val status: String?,
    val name: String?,
    val title: String?,
    val logoUrl: String?,
    val decline: AutoDeclineModel?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(logoUrl)
        // Writing 0 alone for a missing decline keeps the stream aligned for the reader.
        if (decline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            decline.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MyAutoModel> {
        override fun createFromParcel(parcel: Parcel): MyAutoModel {
            return MyAutoModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else AutoDeclineModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MyAutoModel?> {
            return arrayOfNulls(size)
        }
    }
}
