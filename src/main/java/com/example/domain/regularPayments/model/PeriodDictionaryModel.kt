/*
 * Describes one period option with five optional strings and a mutable isSelect flag, and parcels
 * all six fields in declaration order. isSelect is the only var, so it can be toggled after
 * construction; it is written as 1 or 0, and any nonzero int reads back as true.
 */
package com.example.domain.regularPayments.model

import android.os.Parcel
import android.os.Parcelable

data class PeriodDictionaryModel(val period: String?,
                                 val periodName: String?,
                                 val typePeriod: String?,
                                 val subName: String?,
                                 val value: String?,
                                 var isSelect: Boolean = false):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(period)
        parcel.writeString(periodName)
        parcel.writeString(typePeriod)
        parcel.writeString(subName)
        parcel.writeString(value)
        // Written last, so the constructor reads it after the five strings. Because isSelect is a
        // constructor property, it also takes part in equals and hashCode.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PeriodDictionaryModel> {
        override fun createFromParcel(parcel: Parcel): PeriodDictionaryModel {
            return PeriodDictionaryModel(parcel)
        }

        override fun newArray(size: Int): Array<PeriodDictionaryModel?> {
            return arrayOfNulls(size)
        }
    }
}
