/*
 * Holds two non-null flags and a non-null text for a Parcel. They are written as two ints of 1 or
 * 0 and then the string, with no presence markers because no field is nullable.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class P2pOutside(
    val state: Boolean,
    var switch: Boolean,
    val text: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (state) 1 else 0)
        dest.writeInt(if (switch) 1 else 0)
        dest.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<P2pOutside> {
        override fun createFromParcel(parcel: Parcel): P2pOutside {
            return P2pOutside(parcel)
        }

        override fun newArray(size: Int): Array<P2pOutside?> {
            return arrayOfNulls(size)
        }
    }
}
