/*
 * Declares a suspending contract that builds a TimesheetCalendar from a day status that may be
 * null.
 */
package ua.com.welnolor.core.modules.main.timesheet.useCase

import com.example.domain.timesheet.model.TimeStatus
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetCalendar

interface CreateCalendarUseCase {
    suspend fun create(dayStatus: TimeStatus?): TimesheetCalendar
}
