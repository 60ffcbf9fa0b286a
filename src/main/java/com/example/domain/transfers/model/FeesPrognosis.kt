/*
 * Parcels five nullable strings, including percentage, and CREATOR's createFromParcel rebuilds the
 * object by reading them in exactly the order writeToParcel wrote them.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class FeesPrognosis(
    val sendSum: String?,
    val sendFee: String?,
    val sendTotalAmount: String?,
    val currency: String?,
    val percentage: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order differs from FeesObj, where sendFee comes last, so parcels of the two classes
        // cannot be read as each other even where their field names match.
        dest.writeString(sendSum)
        dest.writeString(sendFee)
        dest.writeString(sendTotalAmount)
        dest.writeString(currency)
        dest.writeString(percentage)
    }

    class Creator : Parcelable.Creator<FeesPrognosis> {
        override fun createFromParcel(parcel: Parcel): FeesPrognosis =
            FeesPrognosis(
                sendSum = parcel.readString(),
                sendFee = parcel.readString(),
                sendTotalAmount = parcel.readString(),
                currency = parcel.readString(),
                percentage = parcel.readString(),
            )

        override fun newArray(size: Int): Array<FeesPrognosis?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeesPrognosis> = Creator()
    }
}
