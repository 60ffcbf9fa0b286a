/*
 * Carries one image and text pair shown on a card-order page, parcelled as two nullable strings in
 * image-then-text order that the parcel constructor must read back the same way.
 */
package com.example.domain.cardOrder.model

import android.os.Parcel
import android.os.Parcelable

data class CardOrderPageText(val image: String?, val text: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * CardOrderPage writes each entry of its text list by calling this directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardOrderPageText> {
        override fun createFromParcel(parcel: Parcel): CardOrderPageText {
            return CardOrderPageText(parcel)
        }

        override fun newArray(size: Int): Array<CardOrderPageText?> {
            return arrayOfNulls(size)
        }
    }
}
