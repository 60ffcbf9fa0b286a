/*
 * Parcelable pair of decline texts, written message first and then subMessage, and read back in
 * that order.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class CarDecline(
    val message: String,
    val subMessage: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(message)
        writeString(subMessage)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarDecline> {

            override fun createFromParcel(parcel: Parcel): CarDecline {
                return CarDecline(
                    message = parcel.readString()!!,
                    subMessage = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CarDecline?> {
                return arrayOfNulls(size)
            }
        }
    }
}
