/*
 * Moves a card entry made of four nullable strings through an Android Parcel. The write order in
 * writeToParcel and the read order in Creator are the only things tying each value to its
 * property.
 */
package com.example.domain.card_reissure.model

import android.os.Parcel
import android.os.Parcelable

data class CardModel(
    val id: String?,
    val hashPan: String?,
    val name: String?,
    val number: String?
) : Parcelable {

    /**
     * Writes id, hashPan, name and number in this order, and null values are allowed.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(hashPan)
        dest.writeString(name)
        dest.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CardModel> {
        /**
         * Reads the four strings in write order. Swapping any two positions here swaps the
         * matching properties without any error.
         */
        override fun createFromParcel(parcel: Parcel): CardModel {
            return CardModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CardModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardModel> = Creator()
    }
}
