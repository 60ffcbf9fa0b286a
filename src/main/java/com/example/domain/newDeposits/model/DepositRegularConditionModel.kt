/*
 * Holds the default, minimum and maximum amounts for a regular deposit condition and passes them
 * through a Parcel as three raw doubles.
 */
package com.example.domain.newDeposits.model

import android.os.Parcel
import android.os.Parcelable

data class DepositRegularConditionModel(
    val defaultAmount: Double,
    val minAmount: Double,
    val maxAmount: Double
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Order matters because Creator reads the three doubles back by position, so
            // reordering these writes without changing createFromParcel would silently swap the
            // amounts.
            writeDouble(defaultAmount)
            writeDouble(minAmount)
            writeDouble(maxAmount)
        }
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DepositRegularConditionModel> {
        override fun createFromParcel(parcel: Parcel): DepositRegularConditionModel {
            return DepositRegularConditionModel(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<DepositRegularConditionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositRegularConditionModel> = Creator()
    }

}
