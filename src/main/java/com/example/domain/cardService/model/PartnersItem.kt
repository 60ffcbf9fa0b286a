/*
 * Holds partner details that can travel in a Parcel. The three required strings and the optional
 * discount are written and read back in a fixed order.
 */
package com.example.domain.cardService.model

import android.os.Parcel
import android.os.Parcelable

data class PartnersItem(
    val name: String,
    val logoUrl: String,
    val textInfo: String,
    val discount: String?
) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them. The first three use !!, so a
     * null string there throws NullPointerException, while discount may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(logoUrl)
        parcel.writeString(textInfo)
        parcel.writeString(discount)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, and Android looks up the Parcelable creator by this name.
     */
    companion object CREATOR : Parcelable.Creator<PartnersItem> {
        override fun createFromParcel(parcel: Parcel): PartnersItem = PartnersItem(parcel)

        override fun newArray(size: Int): Array<PartnersItem?> = arrayOfNulls(size)
    }

}
