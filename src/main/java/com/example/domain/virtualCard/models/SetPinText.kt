/*
 * Two-string Parcelable that SetPinModel writes inline after its presence flag, reading title then
 * text in the order they were written.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class SetPinText(
    val title: String,
    val text: String
):Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(text)
    }

    companion object CREATOR: Parcelable.Creator<SetPinText> {
        override fun createFromParcel(parcel: Parcel): SetPinText {
            // Both reads use !!, so a parcel holding null here throws.
            return SetPinText(
                title = parcel.readString()!!,
                text = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SetPinText?> = arrayOfNulls(size)
    }
}
