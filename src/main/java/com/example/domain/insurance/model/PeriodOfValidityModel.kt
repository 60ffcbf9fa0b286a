/*
 * A named validity period with a numeric id, parcelled as the name string followed by the id int.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class PeriodOfValidityModel(val name: String, val periodId: Int) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes. The !! throws a NullPointerException if a
     * null string is read at that position.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt())

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(name)
        writeInt(periodId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PeriodOfValidityModel> = object : Parcelable.Creator<PeriodOfValidityModel> {
            override fun createFromParcel(parcel: Parcel): PeriodOfValidityModel = PeriodOfValidityModel(parcel)

            override fun newArray(size: Int): Array<PeriodOfValidityModel?> = arrayOfNulls(size)
        }
    }
}
