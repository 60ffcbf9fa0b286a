/*
 * Holds a list of cards with an optional maximum sum and writes them into a Parcel by hand: first
 * a count, then each card's own parcel data, then a presence flag followed by the sum only when it
 * is set.
 */
package com.example.domain.newDeposits.model

import kotlinx.parcelize.parcelableCreator

data class RefillCardData(val cards: List<CardData>, val maxSum: Double?) : android.os.Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; a zero flag yields a null
     * maxSum without consuming a double.
     */
    constructor(parcel: android.os.Parcel) : this(
        List(parcel.readInt()) { parcelableCreator<CardData>().createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(cards.size)
        for (card in cards) {
            card.writeToParcel(parcel, flags)
        }
        maxSum?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<RefillCardData> = object : android.os.Parcelable.Creator<RefillCardData> {
            override fun createFromParcel(parcel: android.os.Parcel): RefillCardData {
                return RefillCardData(parcel)
            }

            override fun newArray(size: Int): Array<RefillCardData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
