/*
 * Describes one extra button on a card error description, pairing its index and link kind with a
 * display name and an optional deep link, and makes it Parcelable.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class CardErrorDescriptionAdditionalButtonModel(
    val index: Int,
    val link: CardErrorDescriptionAdditionalButtonLink,
    val name: String,
    val deepLink: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardErrorDescriptionAdditionalButtonModel> =
            object : Parcelable.Creator<CardErrorDescriptionAdditionalButtonModel> {
                // Reads fields in the order writeToParcel writes them; the link comes back through
                // the enum's CREATOR from the constant name it stored, and name must be present
                // because the !! rejects null.
                override fun createFromParcel(parcel: Parcel): CardErrorDescriptionAdditionalButtonModel =
                    CardErrorDescriptionAdditionalButtonModel(
                        parcel.readInt(),
                        CardErrorDescriptionAdditionalButtonLink.CREATOR.createFromParcel(parcel),
                        parcel.readString()!!,
                        parcel.readString()
                    )

                override fun newArray(size: Int): Array<CardErrorDescriptionAdditionalButtonModel?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        link.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeString(deepLink)
    }
}
