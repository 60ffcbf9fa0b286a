/*
 * Carries a nullable flag and three nullable strings between Android components by flattening them
 * into a Parcel and rebuilding them through CREATOR. A Parcel holds no field names, so
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order. The
 * nullable Boolean takes one or two ints so that null survives the round trip.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class EstimatedReceiveAmountInfoModel(
    val validCurrencyIndicator: Boolean?,
    val totalReceiveFees: String?,
    val totalReceiveTaxes: String?,
    val payoutCurrency: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag, then the boolean value as an int
        if (validCurrencyIndicator == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: true writes 1 then 1, false writes 1 then 0, and null writes only 0. The
            // reader therefore checks the first int before deciding whether a second one follows.
            dest.writeInt(if (validCurrencyIndicator) 1 else 0)
        }
        dest.writeString(totalReceiveFees)
        dest.writeString(totalReceiveTaxes)
        dest.writeString(payoutCurrency)
    }

    class Creator : Parcelable.Creator<EstimatedReceiveAmountInfoModel> {
        override fun createFromParcel(parcel: Parcel): EstimatedReceiveAmountInfoModel =
            EstimatedReceiveAmountInfoModel(
                validCurrencyIndicator = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                totalReceiveFees = parcel.readString(),
                totalReceiveTaxes = parcel.readString(),
                payoutCurrency = parcel.readString(),
            )

        override fun newArray(size: Int): Array<EstimatedReceiveAmountInfoModel?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EstimatedReceiveAmountInfoModel> = Creator()
    }
}
