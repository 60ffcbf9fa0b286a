/*
 * Two button actions the timesheet screen emits: starting work and finishing work.
 */
package ua.com.welnolor.core.modules.main.timesheet.model

import ua.com.welnolor.core.models.ButtonAction

sealed class TimesheetAction : ButtonAction {
    object StartWork : TimesheetAction()
    object FinishWork : TimesheetAction()
}
