/*
 * Describes a terminal by id, name, address and status, and writes it to a Parcel as four strings.
 * The status is stored by its enum name and rebuilt with valueOf when read.
 */
package com.example.domain.business.documents

import android.os.Parcel
import android.os.Parcelable

data class AcquiringTerminal(
    val id: String,
    val name: String,
    val address: String,
    val status: AcquiringTerminalStatus
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(address)
        // Storing the status by name ties the parcel to the enum constant names, so renaming a
        // constant breaks reading.
        parcel.writeString(status.name)
    }

    companion object CREATOR : Parcelable.Creator<AcquiringTerminal> {
        /**
         * valueOf throws IllegalArgumentException for any name that is not an
         * AcquiringTerminalStatus constant.
         */
        override fun createFromParcel(parcel: Parcel) = AcquiringTerminal(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            AcquiringTerminalStatus.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<AcquiringTerminal?> = arrayOfNulls(size)
    }
}
