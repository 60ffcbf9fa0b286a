/*
 * Holds the settings for a date picker (resource ids for colours and button text, the allowed date
 * range, selection flags and any preselected dates) and makes them Parcelable so they can be
 * passed in a Bundle. writeToParcel stores the fields in declaration order, and the Parcel
 * constructor reads them back in that same order. CREATOR uses that constructor to rebuild
 * instances.
 */
package ua.com.welnolor.core.modules.main.wallet.filters.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import ua.com.welnolor.R
import ua.com.welnolor.utils.common.date.DatesHelper

data class DatePickerModel(
    val color: Int = R.color.token_bg_fixed_master,
    val maxDate: Date = DatesHelper.getMaxDate(),
    val minDate: Date = DatesHelper.getMinDate(),
    var endSelectableMode: Boolean = false,
    val selectedDates: List<Date>? = null,
    var isPreviousDateSelectable: Boolean = true,
    val rejectBtnText: Int = R.string.calendar_cancel,
    val rejectBtnForegroundColor: Int = R.color.color_on_surface_variant2
) : Parcelable {
    /**
     * Reads must match writeToParcel field for field, because a mismatch shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<Date>(size).apply {
                repeat(size) {
                    add(parcel.readSerializable() as Date)
                }
            }
        },
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(color)
        parcel.writeSerializable(maxDate)
        parcel.writeSerializable(minDate)
        // Booleans are written as 1 or 0 and read back with != 0.
        parcel.writeInt(if (endSelectableMode) 1 else 0)
        if (selectedDates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectedDates.size)
            selectedDates.forEach { date ->
                parcel.writeSerializable(date)
            }
        }
        parcel.writeInt(if (isPreviousDateSelectable) 1 else 0)
        parcel.writeInt(rejectBtnText)
        parcel.writeInt(rejectBtnForegroundColor)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DatePickerModel> {
        override fun newArray(size: Int): Array<DatePickerModel?> = arrayOfNulls(size)
        override fun createFromParcel(parcel: Parcel): DatePickerModel = DatePickerModel(parcel)
    }
}
