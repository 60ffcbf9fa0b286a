/*
 * Lists image kinds whose string value is the lowercase constant name, so WAITING gives "waiting".
 * In a Parcel, each constant travels by its uppercase name.
 */
package com.example.domain.cardOrder.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

enum class CardOrderImgType : Parcelable {
    PHONE, ERROR, SUCCESS, WARNING, WAITING;

    operator fun invoke(): String {
        // Locale.ENGLISH keeps the result the same on every device locale; under Turkish rules,
        // for instance, "I" would not lower to "i".
        return name.lowercase(Locale.ENGLISH)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardOrderImgType> = object : Parcelable.Creator<CardOrderImgType> {
            override fun createFromParcel(parcel: Parcel): CardOrderImgType {
                return CardOrderImgType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CardOrderImgType?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Unlike the document type lookup, a null or unknown value never yields null here, because
         * it falls back to SUCCESS.
         */
        fun getByValue(value: String?): CardOrderImgType =
            values().find { it() == value } ?: SUCCESS
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }
}
