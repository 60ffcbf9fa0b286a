/*
 * Holds four optional amounts for a cashback charge and makes them parcelable. Each value is
 * stored as an int presence flag followed by a double only when present, and the Parcel
 * constructor reads them back in the same order.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class CashbackHistoryCharge (
    val amountCharge: Double?,
    val amountTotal: Double?,
    val taxMil: Double?,
    val taxPdfo: Double?
): Parcelable {
    // Nullable values are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    /**
     * Example: amountCharge = 100.0 and amountTotal = null write 1, 100.0, 0, then go on to
     * taxMil, so a reader that skipped a flag would misread every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amountCharge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amountCharge)
        }
        if (amountTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amountTotal)
        }
        if (taxMil == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(taxMil)
        }
        if (taxPdfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(taxPdfo)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CashbackHistoryCharge> {
        override fun createFromParcel(parcel: Parcel): CashbackHistoryCharge {
            return CashbackHistoryCharge(parcel)
        }

        override fun newArray(size: Int): Array<CashbackHistoryCharge?> {
            return arrayOfNulls(size)
        }
    }
}
