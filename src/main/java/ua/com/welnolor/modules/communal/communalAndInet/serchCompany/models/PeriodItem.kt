/*
 * Holds a month, day and year, any of which may be absent, filled by Gson and turned into a
 * display string or a Date. Each field goes into a Parcel as a presence flag and then its value.
 * The Parcel constructor reads the fields back in the same month, day, year order.
 */
package ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Calendar.DATE
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Calendar.getInstance
import java.util.Date
import ua.com.welnolor.utils.extensions.safeLet

data class PeriodItem(
    @SerializedName("month")
    val month: Int?,
    @SerializedName("day")
    val day: Int?,
    @SerializedName("year")
    val year: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PeriodItem> {
        override fun createFromParcel(parcel: Parcel): PeriodItem = PeriodItem(parcel)

        override fun newArray(size: Int): Array<PeriodItem?> = arrayOfNulls(size)
    }

    /**
     * A missing day or month becomes 1, so day null with month 3 gives "1.3." followed by the
     * year.
     */
    fun getPeriod(): String = "${day ?: 1}.${month ?: 1}.$year"


    /**
     * The result starts from the current moment and keeps its time of day; only the date fields
     * are replaced.
     */
    fun getDateObject(withDay: Boolean? = false): Date {
        val calendar: Calendar = getInstance()
        safeLet(year, month) { y, m ->
            val today = calendar.get(DATE)
            // Moving to day 1 before changing the year and month stops a day such as 31 from
            // rolling over into the next month.
            calendar.set(DATE, 1)
            calendar.set(YEAR, y)
            calendar.set(MONTH, m - 1) // Month in Calendar is from 0
            // This restores today's day, capped at the target month's length; on the 31st with
            // month 4 it gives 30.
            calendar.set(DATE, minOf(today, calendar.getActualMaximum(DATE)))
            if (withDay == true) {
                // The stored day is set without capping.
                day?.let { calendar.set(DATE, it) }
            }
        }
        return calendar.time
    }

    constructor(parcel: Parcel) : this(
        month = if (parcel.readInt() == 0) null else parcel.readInt(),
        day = if (parcel.readInt() == 0) null else parcel.readInt(),
        year = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        month?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        day?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        year?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }
}
