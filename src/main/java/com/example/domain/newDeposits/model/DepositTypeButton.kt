/*
 * Parcelable button descriptor with element and state strings plus an optional message, which the
 * Creator reads back in write order.
 */
package com.example.domain.newDeposits.model

import android.os.Parcel
import android.os.Parcelable

data class DepositTypeButton(
    val element: String,
    val state: String,
    val message: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(element)
            writeString(state)
            // writeString accepts null, so a missing message round-trips as null, unlike element
            // and state, which createFromParcel asserts are non-null.
            writeString(message)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DepositTypeButton> {
        override fun createFromParcel(parcel: Parcel): DepositTypeButton {
            return DepositTypeButton(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DepositTypeButton?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositTypeButton> = Creator()
    }

}
