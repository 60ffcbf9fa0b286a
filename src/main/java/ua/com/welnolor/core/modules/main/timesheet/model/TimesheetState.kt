/*
 * Models the timesheet screen's states. Init shows placeholder times and the initial buttons,
 * Started carries real start and work times, and Finished carries all three times. Each time pairs
 * its text with a colour attribute.
 */
package ua.com.welnolor.core.modules.main.timesheet.model

import ua.com.welnolor.R

sealed class TimesheetState(
    open val startTime: TimesheetTime,
    open val workTime: TimesheetTime,
    open val endTime: TimesheetTime,
    open val buttons: List<TimesheetButton>
) {

    object Init : TimesheetState(
        startTime = TimesheetTime(DEFAULT_TIME),
        workTime = TimesheetTime(DEFAULT_TIME),
        endTime = TimesheetTime(DEFAULT_TIME),
        buttons = TimesheetButtonsFactory.initOriginalButtons,
    )

    /**
     * The end time is not a parameter here. It is always the placeholder, coloured colorOnSurface
     * instead of the TimesheetTime default.
     */
    data class Started(
        override val startTime: TimesheetTime,
        override val workTime: TimesheetTime,
        override val buttons: List<TimesheetButton>
    ) : TimesheetState(startTime, workTime, TimesheetTime(DEFAULT_TIME, R.attr.colorOnSurface), buttons)

    data class Finished(
        override val startTime: TimesheetTime,
        override val workTime: TimesheetTime,
        override val endTime: TimesheetTime,
        override val buttons: List<TimesheetButton>
    ) : TimesheetState(startTime, workTime, endTime, buttons)

    companion object {

        const val DEFAULT_TIME = "--:--"

    }

}
