/*
 * Holds one loan contract's details as a Parcelable so they can be passed through an Android
 * Parcel. writeToParcel writes the twelve fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order. Any added, removed or reordered
 * field must therefore change both methods in step, or later values will be read from the wrong
 * offsets.
 */
package com.example.domain.certificates.model

import android.os.Parcel
import android.os.Parcelable

data class LoansModel(
    val contractName: String?,
    val dateNextPay: String?,
    val contractRef: String?,
    val amountPayPlan: Double?,
    val loanDebt: Double?,
    val currency: Int?,
    val countRepaidPayment: Int?,
    val paymentCount: Int?,
    val contractAmount: Double?,
    val contractDateStart: String?,
    val balancePercentExp: Double?,
    val contractNum : String?
    ): Parcelable {
    /**
     * Strings are written directly because writeString accepts null; nullable numbers need the
     * flag scheme below, since writeDouble and writeInt take only non-null values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contractName)
        parcel.writeString(dateNextPay)
        parcel.writeString(contractRef)
        // For example, amountPayPlan = 1500.0 writes int 1 and then double 1500.0, while null
        // writes only int 0, so the reader must skip the double read in that case.
        if (amountPayPlan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amountPayPlan)
        }
        if (loanDebt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(loanDebt)
        }
        if (currency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currency)
        }
        if (countRepaidPayment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countRepaidPayment)
        }
        if (paymentCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentCount)
        }
        if (contractAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(contractAmount)
        }
        // contractDateStart sits between contractAmount and balancePercentExp, and
        // createFromParcel reads it at exactly that position.
        parcel.writeString(contractDateStart)
        if (balancePercentExp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(balancePercentExp)
        }
        parcel.writeString(contractNum)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoansModel> {
        override fun createFromParcel(parcel: Parcel): LoansModel {
            // Nullable numbers are preceded by a presence flag (0 = null)
            return LoansModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of size null entries for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<LoansModel?> {
            return arrayOfNulls(size)
        }
    }
}
