/*
 * Parcels two non-null strings, header then text, and reads them back in that same order.
 */
package com.example.domain.signing_screen

import android.os.Parcel
import android.os.Parcelable

data class GetInfoConfirmModel(
    val header: String,
    val text: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(header)
        dest.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetInfoConfirmModel> {
        override fun createFromParcel(parcel: Parcel): GetInfoConfirmModel {
            // Kotlin evaluates arguments left to right, so the first readString fills header. The
            // !! turns a null read into an exception instead of a null field.
            return GetInfoConfirmModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GetInfoConfirmModel?> {
            return arrayOfNulls(size)
        }
    }
}
