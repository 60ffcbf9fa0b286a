/*
 * Holds a card's design data in a form that can be passed through an Android Parcel. The Parcel
 * constructor reads the fields in the same order that writeToParcel writes them. The nullable
 * nested model and the nullable Int each get a 0/1 presence flag before their value. The list is
 * written as a flag, then its size, then each element through its own writeToParcel. CREATOR
 * rebuilds instances from a Parcel through that constructor.
 */
package com.example.domain.cardDesign.model.old

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.cardDesign.model.AvailableCardDesignModel
import com.example.domain.cardDesign.model.NameModel

data class CardDesignModelOld(
    val pan: String?,
    val cardDesignId: String?,
    val cardTypeId: String?,
    val cardTypeName: NameModel?,
    val defaultDesignId: String?,
    val countSetDesign: Int?,
    val availableCardDesigns: MutableList<AvailableCardDesignModel>?
): Parcelable {
    /**
     * Each read must match writeToParcel's order: three strings, flag plus NameModel, a string,
     * flag plus Int, then flag plus size plus elements. If the two orders drift apart, every later
     * field is read from the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else NameModel.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else MutableList(parcel.readInt()) { AvailableCardDesignModel.CREATOR.createFromParcel(parcel) } },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pan)
        parcel.writeString(cardDesignId)
        parcel.writeString(cardTypeId)
        // writeString can store null by itself, but a nested Parcelable cannot, so a 0/1 flag
        // comes first and the reader checks it.
        if (cardTypeName == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cardTypeName.writeToParcel(parcel, flags)
        }
        parcel.writeString(defaultDesignId)

        if (countSetDesign == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countSetDesign)
        }

        // A two-item list writes 1, 2, then both items. An empty list writes 1, 0 and reads back
        // as an empty list, which stays distinct from null (0 alone).
        if (availableCardDesigns == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(availableCardDesigns.size)
            availableCardDesigns.forEach { 
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardDesignModelOld> {
            override fun createFromParcel(parcel: Parcel) = CardDesignModelOld(parcel)

            override fun newArray(size: Int): Array<CardDesignModelOld?> {
                return arrayOfNulls(size)
            }
        }
    }
}
