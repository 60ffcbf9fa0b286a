/*
 * Carries seven values through a Parcel with hand-written code; writeToParcel and createFromParcel
 * must keep identical field order and encoding, or later reads land on the wrong fields.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

class SetPinModel(
    val status: String,
    val hashPan: String,
    val canTokenized: Boolean,
    val availableDesigns: Boolean,
    val text: SetPinText?,
    val type: String?,
    val cardImage: String?
):Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(hashPan)
        // Booleans travel as ints 1 or 0; the reader treats any nonzero as true.
        dest.writeInt(if (canTokenized) 1 else 0)
        dest.writeInt(if (availableDesigns) 1 else 0)
        // Presence flag: 0 means text was null and nothing follows; 1 means SetPinText data comes
        // next.
        dest.writeInt(text?.let { 1 } ?: 0)
        text?.writeToParcel(dest, flags)
        dest.writeString(type)
        dest.writeString(cardImage)
    }

    companion object CREATOR : Parcelable.Creator<SetPinModel> {
        override fun createFromParcel(parcel: Parcel): SetPinModel {
            // status and hashPan are asserted with !!, so a null read there throws.
            return SetPinModel(
                status = parcel.readString()!!,
                hashPan = parcel.readString()!!,
                canTokenized = parcel.readInt() != 0,
                availableDesigns = parcel.readInt() != 0,
                text = if (parcel.readInt() == 0) null else SetPinText.createFromParcel(parcel),
                type = parcel.readString(),
                cardImage = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SetPinModel?> = arrayOfNulls(size)
    }
}
