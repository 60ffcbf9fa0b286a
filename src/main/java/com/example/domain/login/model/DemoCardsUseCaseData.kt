/*
 * Holds one card's fields, with empty or zero defaults, and flattens them into an Android Parcel.
 * writeToParcel writes strings, ints and flags in a fixed order, and the parcel constructor reads
 * them back in that same order, so both sequences must change together.
 */
package com.example.domain.login.model

import android.os.Parcel
import android.os.Parcelable

data class DemoCardsUseCaseData(
    val account: String = "",
    val balance: Int = 0,
    val currency: String = "",
    val currencyCode: String = "",
    val expd: String = "",
    val id: String = "",
    val isSalary: Boolean = false,
    val limit: Int = 0,
    val name: String = "",
    val number: String = "",
    val order: Int = 0,
    val orderCredit: Int = 0,
    val orderDebit: Int = 0,
    val payAvailable: Boolean = false,
    val product: String = "",
    val receiveAvailable: Boolean = false,
    val type: String = "",
    val updated: String = ""
) : Parcelable{
    /**
     * Booleans come back true for any nonzero int; a null string in the parcel makes the !! throw
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account)
        parcel.writeInt(balance)
        parcel.writeString(currency)
        parcel.writeString(currencyCode)
        parcel.writeString(expd)
        parcel.writeString(id)
        // Flags are stored as 1 or 0: isSalary set to true writes 1, which the reader turns back
        // into true.
        parcel.writeInt(if (isSalary) 1 else 0)
        parcel.writeInt(limit)
        parcel.writeString(name)
        parcel.writeString(number)
        parcel.writeInt(order)
        parcel.writeInt(orderCredit)
        parcel.writeInt(orderDebit)
        parcel.writeInt(if (payAvailable) 1 else 0)
        parcel.writeString(product)
        parcel.writeInt(if (receiveAvailable) 1 else 0)
        parcel.writeString(type)
        parcel.writeString(updated)
    }

    /**
     * Zero declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DemoCardsUseCaseData> {
        override fun createFromParcel(parcel: Parcel): DemoCardsUseCaseData {
            return DemoCardsUseCaseData(parcel)
        }

        /**
         * Gives a null-filled array of the requested size, as the Creator contract asks.
         */
        override fun newArray(size: Int): Array<DemoCardsUseCaseData?> {
            return arrayOfNulls(size)
        }
    }

}
