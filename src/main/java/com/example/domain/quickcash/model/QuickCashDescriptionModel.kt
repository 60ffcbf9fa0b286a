/*
 * Moves three non-null strings through a Parcel, writing and reading them in the same order:
 * description, nameInfo, htmlInfo.
 */
package com.example.domain.quickcash.model

import android.os.Parcel
import android.os.Parcelable

data class QuickCashDescriptionModel(
    val description: String,
    val nameInfo: String,
    val htmlInfo: String,
) : Parcelable {
    /**
     * The !! on each read matches the non-null fields, so a null string at any of these positions
     * throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(nameInfo)
        parcel.writeString(htmlInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuickCashDescriptionModel> {
        override fun createFromParcel(parcel: Parcel): QuickCashDescriptionModel {
            return QuickCashDescriptionModel(parcel)
        }

        override fun newArray(size: Int): Array<QuickCashDescriptionModel?> {
            return arrayOfNulls(size)
        }
    }
}
