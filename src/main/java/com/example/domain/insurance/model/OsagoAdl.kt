/*
 * Holds an amount, insured sum and tariff and parcels them as float, int, float; the constructor's
 * read order must match writeToParcel's write order or values land in the wrong fields.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class OsagoAdl(
    val amount: Float,
    val insurSum: Int,
    val tariff: Float
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readFloat()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // These are floats, unlike the doubles in OsagoAdditonalLimit, so the two types' parcel
        // layouts are not interchangeable.
        dest.writeFloat(amount)
        dest.writeInt(insurSum)
        dest.writeFloat(tariff)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OsagoAdl> {
        override fun createFromParcel(parcel: Parcel): OsagoAdl {
            return OsagoAdl(parcel)
        }

        override fun newArray(size: Int): Array<OsagoAdl?> {
            return arrayOfNulls(size)
        }
    }
}
