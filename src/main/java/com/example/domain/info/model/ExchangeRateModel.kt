/*
 * Holds two optional rates and two optional currency strings and round-trips them through a
 * Parcel. Each rate needs an explicit presence flag because a Double has no null form. The strings
 * are written directly, since writeString and readString carry null themselves.
 */
package com.example.domain.info.model

import android.os.Parcel
import android.os.Parcelable

class ExchangeRateModel(
    val rateA: Double?,
    val rateB: Double?,
    val ccyA: String?,
    val ccyB: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order is rateA flag and value, rateB flag and value, ccyA, then ccyB. For
        // example, a null rateA writes only 0, so the reader skips its readDouble.
        parcel.writeInt(rateA?.run { 1 } ?: run { 0 })
        rateA?.run { parcel.writeDouble(this) }
        parcel.writeInt(rateB?.run { 1 } ?: run { 0 })
        rateB?.run { parcel.writeDouble(this) }
        parcel.writeString(ccyA)
        parcel.writeString(ccyB)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExchangeRateModel> {
            override fun createFromParcel(parcel: Parcel): ExchangeRateModel {
                return ExchangeRateModel(parcel)
            }

            override fun newArray(size: Int): Array<ExchangeRateModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
