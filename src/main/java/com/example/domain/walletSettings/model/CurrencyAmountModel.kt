/*
 * Holds optional amounts in three currencies and serialises them to a Parcel by hand. Each amount
 * is written as an int presence flag, 0 for null or 1 followed by the double, in eur, usd, uah
 * order, and createFromParcel reads them back in that same order.
 */
package com.example.domain.walletSettings.model

import android.os.Parcel
import android.os.Parcelable

data class CurrencyAmountModel(
    val eur: Double?,
    val usd: Double?,
    val uah: Double?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The flag lets null survive the round trip, since a bare double could not tell a
            // missing amount from 0.0.
            if (eur == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(eur)
            }
            if (usd == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(usd)
            }
            if (uah == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(uah)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrencyAmountModel> {
        override fun createFromParcel(parcel: Parcel): CurrencyAmountModel {
            return with(parcel) {
                // Arguments evaluate left to right, so each flag and double pair lands on the
                // currency it was written for.
                CurrencyAmountModel(
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble()
                )
            }
        }

        override fun newArray(size: Int): Array<CurrencyAmountModel?> {
            return arrayOfNulls(size)
        }
    }
}
