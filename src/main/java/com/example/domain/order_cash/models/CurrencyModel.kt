/*
 * Pairs an optional amount with an optional currency code and parcels each one as a presence flag
 * followed by the value.
 */
package com.example.domain.order_cash.models

import android.os.Parcel
import android.os.Parcelable

data class CurrencyModel(
    val amount: Int?,
    val currency: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The elvis branch runs only when the field is null, because writeInt returns Unit rather
        // than null. An amount of 500 with no currency writes 1, 500, 0, which the constructor
        // turns back into (500, null).
        amount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        currency?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrencyModel> {
        override fun createFromParcel(parcel: Parcel): CurrencyModel {
            return CurrencyModel(parcel)
        }

        override fun newArray(size: Int): Array<CurrencyModel?> {
            return arrayOfNulls(size)
        }
    }
}
