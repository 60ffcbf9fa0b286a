/*
 * Parcels three required strings and two optional integers. Reads are positional, so writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package com.example.domain.info.model

import android.os.Parcel
import android.os.Parcelable

data class SigningScreen(
    val action: String,
    val key: String,
    val panOld: String,
    val expire: Int?,
    val priority: Int?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(key)
        parcel.writeString(panOld)
        if (expire == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expire)
        }
        if (priority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priority)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SigningScreen> {
        override fun createFromParcel(parcel: Parcel): SigningScreen {
            return SigningScreen(parcel)
        }

        override fun newArray(size: Int): Array<SigningScreen?> {
            return arrayOfNulls(size)
        }
    }
}
