/*
 * Holds a payment id and two commission strings and moves them through a Parcel. They are written
 * in declaration order and read back in that order by the private constructor that CREATOR calls.
 */
package com.example.domain.p2p.model

import android.os.Parcel
import android.os.Parcelable

data class R2pConstructorModel(
    val paymentId: String?,
    val comissA: String?,
    val comissB: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * All three fields are strings with no names in the parcel, so swapping any two writes would
     * silently swap their values on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentId)
        parcel.writeString(comissA)
        parcel.writeString(comissB)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<R2pConstructorModel> {
        override fun createFromParcel(parcel: Parcel): R2pConstructorModel {
            return R2pConstructorModel(parcel)
        }

        override fun newArray(size: Int): Array<R2pConstructorModel?> {
            return arrayOfNulls(size)
        }
    }
}
