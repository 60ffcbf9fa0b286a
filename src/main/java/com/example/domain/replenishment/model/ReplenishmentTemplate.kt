/*
 * Holds four non-null strings and carries them across a Parcel. writeToParcel writes the fields in
 * declaration order, and CREATOR rebuilds the object through the Parcel constructor, which reads
 * them back in that same order.
 */
package com.example.domain.replenishment.model

import android.os.Parcel
import android.os.Parcelable

data class ReplenishmentTemplate(
    val id: String,
    val title: String,
    val maskedPan: String,
    val clientId: String
) : Parcelable {
    /**
     * Each !! makes a null string read from the parcel throw instead of building a template. The
     * four reads must match writeToParcel's order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(title)
        writeString(maskedPan)
        writeString(clientId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplenishmentTemplate> = object : Parcelable.Creator<ReplenishmentTemplate> {
            override fun createFromParcel(parcel: Parcel): ReplenishmentTemplate = ReplenishmentTemplate(parcel)
            override fun newArray(size: Int): Array<ReplenishmentTemplate?> = arrayOfNulls(size)
        }
    }
}
