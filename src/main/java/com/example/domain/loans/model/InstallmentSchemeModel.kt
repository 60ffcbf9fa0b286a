/*
 * Parcels one installment scheme. The two nullable doubles each get a presence int before their
 * value, the three strings go straight through writeString, and the non-null overpayment is
 * written bare. Reads mirror writes field for field.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class InstallmentSchemeModel(
    val amount: Double?,
    val minPay: Double?,
    val shCode: String?,
    val srok: String?,
    val komis: String?,
    val overpayment: Double
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InstallmentSchemeModel> {
            override fun createFromParcel(parcel: Parcel): InstallmentSchemeModel {
                // If amount is 1500.0, the parcel holds flag 1 and then 1500.0. A flag of 0 means
                // no double follows, so the next int read is minPay's flag.
                val amount = if (parcel.readInt() == 0) null else parcel.readDouble()
                val minPay = if (parcel.readInt() == 0) null else parcel.readDouble()
                return InstallmentSchemeModel(
                    amount,
                    minPay,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                )
            }

            override fun newArray(size: Int): Array<InstallmentSchemeModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }

        if (minPay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(minPay)
        }
        parcel.writeString(shCode)
        parcel.writeString(srok)
        parcel.writeString(komis)
        parcel.writeDouble(overpayment)
    }
}
