/*
 * Holds a program preview as six nullable strings and flattens them into an Android Parcel.
 * writeToParcel writes the strings in declaration order and CREATOR reads them back in that same
 * order, so the parcel layout is purely positional.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class ProgramPreviewModel(
    val companyId: String?,
    val companyName: String?,
    val description: String?,
    val id: String?,
    val logo: String?,
    val price: String?,
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match the argument order in createFromParcel; because every field is a
        // String, a mismatch would swap values without any error.
        parcel.writeString(companyId)
        parcel.writeString(companyName)
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(logo)
        parcel.writeString(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgramPreviewModel> {
        override fun createFromParcel(parcel: Parcel): ProgramPreviewModel {
            // Arguments are positional: companyId, companyName, description, id, logo, price. A
            // null written by writeString comes back as null from readString.
            return ProgramPreviewModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProgramPreviewModel?> {
            return arrayOfNulls(size)
        }
    }
}
