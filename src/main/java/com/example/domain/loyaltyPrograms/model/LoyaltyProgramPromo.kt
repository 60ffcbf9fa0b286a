/*
 * Represents a loyalty promo entry and writes it to a Parcel by hand, with createFromParcel
 * reading fields in the same order writeToParcel writes them. Each of the three optional nested
 * objects is preceded by an int presence flag. Plain strings rely on Parcel's own handling of
 * null. isNew is a var, so it can change after the promo is built.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyProgramPromo(
    val icon: String,
    val id: String,
    var isNew: Boolean,
    val store: String?,
    val storeUrl: String?,
    val style: LoyaltyProgramVygodaStyle?,
    val texts: LoyaltyProgramVygodaText?,
    val validity: LoyaltyProgramText?,
    val idForCash: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LoyaltyProgramPromo> {
        override fun createFromParcel(parcel: Parcel): LoyaltyProgramPromo {
            return LoyaltyProgramPromo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    LoyaltyProgramVygodaStyle.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    LoyaltyProgramVygodaText.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    LoyaltyProgramText.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LoyaltyProgramPromo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * If the order of any write here changes, createFromParcel must change the same way, or every
     * later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(id)
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeString(store)
        parcel.writeString(storeUrl)
        if (style != null) {
            parcel.writeInt(1)
            style.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (texts != null) {
            parcel.writeInt(1)
            texts.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (validity != null) {
            parcel.writeInt(1)
            validity.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(idForCash)
    }
}
