/*
 * Lists the targets a main button can link to, with UNKNOWN as the fallback. getByLink compares
 * each constant's lowercase name, from invoke, against the given link. A constant is parcelled as
 * its exact name string.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

enum class CardErrorDescriptionMainButtonLink : Parcelable {
    VIDEOCALL,
    LIFE_SELFIE,
    UNKNOWN;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardErrorDescriptionMainButtonLink> = Creator()

        fun getByLink(link: String?): CardErrorDescriptionMainButtonLink {
            // The match is case-sensitive, so "videocall" gives VIDEOCALL, while "VIDEOCALL", null
            // or an unmatched string gives UNKNOWN.
            return entries.firstOrNull { it.invoke().equals(link, ignoreCase = false) } ?: UNKNOWN
        }
    }

    class Creator : Parcelable.Creator<CardErrorDescriptionMainButtonLink> {
        override fun createFromParcel(parcel: Parcel): CardErrorDescriptionMainButtonLink {
            return parcel.run {
                // valueOf throws if the string is not exactly a constant name, so renaming a
                // constant breaks reading parcels that hold the old name.
                CardErrorDescriptionMainButtonLink.valueOf(readString()!!)
            }
        }

        override fun newArray(size: Int): Array<CardErrorDescriptionMainButtonLink?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * For example, LIFE_SELFIE becomes "life_selfie".
     */
    fun invoke() = name.lowercase()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run { writeString(name) }
    }
}
