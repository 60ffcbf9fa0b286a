/*
 * Lets Android pass a payment id, cancel timer and showAnimation value, all nullable strings, as a
 * Parcelable. writeToParcel writes the three strings in order, and the Parcel constructor reads
 * them back in that same order, so both must change together. CREATOR rebuilds instances through
 * that constructor.
 */
package com.example.domain.mob_pay

import android.os.Parcel
import android.os.Parcelable

data class SendMobPayModel(
    val paymentId: String?,
    val cancelTimer: String?,
    val showAnimation: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentId)
        dest.writeString(cancelTimer)
        dest.writeString(showAnimation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendMobPayModel> {
        override fun createFromParcel(parcel: Parcel): SendMobPayModel {
            return SendMobPayModel(parcel)
        }

        override fun newArray(size: Int): Array<SendMobPayModel?> {
            return arrayOfNulls(size)
        }
    }
}
