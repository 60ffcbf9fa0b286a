/*
 * Holds eight boolean flags and moves them through a Parcel as eight ints, one per flag, in
 * declaration order.
 */
package com.example.domain.card_statement.model

import android.os.Parcel
import android.os.Parcelable

data class FlagsModel(
    val receiptAvailable: Boolean,
    val repeatable: Boolean,
    val creditPercentageDecryption: Boolean,
    val referralProgram: Boolean,
    val transferInstallments: Boolean,
    val transferInstallmentsVygoda: Boolean,
    val checkAvailable: Boolean,
    val showCashbackButton: Boolean,
): Parcelable {
    /**
     * Each int is read in declaration order, and any nonzero value becomes true, so only 0 gives
     * false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * Writes 1 for true and 0 for false in the order the Parcel constructor reads them. For
     * example, only receiptAvailable set gives 1,0,0,0,0,0,0,0. Adding, removing or reordering a
     * flag must change both places, or every later flag is read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (receiptAvailable) 1 else 0)
        parcel.writeInt(if (repeatable) 1 else 0)
        parcel.writeInt(if (creditPercentageDecryption) 1 else 0)
        parcel.writeInt(if (referralProgram) 1 else 0)
        parcel.writeInt(if (transferInstallments) 1 else 0)
        parcel.writeInt(if (transferInstallmentsVygoda) 1 else 0)
        parcel.writeInt(if (checkAvailable) 1 else 0)
        parcel.writeInt(if (showCashbackButton) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlagsModel> {
        override fun createFromParcel(parcel: Parcel): FlagsModel {
            return FlagsModel(parcel)
        }

        override fun newArray(size: Int): Array<FlagsModel?> {
            return arrayOfNulls(size)
        }
    }
}
