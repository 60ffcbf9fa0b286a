/*
 * Carries an optional currency code and amount, and round-trips them through a Parcel with an int
 * flag written before each field.
 */
package com.example.domain.walletSettings.model

import android.os.Parcel
import android.os.Parcelable

data class OriginalAmountModel(
    val currencyCode: Int?,
    val amount: Double?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, a null code and an amount of 2.5 write the ints 0 and 1, then the double
        // 2.5.
        currencyCode?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        amount?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: run {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OriginalAmountModel> {
        override fun createFromParcel(parcel: Parcel): OriginalAmountModel {
            // each nullable value is preceded by a presence flag
            return OriginalAmountModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() }
            )
        }

        override fun newArray(size: Int): Array<OriginalAmountModel?> {
            return arrayOfNulls(size)
        }
    }
}
