/*
 * Holds two optional counts, fully and passed, and moves them through a Parcel. Each Int is
 * written as a presence flag, followed by the value only when it is present. The Parcel
 * constructor reads the flags in the same order, so both sides must change together.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class StatusBarOsagoResponseModel(
    val fully: Int?,
    val passed: Int?
) : Parcelable {
    // Each value is preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (fully == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fully)
        }
        // Example: fully 5 and passed null write 1, 5, 0, and the early return leaves out the
        // value slot.
        if (passed == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(passed)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatusBarOsagoResponseModel> {
        override fun createFromParcel(parcel: Parcel): StatusBarOsagoResponseModel {
            return StatusBarOsagoResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<StatusBarOsagoResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
