/*
 * Carries three optional strings and converts them to and from an Android Parcel, writing message,
 * confirm_ref and confirm_way in a fixed order that createFromParcel reads back by position.
 */
package com.example.domain.signing_screen

import android.os.Parcel
import android.os.Parcelable

data class MasterKeyConfirm(
    val message: String?,
    val confirm_ref: String?,
    val confirm_way: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(confirm_ref)
        parcel.writeString(confirm_way)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MasterKeyConfirm> {
        override fun createFromParcel(parcel: Parcel): MasterKeyConfirm {
            // Swapping any two readString calls would put values in the wrong fields without any
            // error, since all three fields have the same type.
            return MasterKeyConfirm(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MasterKeyConfirm?> {
            return arrayOfNulls(size)
        }
    }
}
