/*
 * Represents a date split into optional year, month and day, plus an optional Date, and makes it
 * parcelable. Each nullable Int is written as a 0/1 presence flag followed by the value only when
 * it is present, so a null takes one int and a value takes two. The reader consumes flags and
 * values in the same order: year, month, day, then date. getByDate builds an instance from a Date
 * through the default Calendar.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.Date

data class PeriodInner(
    val year: Int?,
    val month: Int?,
    val day: Int? = null,
    val date: Date? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (year == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(year)
        }
        if (month == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(month)
        }
        if (day == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(day)
        }
        parcel.writeSerializable(date)
    }

    companion object CREATOR : Parcelable.Creator<PeriodInner> {
        override fun createFromParcel(parcel: Parcel): PeriodInner {
            return PeriodInner(
                year = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                month = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                day = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                date = parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<PeriodInner?> {
            return arrayOfNulls(size)
        }

        // A null date yields null rather than an empty period
        fun getByDate(date: Date?): PeriodInner? {
            date?.let {
                // Calendar.getInstance uses the default time zone, so the same Date can yield a
                // different day on a device set to another zone.
                val c = Calendar.getInstance()
                c.time = it
                // Calendar months are zero-based, so a date in March gives month 2 and day as the
                // day of the month. The date field is left null, so the source Date is not kept.
                return PeriodInner(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH], null)
            }
            return null
        }
    }
}
