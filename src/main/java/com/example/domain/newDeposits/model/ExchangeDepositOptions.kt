/*
 * Holds optional minimum and maximum sums, overall and per currency, plus element and state
 * strings, and parcels every field as nullable. The six Doubles are written as a presence flag
 * followed by the value only when present. Creator.createFromParcel reads them back in the same
 * fixed order: maxSum, maxSumEuro, maxSumUsd, minSum, minSumEuro, minSumUsd.
 */
package com.example.domain.newDeposits.model

import android.os.Parcel
import android.os.Parcelable

data class ExchangeDepositOptions(
    val element: String?,
    val maxSum: Double?,
    val maxSumEuro: Double?,
    val maxSumUsd: Double?,
    val minSum: Double?,
    val minSumEuro: Double?,
    val minSumUsd: Double?,
    val state: String?
) : Parcelable {

    // Each nullable Double is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(element)
            // For maxSum = 5000.0 this writes 1 then 5000.0, and for null it writes only 0, so the
            // parcel is one value shorter and the reader must not call readDouble.
            if (maxSum == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(maxSum)
            }
            if (maxSumEuro == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(maxSumEuro)
            }
            if (maxSumUsd == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(maxSumUsd)
            }
            if (minSum == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(minSum)
            }
            if (minSumEuro == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(minSumEuro)
            }
            if (minSumUsd == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(minSumUsd)
            }
            // state is written last, after all six flag groups, and is read last; writeString
            // handles null itself, so it needs no flag.
            writeString(state)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ExchangeDepositOptions> {
        override fun createFromParcel(parcel: Parcel): ExchangeDepositOptions {
            return ExchangeDepositOptions(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExchangeDepositOptions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExchangeDepositOptions> = Creator()
    }

}
