/*
 * Parcelable deposit flag, optional switch and optional text, where the nullable switch is stored
 * as a presence marker followed by its value.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class DepositProperty(
    val state: Boolean,
    var switch: Boolean?,
    var text: String?
) : Parcelable {

    /**
     * Reads state as an int, then a marker: 0 leaves switch null and reads no further int, while
     * any other value reads one more int whose nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt().let { if(it != 0) parcel.readInt() != 0 else null },
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (state) 1 else 0)
        // For example, switch = true writes 1 then 1, and null writes only 0, so the reader
        // consumes a varying number of ints.
        when (switch) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (switch!!) 1 else 0)
            }
        }
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepositProperty> {
        override fun createFromParcel(parcel: Parcel): DepositProperty = DepositProperty(parcel)
        override fun newArray(size: Int): Array<DepositProperty?> = arrayOfNulls(size)
    }

}
