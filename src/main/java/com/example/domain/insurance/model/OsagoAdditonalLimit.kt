/*
 * Holds an additional-limit offer with an optional part-payment and moves it through an Android
 * Parcel. The constructor must read fields in exactly the order writeToParcel writes them: double,
 * int, double, then an int presence flag for the part-payment.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class OsagoAdditonalLimit(
    val amount: Double,
    val insurSum: Int,
    val tariff: Double,
    val partpayment: PartPaymentOsago?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt().let { if (it == 0) null else PartPaymentOsago.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(amount)
        dest.writeInt(insurSum)
        dest.writeDouble(tariff)
        if (partpayment == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            partpayment.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OsagoAdditonalLimit> {
        override fun createFromParcel(parcel: Parcel): OsagoAdditonalLimit {
            return OsagoAdditonalLimit(parcel)
        }

        override fun newArray(size: Int): Array<OsagoAdditonalLimit?> {
            return arrayOfNulls(size)
        }
    }
}
