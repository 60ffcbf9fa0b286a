/*
 * Describes one main button (button colour, index, link target, label and text colour) and stores
 * it in a Parcel. The fields go in as a string, an int, the link, then two strings. The link uses
 * its own CREATOR and writeToParcel, which store its constant name, so the record is five values
 * in a fixed order that createFromParcel reads back exactly.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class CardErrorDescriptionMainButtonModel(
    val buttonColor: String,
    val index: Int,
    val link: CardErrorDescriptionMainButtonLink,
    val text: String,
    val textColor: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CardErrorDescriptionMainButtonModel> {

        override fun createFromParcel(parcel: Parcel): CardErrorDescriptionMainButtonModel {
            return parcel.run {
                CardErrorDescriptionMainButtonModel(
                    buttonColor = readString()!!,
                    index = readInt(),
                    link = CardErrorDescriptionMainButtonLink.CREATOR.createFromParcel(this),
                    text = readString()!!,
                    textColor = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<CardErrorDescriptionMainButtonModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(buttonColor)
            writeInt(index)
            // The link is written through its own writeToParcel, so createFromParcel must call the
            // matching CREATOR at this same point, between index and text.
            link.writeToParcel(dest, flags)
            writeString(text)
            writeString(textColor)
        }
    }
}
