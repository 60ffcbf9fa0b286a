/*
 * Parcelable calendar day holding a timestamp in milliseconds, display text, an uncounted-day
 * flag, and theme color attributes for the text, background and stroke.
 */
package ua.com.welnolor.core.modules.main.timesheet.model

import android.os.Parcelable
import androidx.annotation.AttrRes
import java.util.Date
import kotlinx.parcelize.Parcelize
import ua.com.welnolor.R
import ua.com.welnolor.utils.common.date.DatesHelper

@Parcelize
data class TimesheetDate(
    val dateLong: Long,
    val date: String,
    val uncountedDay: Boolean = false,
    @AttrRes val dateColor: Int = R.attr.colorOnSurface,
    @AttrRes val bgColor: Int = R.attr.colorOnBackgroundVariant2,
    @AttrRes val strokeColor: Int = R.attr.colorTransparent,
) : Parcelable {

    /**
     * Formats dateLong through DatesHelper with the given pattern and does not read the stored
     * date string.
     */
    fun getDateFormat(format: String = "yyyy-MM-dd"): String = DatesHelper.getDateString(Date(dateLong), format)
}
