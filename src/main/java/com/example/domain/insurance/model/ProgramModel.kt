/*
 * Holds a program offer whose properties may all be null and passes it through an Android Parcel.
 * The seven strings are written and read in declaration order, with nulls carried by writeString
 * and readString themselves. gifts and rating each get a 0/1 presence marker before their value.
 * writeToParcel and the Parcel constructor mirror each other, so order changes must be made in
 * both.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class ProgramModel(
    val companyId: String?,
    val companyName: String?,
    val description: String?,
    val cashback: String?,
    val id: String?,
    val logo: String?,
    val price: String?,
    val gifts : Gifts?,
    val rating:Double?
) : Parcelable {

    /**
     * No !! is applied here, so a null string written at any position simply comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Gifts.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readDouble() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyId)
        parcel.writeString(companyName)
        parcel.writeString(description)
        parcel.writeString(cashback)
        parcel.writeString(id)
        parcel.writeString(logo)
        parcel.writeString(price)
        // The marker precedes the Gifts content, matching the constructor, which reads the int
        // first and only then calls Gifts.CREATOR.
        if (gifts==null)parcel.writeInt(0)else{
            parcel.writeInt(1)
            gifts.writeToParcel(parcel,flags)
        }
        // A null rating writes only 0, so the reader skips readDouble; a rating of 3.0 writes 1
        // and then 3.0.
        if (rating==null)parcel.writeInt(0)else{
            parcel.writeInt(1)
            parcel.writeDouble(rating)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgramModel> {
        override fun createFromParcel(parcel: Parcel): ProgramModel {
            return ProgramModel(parcel)
        }

        override fun newArray(size: Int): Array<ProgramModel?> {
            return arrayOfNulls(size)
        }
    }
}
