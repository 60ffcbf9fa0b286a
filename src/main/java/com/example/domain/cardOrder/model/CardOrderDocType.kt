/*
 * Gives each identity document type a lowercase string value, returned by invoke. In a Parcel,
 * however, a constant travels by its enum name rather than by that value.
 */
package com.example.domain.cardOrder.model

import android.os.Parcel
import android.os.Parcelable

enum class CardOrderDocType(private val type: String) : Parcelable {
    INTERNATIONAL_PASSPORT("internationalPassport"),
    PASSPORT("passport"),
    ITN("itn"),
    ID_CARD("idCard");

    operator fun invoke(): String {
        return this.type
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardOrderDocType> = object : Parcelable.Creator<CardOrderDocType> {
            override fun createFromParcel(parcel: Parcel): CardOrderDocType {
                // Reads the enum name written by writeToParcel; a string that is no constant name
                // makes valueOf throw, and a null string fails the !! check.
                return CardOrderDocType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CardOrderDocType?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Matches on the string value, not the name: "idCard" gives ID_CARD, while null or an
         * unknown string gives null.
         */
        fun getByValue(value: String?): CardOrderDocType? = values().find { it.type == value }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }
}
