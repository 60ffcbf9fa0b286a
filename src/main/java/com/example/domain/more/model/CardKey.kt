/*
 * Maps string keys to card kinds with DEFAULT as fallback, and parcels a constant by its enum
 * name, not by its key.
 */
package com.example.domain.more.model

import android.os.Parcel
import android.os.Parcelable

enum class CardKey(val key : String) : Parcelable{
    GREEN_CARD_KEY("cardGreen"),
    YELLOW_CARD_KEY("cardYellow"),
    PLATINUM_CARD_KEY("cardPlatinum"),
    VYGODA_CARD_KEY("cardVygoda"),
    ATB_CARD_KEY("cardAtb"),
    EVIDNOVLENNYA_CARD_KEY("cardEvidnovlennya"),
    CARDEVYPLATA("cardEvyplata"),
    CARD_BOLT("cardBolt"),
    CARD_EPIDTRYMKA("cardEpidtrymka"),
    CARD_MADE_IN_UA("cardMadeinua"),
    CARD_DIIA("cardDiiaCard"),

    DEFAULT("");

    companion object {
        /**
         * Rebuilds the key map on each call; any unlisted key yields DEFAULT, e.g. "cardBolt"
         * gives CARD_BOLT but "cardbolt" gives DEFAULT.
         */
        fun getByKey(key: String): CardKey {
            return values().associateBy {
                it.key
            }.getOrDefault(key, DEFAULT)
        }

        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CardKey> = Creator()
    }

    class Creator : Parcelable.Creator<CardKey> {
        override fun createFromParcel(parcel: Parcel): CardKey {
            // Expects the name that writeToParcel wrote; valueOf throws on an unknown name.
            return CardKey.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CardKey?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }
}
