/*
 * Holds the display state of a loyalty program button and writes it to an Android Parcel by hand.
 * createFromParcel must read the fields in exactly the order writeToParcel writes them: accent,
 * then available, then filled. The optional accent is preceded by an int flag, 1 when present and
 * 0 when absent, so the reader knows whether accent data follows.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyProgramButtonView(
    val accent: LoyaltyProgramButtonAccent?,
    val available: Boolean,
    val filled: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LoyaltyProgramButtonView> {
        override fun createFromParcel(parcel: Parcel): LoyaltyProgramButtonView {
            return LoyaltyProgramButtonView(
                if (parcel.readInt() != 0) {
                    LoyaltyProgramButtonAccent.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LoyaltyProgramButtonView?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (accent != null) {
            parcel.writeInt(1)
            accent.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (available) 1 else 0)
        parcel.writeInt(if (filled) 1 else 0)
    }
}
