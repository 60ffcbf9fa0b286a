/*
 * Wraps a single message string for a sent deposit contract so it can be passed between Android
 * components as a Parcelable.
 */
package com.example.domain.newDeposits.model

import android.os.Parcel
import android.os.Parcelable

data class DepositSendContract(
    val message: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DepositSendContract> {
        override fun createFromParcel(parcel: Parcel): DepositSendContract {
            return DepositSendContract(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DepositSendContract?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositSendContract> = Creator()
    }
}
