/*
 * Builds a two-month timesheet grid for the current and previous month, each with a header such as
 * a month name and year, and the day cells. create runs under a mutex. It stores the requested day
 * status in a field, then fetches both months' work calendars from the repository in parallel on
 * the IO dispatcher. It turns each result into a list of cells: leading blank cells that align the
 * first day to a Monday-first week, then one cell per day colored by workday, holiday, counted,
 * current and not-counted data.
 */
package ua.com.welnolor.core.modules.main.timesheet.useCase

import com.example.domain.timesheet.model.TimeStatus
import com.example.domain.timesheet.model.TimesheetWorkCalendar
import com.example.domain.timesheet.repository.TimesheetRepository
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetCalendar
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetDate
import ua.com.welnolor.utils.common.date.DatesHelper

class CreateCalendarUseCaseImpl(
    private val repository: TimesheetRepository
) : CreateCalendarUseCase {

    /**
     * Read by createDay for today's cell; it is only written inside the mutex, so concurrent
     * create calls cannot mix statuses.
     */
    private var status: TimeStatus? = null
    /**
     * Serializes create so the shared status field stays fixed for one whole build.
     */
    private val mutex = Mutex()

    override suspend fun create(dayStatus: TimeStatus?): TimesheetCalendar = mutex.withLock {
        status = dayStatus

        // Both calendars start at the current time; the previous one is shifted back a month, so
        // in January it becomes December of the prior year, which is why each request reads its
        // own calendar's YEAR.
        val currentMonthCalendar = Calendar.getInstance()
        val prevMonthCalendar = Calendar.getInstance().apply {
            add(Calendar.MONTH, -1)
        }
        // Calendar.MONTH is zero-based, so March (2) is sent to the repository as 3.
        val currentMonth = currentMonthCalendar.get(Calendar.MONTH) + 1
        val prevMonth = prevMonthCalendar.get(Calendar.MONTH) + 1

        withContext(Dispatchers.IO) {
            // Both requests start before either is awaited, so the two fetches overlap.
            val currentCalendarRes = async {
                repository.getCalendar(
                    month = currentMonth,
                    year = currentMonthCalendar.get(Calendar.YEAR).toString()
                )
            }
            val prevCalendarRes = async {
                repository.getCalendar(
                    month = prevMonth,
                    year = prevMonthCalendar.get(Calendar.YEAR).toString()
                )
            }
            val currentMonthName = getMonthName(currentMonthCalendar)
            val currentList = getMonthCalendar(currentMonthCalendar, currentCalendarRes.await())
            val prevMonthName = getMonthName(prevMonthCalendar)
            val prevList = getMonthCalendar(prevMonthCalendar, prevCalendarRes.await())

            TimesheetCalendar(currentMonthName, currentList, prevMonthName, prevList)
        }
    }

    private fun getMonthName(calendar: Calendar): String {
        val month = calendar.get(Calendar.MONTH)
        // monthNames is indexed by the zero-based month, without the +1 used for the repository.
        return "${DatesHelper.monthNames[month]} ${calendar.get(Calendar.YEAR)}"
    }

    private fun getMonthCalendar(calendar: Calendar, calendarRes: TimesheetWorkCalendar): List<TimesheetDate> {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Taken before the calendar is moved below; the day only selects the month, so the maximum
        // is that month's length, e.g. 29 for February 2024.
        val daysInMonth =  GregorianCalendar(year, month, day).getActualMaximum(Calendar.DAY_OF_MONTH)

        // Mutates the passed calendar to the first of its month, e.g. day 17 plus -16 gives day 1,
        // so DAY_OF_WEEK below is the weekday of the 1st.
        calendar.also {
            val actualDay = day
            it.add(
                Calendar.DAY_OF_MONTH,
                - (actualDay - 1)
            )
        }
        val firstDayOfMonthInWeek = calendar.get(Calendar.DAY_OF_WEEK)

        // Blank padding cells come first, then the real days, giving one flat list for the grid.
        return listOf(
            getEmptyDateBeforeFirstDayOfMonth(firstDayOfMonthInWeek = firstDayOfMonthInWeek),
            createDay(
                calendar = calendar,
                daysInMonth = daysInMonth,
                calendarRes = calendarRes
            )
        ).flatten()
    }

    private fun createDay(
        calendar: Calendar,
        daysInMonth: Int,
        calendarRes: TimesheetWorkCalendar
    ): List<TimesheetDate> {
        val workdays = calendarRes.workdays
        val holidays = calendarRes.holidays
        val countedDays = workdays.countedDays
        val currentDay = workdays.currentDay
        val notCountedDays = workdays.notCountedDays
        val daysOff = workdays.daysOff
        val timesheetDates = mutableListOf<TimesheetDate>()

        // Day flags are matched as strings, so day 5 is looked up as "5" in daysOff, countedDays,
        // currentDay and notCountedDays.
        for (index in 1..daysInMonth) {
            val isDayOff = index.toString() in daysOff

            var dayBackground = R.attr.colorOnBackgroundVariant2
            var baseBackground = if (isDayOff) {
                R.attr.colorOnBackgroundVariant5Alpha15
            } else {
                R.attr.colorOnBackgroundVariant2
            }
            var dayTextColor = R.attr.colorOnSurface

            //if special day -> color
            if (index in holidays) {
                dayTextColor = R.attr.colorOnSurfaceVariant4
                baseBackground = R.attr.colorOnBackgroundVariant5Alpha15
            }

            //counted days -> background
            if (countedDays.contains(index.toString())) {
                // In night mode only counted days still using the default text color get the
                // alternate color, so holiday text is left as is.
                dayTextColor = if (CoreManager.isNightMode() &&
                    dayTextColor == R.attr.colorOnSurface) {
                    R.attr.colorOnSurfaceVariant8
                } else {
                    dayTextColor
                }
                baseBackground = R.attr.color_bg_fixed_master
            }

            var borderColor = R.attr.colorTransparent
            if (currentDay.contains(index.toString())) {
                // A null status, or any status other than IN_PROGRESS or PASSED, gives today's
                // cell an error border instead of a fill.
                when (status) {
                    TimeStatus.IN_PROGRESS -> {
                        dayBackground = R.attr.color_text_fixed_masterAlpha28
                    }
                    TimeStatus.PASSED -> {
                        dayBackground = R.attr.color_bg_fixed_master
                    }
                    else -> borderColor = R.attr.color_border_error
                }
            } else {
                dayBackground = baseBackground
            }
            // Applied last, so a not-counted day always shows the error border, even on the
            // current day.
            if (notCountedDays.contains(index.toString())) {
                borderColor = R.attr.color_border_error
            }

            // The calendar keeps the time of day from Calendar.getInstance, so dateLong is that
            // time on the given day, not midnight.
            calendar.set(Calendar.DAY_OF_MONTH, index)

            timesheetDates.add(
                TimesheetDate(
                    dateLong = calendar.timeInMillis,
                    date = index.toString(),
                    uncountedDay = notCountedDays.contains(index.toString()),
                    dateColor = dayTextColor,
                    bgColor = dayBackground,
                    strokeColor = borderColor
                )
            )
        }

        return timesheetDates
    }

    private fun getEmptyDateBeforeFirstDayOfMonth(
        firstDayOfMonthInWeek: Int
    ): List<TimesheetDate> =
        if (firstDayOfMonthInWeek == 1) {
            MutableList(6) {
                TimesheetDate(dateLong = 0, date = "")
            }
        } else {
            MutableList(firstDayOfMonthInWeek - 2) {
                TimesheetDate(dateLong = 0, date = "")
            }
        }

    companion object {
        private const val TODAY = 1
    }
}
