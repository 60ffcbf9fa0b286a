/*
 * Carries a card result with three nullable strings and a nullable Boolean through an Android
 * Parcel. writeToParcel and Creator.createFromParcel must keep the same field order and the same
 * Boolean encoding.
 */
package com.example.domain.card_reissure.model

import android.os.Parcel
import android.os.Parcelable

data class CardCreate(
    val pan: String?,
    val hashPan: String?,
    val error_text: String?,
    val canTokenized: Boolean?
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pan)
        dest.writeString(hashPan)
        dest.writeString(error_text)
        // Nullable boolean: presence flag, then the value
        if (canTokenized == null) {
            // Null is written as a lone 0 with no second int, so the reader must not read a value
            // after a 0 flag.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, true is written as 1,1, false as 1,0, and null as just 0.
            dest.writeInt(if (canTokenized) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CardCreate> {
        /**
         * Kotlin evaluates the arguments left to right, so the three strings are read before the
         * flag. A nonzero second int maps to true.
         */
        override fun createFromParcel(parcel: Parcel): CardCreate {
            return CardCreate(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CardCreate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardCreate> = Creator()
    }
}
