/*
 * Wraps a message and its sub-message as two nullable strings for passing through a Parcel.
 * writeString and readString carry null themselves, so no presence flags are written, but both
 * sides must keep message before subMessage.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class MessageModel(
    val message: String?,
    val subMessage: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeString(subMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageModel> {
        override fun createFromParcel(parcel: Parcel): MessageModel {
            return MessageModel(parcel)
        }

        override fun newArray(size: Int): Array<MessageModel?> {
            return arrayOfNulls(size)
        }
    }
}
