/*
 * Writes one subscription's details and its linked cards to a Parcel and restores them.
 * writeToParcel writes the scalar fields in declaration order, then a card count, then each card
 * through SubscriptionCard's own writer. createFromParcel reads the same sequence, so the two
 * methods must change together.
 */
package com.example.domain.subscriptions.model

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionDataInfo(
    val title: String,
    val name: String,
    val state: String,
    val date: String,
    val amount: Double,
    val currency: Int,
    val code: Int,
    val text: String,
    val subscriptionId: Int,
    val eventId: String,
    val hashPan: String,
    val cards: List<SubscriptionCard>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            writeString(name)
            writeString(state)
            writeString(date)
            writeDouble(amount)
            writeInt(currency)
            writeInt(code)
            writeString(text)
            writeInt(subscriptionId)
            writeString(eventId)
            writeString(hashPan)
            // The count tells the reader how many cards follow. For example, with two cards it
            // writes 2 and then each card as pan, state and its list of states, and the reader
            // then loops twice.
            writeInt(cards.size)
            cards.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionDataInfo> {
        override fun createFromParcel(parcel: Parcel): SubscriptionDataInfo {
            return SubscriptionDataInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let {
                    val cards = ArrayList<SubscriptionCard>(it)
                    for (i in 0 until it) {
                        cards.add(SubscriptionCard.CREATOR.createFromParcel(parcel))
                    }
                    cards
                }
            )
        }

        override fun newArray(size: Int): Array<SubscriptionDataInfo?> {
            return arrayOfNulls(size)
        }
    }
}
