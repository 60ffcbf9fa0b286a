/*
 * Error details with a required title and an optional text and url. They are made Parcelable by
 * writing the three strings in a fixed order and reading them back in that same order.
 */
package com.example.domain.business.accountant.model

import android.os.Parcel
import android.os.Parcelable

data class AddedAccountantError(
    val title: String,
    val text: String?,
    val url: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AddedAccountantError> {
        override fun createFromParcel(parcel: Parcel): AddedAccountantError {
            // Reads the strings in the order that writeToParcel writes them. The !! makes a null
            // title fail here with a NullPointerException.
            return AddedAccountantError(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AddedAccountantError?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(url)
    }
}
