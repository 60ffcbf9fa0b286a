/*
 * Three button-visibility flags for a personal-fund card are parcelled as three ints in the order
 * close, share, topUp.
 */
package com.example.domain.additionalCards.model.personalFunds

import android.os.Parcel
import android.os.Parcelable

data class PersonalFundCardButtons(
    val close: Boolean,
    val share: Boolean,
    val topUp: Boolean
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (close) 1 else 0)
        dest.writeInt(if (share) 1 else 0)
        dest.writeInt(if (topUp) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonalFundCardButtons> {
        /**
         * Reads the three ints back in write order. Any non-zero value becomes true, so ints 0, 2,
         * 1 give close false, share true and topUp true.
         */
        override fun createFromParcel(parcel: Parcel): PersonalFundCardButtons {
            return PersonalFundCardButtons(
                close = parcel.readInt() != 0,
                share = parcel.readInt() != 0,
                topUp = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PersonalFundCardButtons?> {
            return arrayOfNulls(size)
        }
    }
}
