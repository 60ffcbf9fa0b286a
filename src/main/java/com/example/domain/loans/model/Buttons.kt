/*
 * Describes one button tied to a contract, with a nullable order, three nullable strings and a
 * non-null secondStyle flag, and moves it through a Parcel in declaration order via writeToParcel
 * and CREATOR.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class Buttons(
    val order: Int?,
    val contractId: String?,
    val buttonName: String?,
    val buttonDescription: String?,
    val secondStyle: Boolean,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable value is written as a presence marker followed by the value
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        parcel.writeString(contractId)
        parcel.writeString(buttonName)
        parcel.writeString(buttonDescription)
        // secondStyle cannot be null, so it needs no presence marker and is stored directly as 1
        // or 0.
        parcel.writeInt(if (secondStyle) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Buttons> {
        /**
         * Any nonzero final int reads back as true, matching the 1 written for true.
         */
        override fun createFromParcel(parcel: Parcel): Buttons = Buttons(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Buttons?> = arrayOfNulls(size)
    }
}
