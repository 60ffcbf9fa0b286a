/*
 * Lets a record of two strings and an optional order be written into a Parcel and rebuilt from it
 * in the same field order.
 */
package com.example.domain.communal.model.findCompany

import android.os.Parcel
import android.os.Parcelable

data class OkpoContent(
    val title: String?,
    val alias: String?,
    val order: Int?,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(alias)
        // The 0/1 flag before order lets a null round-trip: writing null gives 0, and the reader
        // returns null without reading another Int. An order of 5 writes 1 then 5.
        if (order == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
    }

    companion object CREATOR : Parcelable.Creator<OkpoContent> {
        override fun createFromParcel(parcel: Parcel): OkpoContent {
            return OkpoContent(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OkpoContent?> {
            return arrayOfNulls(size)
        }
    }
}
