/*
 * Holds one selectable form button with its display text, submitted value, type, selected state
 * and an optional follow-up question, and writes it to and reads it from a Parcel by hand.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class ApplicationFormButton(
    val text: String,
    val value: String,
    val type: String,
    val selected: Boolean = false,
    val additionalQuestion: ApplicationForm?
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. Text, value and type must be non-null, or !!
     * throws. A nonzero flag before additionalQuestion means a nested ApplicationForm follows,
     * which is read through its CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ApplicationForm.createFromParcel(parcel),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(value)
        dest.writeString(type)
        dest.writeInt(if (selected) 1 else 0)
        // After the flag the full ApplicationForm is written, so a button carries its whole
        // follow-up question nested inside its own parcel data.
        if (additionalQuestion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            additionalQuestion.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ApplicationFormButton> {
        override fun createFromParcel(parcel: Parcel): ApplicationFormButton {
            return ApplicationFormButton(parcel)
        }

        override fun newArray(size: Int): Array<ApplicationFormButton?> {
            return arrayOfNulls(size)
        }
    }
}
