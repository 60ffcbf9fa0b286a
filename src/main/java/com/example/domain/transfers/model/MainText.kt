/*
 * Bundles three optional texts and an optional Button for Parcel transport. Title, subTitle and
 * body are written in order, then a 0/1 flag and, when present, the Button's own parcel form, and
 * the private constructor reads the same sequence.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class MainText(
    val title: String?,
    val subTitle: String?,
    val body: String?,
    val button: Button?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        title = parcel.readString(),
        subTitle = parcel.readString(),
        body = parcel.readString(),
        button = parcel.readInt().takeIf { it != 0 }?.let { Button.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(body)
        // On read, any nonzero flag counts as present, so only 0 restores a null button.
        if (button == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            button.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MainText> {
        override fun createFromParcel(parcel: Parcel) = MainText(parcel)

        override fun newArray(size: Int) = arrayOfNulls<MainText?>(size)
    }
}
