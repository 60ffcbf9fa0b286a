/*
 * Parcelable holder for a link, a timer defaulting to 0 and a flag, so it can go in an Android
 * Bundle or Intent.
 */
package com.example.domain.tds.model

import android.os.Parcel
import android.os.Parcelable

data class FramePollResponse(
        val link: String,
        val timer: Long = 0,
        val frameRoll: Boolean
        ): Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them; a null link in the parcel throws
     * here.
     */
    constructor(parcel: Parcel) : this(
            link = parcel.readString()!!,
            timer = parcel.readLong(),
            frameRoll = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeLong(timer)
        // The boolean travels as an int, 1 for true and 0 for false, and any nonzero value reads
        // back as true.
        parcel.writeInt(if (frameRoll) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FramePollResponse> {
        override fun createFromParcel(parcel: Parcel): FramePollResponse {
            return FramePollResponse(parcel)
        }

        override fun newArray(size: Int): Array<FramePollResponse?> {
            return arrayOfNulls(size)
        }
    }

}
