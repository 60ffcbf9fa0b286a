/*
 * Holds an optional enable flag plus text and type strings, and writes them to a Parcel in that
 * order. The flag is encoded so that null stays distinct from false.
 */
package com.example.domain.signing_screen

import android.os.Parcel
import android.os.Parcelable

data class SwitchOpenBanking(
    val enable: Boolean?,
    val text: String?,
    val type: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (enable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enable) 1 else 0)
        }
        parcel.writeString(text)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SwitchOpenBanking> {
        override fun createFromParcel(parcel: Parcel): SwitchOpenBanking {
            return SwitchOpenBanking(parcel)
        }

        override fun newArray(size: Int): Array<SwitchOpenBanking?> {
            return arrayOfNulls(size)
        }
    }
}
