/*
 * Holds one communication entry's nine nullable text fields and moves them through a Parcel as
 * nine strings in a fixed order. writeToParcel and createFromParcel must list the fields in the
 * same order. A Parcel carries no field names, so a mismatch would swap values without any error.
 */
package com.example.domain.card_statement.model

import android.os.Parcel
import android.os.Parcelable

data class CommunicationItemModel(
    val id: String?,
    val action: String?,
    val state: String?,
    val datetime: String?,
    val key: String?,
    val color_code: String?,
    val icon_id: String?,
    val title: String?,
    val body: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(action)
        parcel.writeString(state)
        parcel.writeString(datetime)
        parcel.writeString(key)
        parcel.writeString(color_code)
        parcel.writeString(icon_id)
        parcel.writeString(title)
        parcel.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommunicationItemModel> {
        override fun createFromParcel(parcel: Parcel): CommunicationItemModel {
            // Arguments are read by position, so each readString here matches the writeString at
            // the same position above, from id first to body last. A null string written there
            // reads back as null.
            return CommunicationItemModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CommunicationItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
