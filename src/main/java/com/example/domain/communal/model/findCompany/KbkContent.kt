/*
 * Parcels a record of three strings and an optional order. The reader takes values in exactly the
 * order they were written, so adding a field means changing both methods at the same position.
 */
package com.example.domain.communal.model.findCompany

import android.os.Parcel
import android.os.Parcelable

data class KbkContent(
    val title: String?,
    val alias: String?,
    val value: String?,
    val order: Int?,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(alias)
        parcel.writeString(value)
        // Strings encode null by themselves but an Int cannot, hence the 0/1 flag before order: an
        // order of 3 writes 1 then 3.
        if (order == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
    }

    companion object CREATOR : Parcelable.Creator<KbkContent> {
        override fun createFromParcel(parcel: Parcel): KbkContent {
            return KbkContent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<KbkContent?> {
            return arrayOfNulls(size)
        }
    }
}
