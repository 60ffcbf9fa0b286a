/*
 * Holds one denomination as four nullable strings and parcels them in declaration order, so it can
 * be written inside CheckPhoneModel's list and read back there through CREATOR.
 */
package com.example.domain.mob_pay

import android.os.Parcel
import android.os.Parcelable

data class DenominationsModel(
    val id: String?,
    val amountUsd: String?,
    val amountLocal: String?,
    val currencyLocal: String?
) : Parcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them and consumes exactly four
     * values, so the enclosing list reader continues at the next item.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(amountUsd)
        parcel.writeString(amountLocal)
        parcel.writeString(currencyLocal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DenominationsModel> {
        override fun createFromParcel(parcel: Parcel): DenominationsModel {
            return DenominationsModel(parcel)
        }

        override fun newArray(size: Int): Array<DenominationsModel?> {
            return arrayOfNulls(size)
        }
    }


}
