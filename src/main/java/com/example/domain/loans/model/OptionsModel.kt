/*
 * Holds three availability flags and flattens them into an Android Parcel as three ints, 1 for
 * true and 0 for false, which the private constructor called by the CREATOR companion reads back
 * in the same order.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class OptionsModel(
    val abankInstallmentAvailable: Boolean,
    val vygodaInstallmentAvailable: Boolean,
    val abankNewInstallmentAvailable: Boolean
): Parcelable {

    /**
     * Reads must follow the write order in writeToParcel; any nonzero int becomes true.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (abankInstallmentAvailable) 1 else 0)
        parcel.writeInt(if (vygodaInstallmentAvailable) 1 else 0)
        parcel.writeInt(if (abankNewInstallmentAvailable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionsModel> {
        override fun createFromParcel(parcel: Parcel): OptionsModel {
            return OptionsModel(parcel)
        }

        override fun newArray(size: Int): Array<OptionsModel?> {
            return arrayOfNulls(size)
        }
    }
}
