/*
 * Parcelable holder for two nullable strings, written and read back in the order shortUrl then
 * ticket.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class DocModel(
    val shortUrl: String?,
    val ticket: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shortUrl)
        parcel.writeString(ticket)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild single instances and arrays from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<DocModel> {
        override fun createFromParcel(parcel: Parcel): DocModel {
            return DocModel(parcel)
        }

        override fun newArray(size: Int): Array<DocModel?> {
            return arrayOfNulls(size)
        }
    }
}
