/*
 * Holds a card offer's text fields, an optional numeric code and an optional list of group items,
 * and turns them into an Android Parcel and back. A Parcel has no field names, so writeToParcel
 * and the Parcel constructor must handle fields in the same order. The nullable Int and the list
 * each get an int flag first, where 0 means absent and 1 means present. The CREATOR companion
 * rebuilds instances, with readGroup reading the list and AvailableCardGroupItemModel.CREATOR
 * reading each element.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class AvailableCardModel(
    val name: String?,
    val title: String?,
    val product: String?,
    val currency: String?,
    val currencyCode: Int?,
    val cardType: String?,
    val status: String?,
    val logoUrl: String?,
    val group: List<AvailableCardGroupItemModel>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        readGroup(parcel)
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(title)
        dest.writeString(product)
        dest.writeString(currency)
        if (currencyCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(currencyCode)
        }
        dest.writeString(cardType)
        dest.writeString(status)
        dest.writeString(logoUrl)
        if (group == null) {
            dest.writeInt(0)
            // Returning here means no count is written, so readGroup sees the 0 flag and stops
            // without reading a size.
            return
        }
        dest.writeInt(1)
        dest.writeInt(group.size)
        for (item in group) {
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailableCardModel> {
        // Presence flag, then item count, then each item
        private fun readGroup(parcel: Parcel): List<AvailableCardGroupItemModel>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<AvailableCardGroupItemModel>(size)
            var i = 0
            // This loops size times, so a written size of 0 gives an empty list, which differs
            // from the null that a 0 flag gives.
            while (i != size) {
                list.add(AvailableCardGroupItemModel.CREATOR.createFromParcel(parcel))
                i++
            }
            return list
        }

        override fun createFromParcel(parcel: Parcel): AvailableCardModel {
            return AvailableCardModel(parcel)
        }

        override fun newArray(size: Int): Array<AvailableCardModel?> {
            return arrayOfNulls(size)
        }
    }
}
