/*
 * Holds four non-null strings and carries them across an Android Parcel. writeToParcel writes the
 * fields in declaration order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.example.domain.replenishment.model

import android.os.Parcel
import android.os.Parcelable

data class ReplenishmentFrameContent(
    val externalRef: String,
    val frameUrl: String,
    val frameTtl: String,
    val requestRef: String
) : Parcelable {
    /**
     * Every readString is asserted with !!, so a null string in the parcel throws
     * NullPointerException. Reads must stay in the same order as writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(externalRef)
        writeString(frameUrl)
        writeString(frameTtl)
        writeString(requestRef)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplenishmentFrameContent> = object : Parcelable.Creator<ReplenishmentFrameContent> {
            override fun createFromParcel(parcel: Parcel): ReplenishmentFrameContent = ReplenishmentFrameContent(parcel)
            override fun newArray(size: Int): Array<ReplenishmentFrameContent?> = arrayOfNulls(size)
        }
    }
}
