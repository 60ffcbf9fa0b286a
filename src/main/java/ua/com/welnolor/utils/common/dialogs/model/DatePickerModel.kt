/*
 * Carries a date range, either end nullable, with a count of selected dates.
 */
package ua.com.welnolor.utils.common.dialogs.model

import java.util.Date

data class DatePickerModel(
    val startDate: Date?,
    val endDate: Date?,
    val selectedDatesCount: Int
)
