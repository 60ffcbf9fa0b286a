/*
 * Holds one end of a period as year and month strings, a drawable background that defaults to a
 * transparent one, and an optional date, and writes them to a Parcel field by field.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import ua.com.welnolor.R

data class PeriodWrapper(
    var year: String,
    var month: String,
    var background: Int = R.drawable.bg_transparent,
    var date: Date? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(year)
        parcel.writeString(month)
        parcel.writeInt(background)
        parcel.writeSerializable(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PeriodWrapper> {
        override fun createFromParcel(parcel: Parcel): PeriodWrapper {
            // Fields are read in the same order they were written; both strings are asserted
            // non-null, so a parcel with a null year or month throws here.
            return PeriodWrapper(parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readSerializable() as Date?)
        }

        override fun newArray(size: Int): Array<PeriodWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
