/*
 * Holds three nullable strings for a success result and writes them to the parcel in the order
 * message, subMessage, header.
 */
package com.example.domain.order_cash.models

import android.os.Parcel
import android.os.Parcelable

data class SuccessOrderCashModel(
    val message: String?,
    val subMessage: String?,
    val header: String?
) : Parcelable {
    /**
     * Uses plain readString() without !!, so a null written for any of the three fields comes back
     * as null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order here must match the read order in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(subMessage)
        parcel.writeString(header)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SuccessOrderCashModel> {
            override fun createFromParcel(parcel: Parcel): SuccessOrderCashModel {
                return SuccessOrderCashModel(parcel)
            }

            override fun newArray(size: Int): Array<SuccessOrderCashModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
