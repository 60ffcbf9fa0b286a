/*
 * A two-field message whose strings are written to a Parcel as message then subMessage and read
 * back in that same order by the private constructor; either may be null.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class GetTransferMessageModel(
    val message: String?,
    val subMessage: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        message = parcel.readString(),
        subMessage = parcel.readString()
    )

    /**
     * This field order must match the constructor, or the values swap on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeString(subMessage)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GetTransferMessageModel> {
        override fun createFromParcel(parcel: Parcel) = GetTransferMessageModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<GetTransferMessageModel?>(size)
    }
}
