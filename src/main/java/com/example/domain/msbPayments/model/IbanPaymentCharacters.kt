/*
 * A Parcelable pair of from and to integers, written and read in that order so the two values
 * never swap.
 */
package com.example.domain.msbPayments.model

import android.os.Parcel
import android.os.Parcelable

data class IbanPaymentCharacters(
    val from: Int,
    val to: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the Parcel constructor; swapping these writes would silently
     * exchange from and to on restore.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(from)
            writeInt(to)
        }
    }

    companion object CREATOR : Parcelable.Creator<IbanPaymentCharacters> {
        override fun createFromParcel(parcel: Parcel): IbanPaymentCharacters {
            return IbanPaymentCharacters(parcel)
        }

        override fun newArray(size: Int): Array<IbanPaymentCharacters?> {
            return arrayOfNulls(size)
        }
    }

}
