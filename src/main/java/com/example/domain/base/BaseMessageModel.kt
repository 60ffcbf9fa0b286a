/*
 * Message payload with four text fields, made Parcelable by hand so it can travel in Android
 * bundles and intents.
 */
package com.example.domain.base

import android.os.Parcel
import android.os.Parcelable

data class BaseMessageModel(
    val message: String,
    val status: String,
    val subMessage: String,
    val title: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(status)
        parcel.writeString(subMessage)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseMessageModel> {
        /**
         * Reads must follow the write order message, status, subMessage, title; reordering either
         * side silently swaps fields.
         */
        override fun createFromParcel(parcel: Parcel): BaseMessageModel {
            return BaseMessageModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Only allocates an empty nullable array of the requested size.
         */
        override fun newArray(size: Int): Array<BaseMessageModel?> {
            return arrayOfNulls(size)
        }
    }
}
