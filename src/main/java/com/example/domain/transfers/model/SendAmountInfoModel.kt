/*
 * Parcels a send amount and its currency as two nullable strings.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class SendAmountInfoModel(
    val sendAmount: String?,
    val sendCurrency: String?,
) : Parcelable {
    /**
     * Reads sendAmount and then sendCurrency, the same order writeToParcel uses. Swapping either
     * side would put the currency into the amount field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sendAmount)
        parcel.writeString(sendCurrency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendAmountInfoModel> {
        override fun createFromParcel(parcel: Parcel): SendAmountInfoModel {
            return SendAmountInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<SendAmountInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
