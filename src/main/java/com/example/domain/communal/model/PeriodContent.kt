/*
 * Holds an optional start and end of a period, each as a PeriodInner plus a Date, and flattens
 * them into an Android Parcel. The layout is start flag, start fields, startDate, end flag, end
 * fields, endDate. createFromParcel must read in exactly that order, because a Parcel has no field
 * names and any shift misreads every later value.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class PeriodContent(
    var start: PeriodInner? = null,
    var startDate: Date? = null,
    var end: PeriodInner? = null,
    var endDate: Date? = null
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A lone 0 marks a missing period, while 1 means PeriodInner's own fields follow. The
        // reader uses this flag to decide whether to call PeriodInner.createFromParcel.
        if (start == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            start!!.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(startDate)
        if (end == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            end!!.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(endDate)
    }

    companion object CREATOR : Parcelable.Creator<PeriodContent> {
        override fun createFromParcel(parcel: Parcel): PeriodContent {
            return PeriodContent(
                start = if (parcel.readInt() == 0) {
                    null
                } else {
                    PeriodInner.createFromParcel(parcel)
                },
                startDate = parcel.readSerializable() as Date?,
                end = if (parcel.readInt() != 0) {
                    PeriodInner.createFromParcel(parcel)
                } else {
                    null
                },
                endDate = parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<PeriodContent?> {
            return arrayOfNulls(size)
        }
    }
}
