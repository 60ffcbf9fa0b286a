/*
 * Moves nine nullable strings across a Parcel and back. writeToParcel writes them in a fixed
 * order, and Creator.createFromParcel reads them in that same order through CREATOR.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class FeePayMetSend(
    val pan: String?,
    val hashPap: String?,
    val name: String?,
    val currency: String?,
    val balance: String?,
    val type: String?,
    val exchangeRate: String?,
    val amount: String?,
    val fullName: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order is the parcel layout. Adding, removing or reordering a field needs the same
        // change in createFromParcel, or every later value shifts into the wrong property.
        dest.writeString(pan)
        dest.writeString(hashPap)
        dest.writeString(name)
        dest.writeString(currency)
        dest.writeString(balance)
        dest.writeString(type)
        dest.writeString(exchangeRate)
        dest.writeString(amount)
        dest.writeString(fullName)
    }

    class Creator : Parcelable.Creator<FeePayMetSend> {
        override fun createFromParcel(parcel: Parcel): FeePayMetSend =
            FeePayMetSend(
                pan = parcel.readString(),
                hashPap = parcel.readString(),
                name = parcel.readString(),
                currency = parcel.readString(),
                balance = parcel.readString(),
                type = parcel.readString(),
                exchangeRate = parcel.readString(),
                amount = parcel.readString(),
                fullName = parcel.readString(),
            )

        /**
         * Returns an array of the given size with every slot null, for callers that fill it
         * themselves.
         */
        override fun newArray(size: Int): Array<FeePayMetSend?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FeePayMetSend> = Creator()
    }
}
