/*
 * Carries a program notice, made up of a new-program flag, a type, a header and a body, that can
 * be passed through a Parcel. The Boolean is stored as an Int, and the three strings follow in a
 * fixed order shared by the constructor and writeToParcel.
 */
package com.example.domain.cardList.model

import android.os.Parcel
import android.os.Parcelable

data class CardDiiaPrograms(
    val newProgram: Boolean,
    val type: String,
    val textHeader: String,
    val textBody: String
) : Parcelable {
    /**
     * Any nonzero Int reads as true. Each string uses !!, so a null written for any string throws
     * here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // true is written as 1 and false as 0, the values the Parcel constructor turns back into a
        // Boolean.
        parcel.writeInt(if (newProgram) 1 else 0)
        parcel.writeString(type)
        parcel.writeString(textHeader)
        parcel.writeString(textBody)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardDiiaPrograms> {
            override fun createFromParcel(parcel: Parcel) = CardDiiaPrograms(parcel)

            override fun newArray(size: Int): Array<CardDiiaPrograms?> {
                return arrayOfNulls(size)
            }
        }
    }
}
