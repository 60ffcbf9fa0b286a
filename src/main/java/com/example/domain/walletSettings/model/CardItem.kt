/*
 * Pairs an additional card with its wallet item model so both can travel through a Parcel
 * together: the card goes in as a nested parcelable first, then the model writes its own fields
 * inline after it.
 */
package com.example.domain.walletSettings.model

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.cardList.model.AdditionalCard

data class CardItem(
    val card: AdditionalCard,
    val item: CardItemModel,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CardItem> {
        /**
         * Reads back in the order writeToParcel wrote: the card through this class's loader, then
         * the model's fields.
         */
        override fun createFromParcel(parcel: Parcel): CardItem {
            return CardItem(
                parcel.readParcelable<Parcelable>(CardItem::class.java.classLoader) as AdditionalCard,
                CardItemModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CardItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(card, flags)
        item.writeToParcel(parcel, flags)
    }
}
