/*
 * Holds a non-null status and message pair and carries them across an Android Parcel, reading them
 * back in the order they are written.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

class CreditPayModel(
    var status: String,
    var message: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<CreditPayModel> {
        override fun createFromParcel(parcel: Parcel): CreditPayModel {
            return CreditPayModel(parcel)
        }

        override fun newArray(size: Int): Array<CreditPayModel?> {
            return arrayOfNulls(size)
        }
    }
}
