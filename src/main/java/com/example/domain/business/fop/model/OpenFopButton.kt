/*
 * Describes a button by position index, icon, text and an OpenFopButtonKey, flattened into a
 * Parcel in that order. The key is written by its own writeToParcel and read back through
 * parcelableCreator, which looks up the key type's CREATOR. The button's layout therefore ends
 * with whatever the key writes.
 */
package com.example.domain.business.fop.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class OpenFopButton(
    val index: Int,
    val icon: String,
    val text: String,
    val key: OpenFopButtonKey
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.example.domain.business.fop.model.OpenFopButton> = object : Parcelable.Creator<com.example.domain.business.fop.model.OpenFopButton> {
            override fun createFromParcel(parcel: Parcel): OpenFopButton {
                return OpenFopButton(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcelableCreator<OpenFopButtonKey>().createFromParcel(parcel)
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<OpenFopButton?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(index)
        writeString(icon)
        writeString(text)
        // The key writes into the same parcel with no length prefix, so its reader must consume
        // exactly what it wrote.
        key.writeToParcel(dest, flags)
    }
}
