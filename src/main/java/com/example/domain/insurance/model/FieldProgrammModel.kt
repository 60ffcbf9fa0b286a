/*
 * Carries a status, a title and a value as three strings, writes them to a Parcel in that order,
 * and createFromParcel reads them back by position.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class FieldProgrammModel(
    val status: String,
    val title: String,
    val value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(title)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FieldProgrammModel> {
        override fun createFromParcel(parcel: Parcel): FieldProgrammModel {
            // Each readString result is asserted non-null, so a parcel holding a null string makes
            // construction throw.
            return FieldProgrammModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FieldProgrammModel?> {
            return arrayOfNulls(size)
        }
    }
}
