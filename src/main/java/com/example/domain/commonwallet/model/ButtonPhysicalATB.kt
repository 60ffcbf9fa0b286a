/*
 * Holds an optional on/off state and a text for a button and makes it Parcelable, encoding the
 * nullable Boolean as integer markers so that null survives the round trip.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class ButtonPhysicalATB(
    val state: Boolean?,
    val texts: String?
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A null state is written as a single 0 marker; otherwise a 1 marker followed by the value
        if (state == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (state) 1 else 0)
        }
        writeString(texts)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonPhysicalATB> = object :
            Parcelable.Creator<ButtonPhysicalATB> {
            // Reads the marker first: 0 gives null, otherwise the next int decides, so a state
            // written as true (ints 1 then 1) comes back as true.
            override fun createFromParcel(source: Parcel): ButtonPhysicalATB = ButtonPhysicalATB(
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString()
            )
            override fun newArray(size: Int): Array<ButtonPhysicalATB?> = arrayOfNulls(size)
        }
    }
}
