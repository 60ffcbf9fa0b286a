/*
 * Parcels a nullable field name and value. They are written in that order, and readString gives
 * back null where null was written.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class TextsFieldModel(
    val fieldName: String?,
    val value: String?
): Parcelable {
    /**
     * These reads have to stay in the same order as the two writes in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fieldName)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextsFieldModel> {
        override fun createFromParcel(parcel: Parcel): TextsFieldModel {
            return TextsFieldModel(parcel)
        }

        override fun newArray(size: Int): Array<TextsFieldModel?> {
            return arrayOfNulls(size)
        }
    }

}
