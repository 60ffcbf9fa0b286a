/*
 * Holds the picker's date bounds; the holder turns a null bound into the current date.
 */
package ua.com.welnolor.core.modules.base.dialog.datepicker

import java.util.Date

data class DateModel(
        val minDate: Date?,
        val maxDate: Date?,
        val showDay : Boolean = true
)
