/*
 * Parcels an installment scheme whose fields are all strings plus an optional Boolean. The strings
 * go through writeString and readString in declaration order, and startProgress is encoded last as
 * one or two ints.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class InstallmentSchemesModel(
    val amount: String?,
    val shCode: String?,
    val srok: String?,
    val minPay: String?,
    val komis: String?,
    val contractType: String?,
    val startProgress: Boolean?
): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InstallmentSchemesModel> {
            override fun createFromParcel(parcel: Parcel): InstallmentSchemesModel {
                // The final argument reads a presence int and, only when that int is nonzero,
                // reads a second int that maps to true when nonzero.
                return InstallmentSchemesModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<InstallmentSchemesModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(shCode)
        parcel.writeString(srok)
        parcel.writeString(minPay)
        parcel.writeString(komis)
        parcel.writeString(contractType)
        // Presence flag (1) followed by the value, or a single 0 for null
        parcel.writeInt(startProgress?.let {
            // This writeInt(1) runs inside let before the outer writeInt receives its argument,
            // which puts the flag ahead of the value. True gives 1, 1, false gives 1, 0, and null
            // gives just 0.
            parcel.writeInt(1)
            if (it) 1 else 0
        } ?: 0)
    }
}
