/*
 * Wraps an optional list of communication items and parcels the whole list as one stream. The
 * writer emits a presence int, then the count, then each item's fields back to back.
 * createFromParcel reads the same layout and hands each item to CommunicationItemModel.CREATOR.
 */
package com.example.domain.card_statement.model

import android.os.Parcel
import android.os.Parcelable

data class CommunicationsListModel(
    val communication: List<CommunicationItemModel>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (communication == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(communication.size)
            // Items carry no per-item marker, so the reader uses the count to know how many item
            // blocks follow. An empty list writes 1 then 0 and reads back as empty, not null.
            for (i in communication) {
                i.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommunicationsListModel> {
        override fun createFromParcel(parcel: Parcel): CommunicationsListModel {
            // Presence flag, then size and the items
            val list: ArrayList<CommunicationItemModel>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (index in 0 until size) {
                    list.add(CommunicationItemModel.CREATOR.createFromParcel(parcel))
                }
            }
            return CommunicationsListModel(list)
        }

        override fun newArray(size: Int): Array<CommunicationsListModel?> {
            return arrayOfNulls(size)
        }

    }
}
