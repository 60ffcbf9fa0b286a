/*
 * Holds a list of partners and a redirect URL, and can travel in a Parcel. Each item is written
 * inline after a count, and the same count is read back to rebuild the list.
 */
package com.example.domain.cardService.model

import android.os.Parcel
import android.os.Parcelable

data class PartnersModel (
    var partners: List<PartnersItem>,
    val redirectUrl: String
) : Parcelable {
    /**
     * The read order must match writeToParcel. With two partners, the parcel holds the int 2, then
     * two PartnersItem records, then redirectUrl.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<PartnersItem>().apply {
            repeat(parcel.readInt()) {
                add(PartnersItem.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No null flag is written, so partners is never null here, and an empty list is written as
        // just 0.
        parcel.writeInt(partners.size)
        partners.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(redirectUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartnersModel> {
        override fun createFromParcel(parcel: Parcel): PartnersModel = PartnersModel(parcel)

        override fun newArray(size: Int): Array<PartnersModel?> = arrayOfNulls(size)
    }
}
