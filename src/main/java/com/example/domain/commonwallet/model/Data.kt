/*
 * Parcelable holder of two nullable strings, hashPan then ref, written and read back as plain
 * strings.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class Data(
    val hashPan: String?,
    val ref: String?,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order must match the read order in the Parcel constructor, or the two values
        // come back swapped.
        parcel.writeString(hashPan)
        parcel.writeString(ref)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data = Data(parcel)
        override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
    }
}
