/*
 * Pairs a changeLimit flag with a required list of OsagoPolicy programs and copies them to and
 * from an Android Parcel. The boolean is stored as an int (1 or 0), followed by the list size and
 * then each policy in order.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class OsagoProgram(
    val changeLimit: Boolean,
    val programs: List<OsagoPolicy>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        mutableListOf<OsagoPolicy>().apply {
            // The count is read once when the range is built, so a stored 3 consumes exactly three
            // policies before anything else is read.
            for (i in 0 until parcel.readInt()) {
                add(OsagoPolicy.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (changeLimit) 1 else 0)
        parcel.writeInt(programs.size)
        programs.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OsagoProgram> {
        override fun createFromParcel(parcel: Parcel): OsagoProgram {
            return OsagoProgram(parcel)
        }

        override fun newArray(size: Int): Array<OsagoProgram?> {
            return arrayOfNulls(size)
        }
    }
}
