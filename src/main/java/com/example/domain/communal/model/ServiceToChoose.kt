/*
 * Parcels an id and name pair as two strings, read back in the same order they are written.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceToChoose(
    val id: String,
    val name: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ServiceToChoose> {
        override fun createFromParcel(parcel: Parcel): ServiceToChoose {
            // Both properties are non-null, so a parcel made by writeToParcel never holds null
            // here and the assertions pass.
            return ServiceToChoose(
                id = parcel.readString()!!,
                name = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ServiceToChoose?> {
            return arrayOfNulls(size)
        }
    }
}
