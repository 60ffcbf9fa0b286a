/*
 * Flattens a group record into an Android Parcel and rebuilds it from one. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. The nullable Int and the list
 * each carry a leading 0/1 presence flag, because only the strings encode null by themselves.
 */
package com.example.domain.communal.model.findCompany

import android.os.Parcel
import android.os.Parcelable

data class GroupContent(
    val name: String?,
    val priority: Int?,
    val aliases: String?,
    val params: List<ParamsContent>?,
    val servicesRef: String?,
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Presence flag: a priority of 7 writes 1 then 7, and null writes only 0, which matches
        // the reader's readInt check.
        if (priority == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(priority)
        }
        parcel.writeString(aliases)
        if (params == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The size comes before the elements, so an empty list writes 1 then 0 and reads back
            // as an empty list, not null.
            parcel.writeInt(params.size)
            params.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(servicesRef)
    }

    companion object CREATOR : Parcelable.Creator<GroupContent> {
        override fun createFromParcel(parcel: Parcel): GroupContent {
            return GroupContent(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { ParamsContent.CREATOR.createFromParcel(parcel) },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GroupContent?> {
            return arrayOfNulls(size)
        }
    }
}
