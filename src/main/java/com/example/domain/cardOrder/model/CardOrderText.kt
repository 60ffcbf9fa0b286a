/*
 * Holds a card-order text with an optional image and a required text and color, parcelled as three
 * strings in that order.
 */
package com.example.domain.cardOrder.model

import android.os.Parcel
import android.os.Parcelable

data class CardOrderText(val image: String?, val text: String, val color: String) : Parcelable {
    /**
     * The !! on text and color holds because writeToParcel only ever gets non-null values from
     * those fields, but a parcel holding null there would throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(text)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardOrderText> {
        override fun createFromParcel(parcel: Parcel): CardOrderText {
            return CardOrderText(parcel)
        }

        override fun newArray(size: Int): Array<CardOrderText?> {
            return arrayOfNulls(size)
        }
    }
}
