/*
 * Lists the known kinds of additional-button link, maps incoming link strings to them with OTHER
 * as fallback, and parcels each value by its constant name.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

enum class CardErrorDescriptionAdditionalButtonLink : Parcelable {
    BANKS_MAP,
    REPLENISH_CARD,
    ASK_QUESTION,
    UNLOCK_CARD,
    OPEN_VIRTUAL_CARD,
    PAY_UKRAINE,
    REOPEN,
    OTHER;

    /**
     * Calling a constant as a function gives its lowercase name, e.g. BANKS_MAP() is "banks_map";
     * getByLink matches against this form.
     */
    operator fun invoke(): String {
        return name.lowercase(Locale.ROOT)
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Reopen", null or unknown text all yield OTHER.
         */
        fun getByLink(link: String?): CardErrorDescriptionAdditionalButtonLink =
            entries.firstOrNull { it() == link } ?: OTHER

        @JvmField
        val CREATOR: Parcelable.Creator<CardErrorDescriptionAdditionalButtonLink> =
            object : Parcelable.Creator<CardErrorDescriptionAdditionalButtonLink> {
                override fun createFromParcel(parcel: Parcel): CardErrorDescriptionAdditionalButtonLink =
                    valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<CardErrorDescriptionAdditionalButtonLink?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
