/*
 * Holds two currencies, each with an integer beside it, plus two rates and two sums, and packs
 * them into a Parcel. Fields are written and read in declaration order with no null flags, so both
 * methods must change together.
 */
package com.example.domain.p2p.model

import android.os.Parcel
import android.os.Parcelable

data class RatesModel(
    val ccyA: String,
    val ccyAd: Int,
    val ccyB: String,
    val ccyBd: Int,
    val rateA: Double,
    val rateB: Double,
    val sumA: Double,
    val sumB: Double
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ccyA)
        dest.writeInt(ccyAd)
        dest.writeString(ccyB)
        dest.writeInt(ccyBd)
        dest.writeDouble(rateA)
        dest.writeDouble(rateB)
        dest.writeDouble(sumA)
        dest.writeDouble(sumB)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as a static field with that name, which Android
     * looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<RatesModel> {
        override fun createFromParcel(parcel: Parcel): RatesModel {
            return RatesModel(parcel)
        }

        override fun newArray(size: Int): Array<RatesModel?> {
            return arrayOfNulls(size)
        }
    }

}
