/*
 * Passes four nullable strings about a transaction through a Parcel, written and read in one fixed
 * order.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class SetTransactionModel(
    val request_ref: String?,
    val response_ref: String?,
    val result: String?,
    val timestamp: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel.writeString records null by itself, so no presence flag is needed. Reordering
        // these calls would swap fields when they are read back.
        parcel.writeString(request_ref)
        parcel.writeString(response_ref)
        parcel.writeString(result)
        parcel.writeString(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SetTransactionModel> {
        override fun createFromParcel(parcel: Parcel): SetTransactionModel {
            return SetTransactionModel(parcel)
        }

        override fun newArray(size: Int): Array<SetTransactionModel?> {
            return arrayOfNulls(size)
        }
    }
}
