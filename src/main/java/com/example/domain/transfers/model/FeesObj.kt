/*
 * Parcels four nullable amount and currency strings. writeToParcel and Creator.createFromParcel
 * pair up by position, so both must list the fields in the same order.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class FeesObj(
    val sendSum: String?,
    val sendTotalAmount: String?,
    val currency: String?,
    val sendFee: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null and readString gives it back as null, so absent values
        // round-trip without the presence flag the nullable Boolean in
        // EstimatedReceiveAmountInfoModel needs.
        dest.writeString(sendSum)
        dest.writeString(sendTotalAmount)
        dest.writeString(currency)
        dest.writeString(sendFee)
    }

    class Creator : Parcelable.Creator<FeesObj> {
        override fun createFromParcel(parcel: Parcel): FeesObj =
            FeesObj(
                sendSum = parcel.readString(),
                sendTotalAmount = parcel.readString(),
                currency = parcel.readString(),
                sendFee = parcel.readString(),
            )

        override fun newArray(size: Int): Array<FeesObj?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeesObj> = Creator()
    }
}
