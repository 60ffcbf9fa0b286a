/*
 * Holds a loan response with three strings, scheme and wallet lists, and an optional
 * QuickCashChoiceTxt, and writes it to a Parcel. writeToParcel and the Parcel constructor mirror
 * each other: first the strings, then each list and the choice behind an int flag. Any change to
 * one must be made to both.
 */
package com.example.domain.quickcash

import android.os.Parcel
import android.os.Parcelable

data class QuickCashNewLoan(
    val message: String?,
    val requestId: String?,
    val stage: String?,
    val schemes: ArrayList<SchemeItem>?,
    val wallet: ArrayList<QuickCashWallet>?,
    val choice: QuickCashChoiceTxt?
) : Parcelable{

    // Each list is stored as a presence flag, then the element count, then the elements
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // A 0 flag restores null. An empty list was written as flag 1 and size 0, so it comes
            // back as an empty ArrayList rather than null.
            if (it == 0) null
            else {
                val size = parcel.readInt()
                ArrayList<SchemeItem>(size).apply {
                    for (i in 0 until size) {
                        // Each element consumes its own bytes from the current position, so
                        // elements are read back in the order they were written.
                        add(SchemeItem.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().let {
            if (it == 0) null
            else {
                val size = parcel.readInt()
                ArrayList<QuickCashWallet>(size).apply {
                    for (i in 0 until size) {
                        add(QuickCashWallet.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().let {
            // This uses the same flag scheme as virtCard inside QuickCashChoiceTxt, with no size
            // because it is a single object.
            if (it == 0) null
            else QuickCashChoiceTxt(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(requestId)
        parcel.writeString(stage)
        if (schemes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For two schemes the parcel gets 1, then 2, then both element payloads in list order.
            parcel.writeInt(schemes.size)
            for (le in schemes)
                le.writeToParcel(parcel, flags)
        }
        if (wallet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wallet.size)
            for (le in wallet)
                le.writeToParcel(parcel, flags)
        }
        if (choice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            choice.writeToParcel(parcel, flags)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuickCashNewLoan> {
        override fun createFromParcel(parcel: Parcel): QuickCashNewLoan {
            return QuickCashNewLoan(parcel)
        }

        override fun newArray(size: Int): Array<QuickCashNewLoan?> {
            return arrayOfNulls(size)
        }
    }
}
