/*
 * Holds the design categories a card can choose from and the card's current design, for transport
 * in a Parcel. It nests the other parcelables. Each AvailableCardDesignsModel writes its own
 * fields into this model's stream, so the count written before them must match the number of
 * elements the reader then parses.
 */
package com.example.domain.cardDesign.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.cardList.model.CardDesign

data class CardDesignModel(
        /** Массив с доступными для выбора дизайнами (по категориям). */
        val availableCardDesigns: List<AvailableCardDesignsModel>?,

        /** Название, ссылка на дизайн, ИД предпочтительного (текущего) дизайна для карты. */
        val design: CardDesign?

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardDesignModel> = object : Parcelable.Creator<CardDesignModel> {
            // Kotlin evaluates these arguments left to right, so the categories are read before
            // the design marker, matching the write order.
            override fun createFromParcel(source: Parcel): CardDesignModel = CardDesignModel(
                    if (source.readInt() == 0) null else List(source.readInt()) { AvailableCardDesignsModel.CREATOR.createFromParcel(source) },
                    if (source.readInt() == 0) null else CardDesign.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<CardDesignModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Nullable values are preceded by a 0/1 presence marker
        if (availableCardDesigns == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(availableCardDesigns.size)
            for (model in availableCardDesigns) {
                model.writeToParcel(dest, flags)
            }
        }
        if (design == null) {
            writeInt(0)
        } else {
            writeInt(1)
            design.writeToParcel(dest, flags)
        }
    }
}
