/*
 * Holds six nullable fields and moves them through an Android Parcel in the fixed order name,
 * header, body, checkBox, button, photoOfferText. Strings are written directly. Each list is
 * written as a 0/1 presence flag, and when present, its size and each element's own parcel form
 * follow. CREATOR rebuilds the object by reading that same sequence. Adding, removing or
 * reordering a field requires the same change in both writeToParcel and createFromParcel.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class CardNameModel(
    val name: String?,
    val header: String?,
    val body: List<Body>?,
    val checkBox: String?,
    val button: List<Button>?,
    val photoOfferText: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(header)
        if (body == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(body.size)
            body.forEach { it.writeToParcel(parcel, flags) }
        }
        // checkBox sits between the two lists, so the reader must consume every body element
        // before it reads this string.
        parcel.writeString(checkBox)
        if (button == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(button.size)
            button.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(photoOfferText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardNameModel> = object : Parcelable.Creator<CardNameModel> {
            // Kotlin evaluates named arguments in the order they are written, so this textual
            // order is the order the parcel is read in, and it must match writeToParcel.
            override fun createFromParcel(parcel: Parcel): CardNameModel {
                return CardNameModel(
                    name = parcel.readString(),
                    header = parcel.readString(),
                    body = if (parcel.readInt() == 0) null else {
                        // This line is reached only when the body flag was nonzero; if the flag
                        // was 0, no size was written and none is read.
                        val size = parcel.readInt()
                        val body = ArrayList<Body>(size)
                        for (i in 0 until size) {
                            body.add(Body.CREATOR.createFromParcel(parcel))
                        }
                        body
                    },
                    checkBox = parcel.readString(),
                    button = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val button = ArrayList<Button>(size)
                        for (i in 0 until size) {
                            button.add(Button.CREATOR.createFromParcel(parcel))
                        }
                        button
                    },
                    photoOfferText = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CardNameModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
