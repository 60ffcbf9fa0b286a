/*
 * Holds two optional integers, fully and passed, and moves them through a Parcel. Each value is
 * preceded by a presence flag, so null survives the round trip.
 */
package com.example.domain.signing_screen

import android.os.Parcel
import android.os.Parcelable

data class StatusBarOpen(val fully: Int?, val passed: Int?) : Parcelable {
    /**
     * Arguments are evaluated left to right, so each flag is read just before its value. For
     * example, fully=null and passed=3 is written as 0, 1, 3.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (fully == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fully)
        }

        if (passed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(passed)
        }
    }

    companion object CREATOR : Parcelable.Creator<StatusBarOpen> {
        override fun createFromParcel(parcel: Parcel): StatusBarOpen {
            return StatusBarOpen(parcel)
        }

        override fun newArray(size: Int): Array<StatusBarOpen?> {
            return arrayOfNulls(size)
        }
    }
}
