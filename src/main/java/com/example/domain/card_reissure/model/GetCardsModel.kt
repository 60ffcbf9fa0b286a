/*
 * Parcelable wrapper for a list of CardModel plus one TextObjModel. It writes a count, then each
 * card, then the text object, and CREATOR reads them back in that exact order.
 */
package com.example.domain.card_reissure.model

import android.os.Parcel
import android.os.Parcelable

data class GetCardsModel(
    val cardList: List<CardModel>,
    val textObj: TextObjModel
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This size prefix tells createFromParcel how many CardModel records to read before
        // TextObjModel. An empty list writes 0 and reads back as an empty list. textObj is
        // non-null, so no presence flag precedes it.
        dest.writeInt(cardList.size)
        cardList.forEach { it.writeToParcel(dest, flags) }
        textObj.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetCardsModel> {
        override fun createFromParcel(parcel: Parcel): GetCardsModel {
            val cardSize = parcel.readInt()

            val cardList: MutableList<CardModel> = ArrayList(cardSize)
            for (i in 0 until cardSize) {
                cardList.add(CardModel.CREATOR.createFromParcel(parcel))
            }

            val textObj = TextObjModel.CREATOR.createFromParcel(parcel)

            return GetCardsModel(cardList, textObj)
        }

        override fun newArray(size: Int): Array<GetCardsModel?> {
            return arrayOfNulls(size)
        }
    }
}
