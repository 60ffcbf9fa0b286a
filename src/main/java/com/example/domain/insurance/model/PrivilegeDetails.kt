/*
 * Holds an optional percentage and an optional base cost. Each is parcelled as a 1/0 presence flag
 * followed by the int value when present.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class PrivilegeDetails(val percent: Int?, val baseCosts: Int?) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0}?.let { parcel.readInt() }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
                // also returns the non-null value, so the elvis branch writes 0 only when the
                // field is null. For example, percent = 15 and baseCosts = null writes 1, 15, 0. A
                // value of 0 is written as 1, 0, so zero and null stay distinct.
                this@PrivilegeDetails.percent?.also {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
        this@PrivilegeDetails.baseCosts?.also {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        // The expression body takes the last expression inside run as its result. The elvis above
        // mixes Int and Unit, so ending with Unit gives the Unit type that the override requires.
        Unit
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivilegeDetails> = object : Parcelable.Creator<PrivilegeDetails> {

            override fun createFromParcel(parcel: Parcel): PrivilegeDetails {
                return PrivilegeDetails(parcel)
            }

            override fun newArray(size: Int): Array<PrivilegeDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
