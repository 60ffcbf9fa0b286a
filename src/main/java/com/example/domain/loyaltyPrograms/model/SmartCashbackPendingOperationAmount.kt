/*
 * Holds a currency string and two optional amounts, and moves them through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and the Creator reads them back in that same
 * order, so the two must change together. Android finds the Creator through the static CREATOR
 * field when it rebuilds the object.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class SmartCashbackPendingOperationAmount(
    val currency: String?,
    val inactive: Double?,
    val total: Double?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The currency string is written without a flag because Parcel.writeString accepts null
        // itself.
        dest.writeString(currency)
        // Nullable values are preceded by a presence flag: 0 = null, 1 = present
        if (inactive == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(inactive)
        }
        if (total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SmartCashbackPendingOperationAmount> {
        override fun createFromParcel(parcel: Parcel): SmartCashbackPendingOperationAmount {
            // Kotlin evaluates arguments left to right, so the reads follow the write order. For
            // inactive null and total 5.0, the Parcel holds the string, 0, 1, 5.0.
            return SmartCashbackPendingOperationAmount(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<SmartCashbackPendingOperationAmount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmartCashbackPendingOperationAmount> = Creator()
    }
}
