/*
 * Carries per-item options for an eSIM archive entry, so far one activation flag, and makes them
 * Parcelable by hand.
 */
package com.example.domain.eSim.model

import android.os.Parcel
import android.os.Parcelable

data class ESimArchiveItemOptions(
    val activationEnable: Boolean = false,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ESimArchiveItemOptions> {
        override fun createFromParcel(source: Parcel): ESimArchiveItemOptions {
            return ESimArchiveItemOptions(
                source.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ESimArchiveItemOptions?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing 1 or 0 keeps this in step with the nonzero check in createFromParcel.
        dest.writeInt(if (activationEnable) 1 else 0)
    }
}
