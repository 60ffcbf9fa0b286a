/*
 * Holds one text in three language variants and writes them to a Parcel as three nullable strings,
 * in the order en, ru, uk.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyProgramText(
    val en: String?,
    val ru: String?,
    val uk: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LoyaltyProgramText> {
        override fun createFromParcel(parcel: Parcel): LoyaltyProgramText {
            // Reads follow the same en, ru, uk order as writeToParcel; a null written there comes
            // back as null here.
            return LoyaltyProgramText(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoyaltyProgramText?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(ru)
        parcel.writeString(uk)
    }
}
