/*
 * Parcels an optional on/off state with optional text. The constructor reads the flag, the boolean
 * and the string in the order writeToParcel writes them.
 */
package com.example.domain.info.model

import android.os.Parcel
import android.os.Parcelable

data class TipsModel(
    val state: Boolean?,
    val text: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (state) 1 else 0)
        }
        // writeString accepts null, so a missing text is read back as null.
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TipsModel> {
        override fun createFromParcel(parcel: Parcel): TipsModel {
            return TipsModel(parcel)
        }

        override fun newArray(size: Int): Array<TipsModel?> {
            return arrayOfNulls(size)
        }
    }
}
