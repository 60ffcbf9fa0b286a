/*
 * Parcelable settings in which state and switch are both nullable booleans. Each is stored as a
 * presence int, followed by a value int only when present, with the text string last.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class DoubleConversionSettings(
    val state: Boolean?,
    var switch: Boolean?,
    val text: String?
) : Parcelable {

    /**
     * Each flag first reads a marker: 0 gives null and stops there, and any other marker reads one
     * more int whose nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt()
            .let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt()
            .let { if (it != 0) parcel.readInt() != 0 else null },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, state = false with switch = null writes 1, 0, 0 before the text.
        when (state) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (state) 1 else 0)
            }
        }
        when (switch) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if(switch!!) 1 else 0)
            }
        }
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DoubleConversionSettings> {
        override fun createFromParcel(parcel: Parcel): DoubleConversionSettings = DoubleConversionSettings(parcel)

        override fun newArray(size: Int): Array<DoubleConversionSettings?> = arrayOfNulls(size)
    }
}
