/*
 * Parcelable switch with an optional enabled state, a text and a type. The nullable Boolean takes
 * two ints: a presence flag, then 1 or 0 for the value. So null writes 0, false writes 1 then 0,
 * and true writes 1 then 1.
 */
package com.example.domain.signing_screen

import android.os.Parcel
import android.os.Parcelable

data class AllSwitchOPenBanking(
    val enable: Boolean?,
    val text: String?,
    val type: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(enable?.let { 1 } ?: 0)
        if (enable != null) parcel.writeInt(if (enable) 1 else 0)
        parcel.writeString(text)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllSwitchOPenBanking> {
        /**
         * A non-zero presence flag triggers reading the value int, and any non-zero value there
         * counts as true.
         */
        override fun createFromParcel(parcel: Parcel): AllSwitchOPenBanking {
            return AllSwitchOPenBanking(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AllSwitchOPenBanking?> {
            return arrayOfNulls(size)
        }
    }
}
