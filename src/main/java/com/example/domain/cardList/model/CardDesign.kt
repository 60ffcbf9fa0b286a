/*
 * Describes a card's design as a required id plus seven optional string fields, and makes it
 * Parcelable. The Parcel constructor reads exactly eight strings in the same order that
 * writeToParcel writes them. A no-argument constructor gives an empty id and all-null fields.
 */
package com.example.domain.cardList.model

import android.os.Parcel
import android.os.Parcelable

data class CardDesign(
    val id: String,
    val mini: String?,
    val miniBlocked: String?,
    val skin: String?,
    val nfc: String?,
    val tone: String?,
    val mps: String?,
    val preview: String?)
: Parcelable {
    /**
     * The first read uses !!, so a parcel whose id was written as null throws a
     * NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * The write order must stay id, mini, miniBlocked, skin, nfc, tone, mps, preview to match the
     * Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(mini)
        parcel.writeString(miniBlocked)
        parcel.writeString(skin)
        parcel.writeString(nfc)
        parcel.writeString(tone)
        parcel.writeString(mps)
        parcel.writeString(preview)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(): this("", null, null, null, null, null, null, null)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardDesign> {
            override fun createFromParcel(parcel: Parcel) = CardDesign(parcel)

            override fun newArray(size: Int): Array<CardDesign?> {
                return arrayOfNulls(size)
            }
        }
    }
}
