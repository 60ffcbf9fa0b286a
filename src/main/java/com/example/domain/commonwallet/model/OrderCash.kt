/*
 * Pairs an optional on/off flag with optional text for passing through a Parcel. The flag is
 * written as a presence int followed by 1 or 0, while the text relies on writeString's own null
 * handling. Both sides handle the flag first.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class OrderCash(
    val state: Boolean?,
    val text: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt() != 0
        },
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (state != null) {
            dest.writeInt(1)
            dest.writeInt(if (state) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderCash> {
        override fun createFromParcel(parcel: Parcel): OrderCash {
            return OrderCash(parcel)
        }

        override fun newArray(size: Int): Array<OrderCash?> {
            return arrayOfNulls(size)
        }
    }
}
