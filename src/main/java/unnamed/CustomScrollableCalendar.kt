/*
 * Renders a date picker that lists upcoming months as seven-column day grids and reports the day a
 * user taps. CustomScrollableCalendar remembers a list of month dates and shows the first two of
 * them through MonthItem. It also passes down a shared state that holds the title of the month
 * clicked last. MonthItem lays each month out Monday-first in a 6 by 7 grid and enables only days
 * whose "yyyy.MM.dd" string appears in the caller's list. On a tap it stores the day locally,
 * writes its month title into the shared state and calls back, and the parent rebuilds a Calendar
 * for that day for onMonthSelected.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.utils.common.date.DatesHelper

/**
 * Only the first two of the twelve remembered months are shown. The list must hold strings, since
 * MonthItem casts it to List<String> and compares its entries with dates formatted as yyyy.MM.dd.
 * onMonthSelected gets a Calendar for the tapped day and, from MonthItem, always true as its
 * second argument.
 */
@Composable
fun CustomScrollableCalendar(
    title: String,
    isNeedToShowWeek: Boolean = false,
    list: List<Any>,
    onMonthSelected: (calendar: Calendar, isSelected: Boolean) -> Unit
) {

    // Built once from the current moment, so the months do not roll over while this composable
    // stays composed. Adding a month clamps the day: starting on January 31 gives February 28 or
    // 29, and later entries keep that smaller day. Only month and year matter downstream, because
    // MonthItem resets the day to 1.
    val monthDates = remember {
        val calendar = Calendar.getInstance()
        val months = mutableListOf<Date>()
        repeat(12) {
            months.add(calendar.time)
            calendar.add(Calendar.MONTH, 1)
        }
        months
    }
    // Holds the monthTitle of the month clicked last. MonthItem compares it with its own title, so
    // a highlighted day appears in one month at a time. It starts empty, so nothing is highlighted
    // until a tap.
    val currentClickMonth = remember {

        mutableStateOf("")
    }

    val weekDaysList = remember { weekdaysList() }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = TextBody.medium()
        )

        LazyColumn(modifier = Modifier.background(Color.Transparent)) {

            // The remembered lambda is keyed on item and onMonthSelected, so a new callback from
            // the caller yields a fresh lambda instead of a stale one.
            itemsIndexed(monthDates.take(2)) { index, item ->

                val onDaySelected = remember(item, onMonthSelected) {
                    { day: Int, monthName: String, selected: Boolean ->
                        currentClickMonth.value = monthName
                        // The time of day comes from item, which was captured when monthDates was
                        // first remembered. Only the day of the month is replaced.
                        val calendar = Calendar.getInstance()
                        calendar.time = item
                        calendar.set(Calendar.DAY_OF_MONTH, day)
                        onMonthSelected.invoke(calendar, selected)
                    }
                }

                MonthItem(
                    month = item,
                    isNeedToShowWeek = isNeedToShowWeek,
                    currentMonthState = currentClickMonth,
                    daysOfWeek = weekDaysList,
                    list = list,
                    onDaySelected = onDaySelected
                )
            }
        }
    }
}

/**
 * selectedDay is kept separately in each MonthItem, so both shown months can hold a tapped day.
 * currentMonthState decides which of them is actually drawn as selected.
 */
@Composable
fun MonthItem(
    month: Date,
    isNeedToShowWeek: Boolean,
    currentMonthState: State<String>,
    daysOfWeek: List<String>,
    list: List<Any>,
    onDaySelected: (day: Int, month: String, selected: Boolean) -> Unit,
) {

    // "LLLL" is the stand-alone month name in the default locale. The same string becomes
    // monthTitle, which is passed up on click and matched against currentMonthState.
    val dateFormat = remember { SimpleDateFormat("LLLL yyyy", Locale.getDefault()) }
    val monthTitle = dateFormat.format(month)

    // Null means no day has been tapped in this month yet. The value survives recomposition but is
    // not shared with the other month.
    val selectedDay = remember { mutableStateOf<Int?>(null) }

    val calendar = Calendar.getInstance().apply {
        time = month
    }
    // The grid is recomputed on every recomposition from month, starting at day 1 of that month.
    calendar.apply {

        set(Calendar.DAY_OF_MONTH, 1)

        // Six rows of seven always fit a Monday-first month: a 31-day month starting on Sunday
        // needs 6 leading blanks plus 31 days, 37 cells of 42.
        val daysGridFirst = Array(6) { Array(7) { "" } }
        val firstDayOfMonth = calendar.get(Calendar.DAY_OF_WEEK) //1,2,3,4,5,6,7 Для ВС - SUNDAY

        // Step back to the Monday that opens the first week of the month
        calendar.add(Calendar.DAY_OF_MONTH, -((firstDayOfMonth + 5) % 7))

        // Walks 42 consecutive days from the leading Monday, and cells from neighbouring months
        // stay empty strings. Comparing only the month field is enough, because a 42-day window
        // cannot reach the same month of another year. Example: if the 1st is a Wednesday, the
        // walk starts two days earlier, so row 0 reads "", "", "1", "2" and onward.
        for (i in daysGridFirst.indices) {
            for (j in daysGridFirst[i].indices) {
                daysGridFirst[i][j] = if (calendar.get(Calendar.MONTH) == month.getCurrentMonth()) {
                    calendar.get(Calendar.DAY_OF_MONTH).toString()
                } else ""
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
        }

        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp),
            color = Color.Transparent,
        ) {

            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                val capitalizedMonth = dateFormat
                    .format(month)
                    .replaceFirstChar { it.titlecase() }

                Text(
                    text = capitalizedMonth,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    style = TextBody.medium(color = getColorAttribute(R.attr.colorOnSurface))
                )

                // Need to show days of Week?
                if (isNeedToShowWeek) {

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top,
                    ) {
                        daysOfWeek.forEach { day ->
                            Text(
                                text = day,
                                style = TextBody.regular(color = getColorAttribute(R.attr.colorGreenForegroundActive))
                            )
                        }
                    }
                }

                daysGridFirst.forEach { week ->

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top,
                    ) {

                        week.forEach { day ->

                            val dayInt = day.toIntOrNull() ?: 0

                            val selectedDayValue = selectedDay.value

                            // Empty cells have dayInt 0 and never match, because only available
                            // days, which need dayInt != 0, are ever stored in selectedDay.
                            val isSelected = selectedDayValue != null && selectedDayValue == dayInt
                            // Year and month come from the shown month. For empty cells, day 0
                            // rolls back to the last day of the previous month under a lenient
                            // Calendar, but the dayInt check below excludes those cells.
                            val dayCalendar = Calendar.getInstance().apply {
                                time = month
                                set(Calendar.DAY_OF_MONTH, dayInt)
                            }
                            val weekday = dayCalendar.get(Calendar.DAY_OF_WEEK)
                            dayCalendar.set(Calendar.DAY_OF_MONTH, dayInt)

                            // Empty cells are never available, so they ignore taps and take the
                            // inactive color.
                            @Suppress("UNCHECKED_CAST")
                            val isAvailableDate =
                                dayInt != 0 && isAvailableDate(dayCalendar, list as List<String>)

                            // Taps on unavailable days do nothing. A tap stores the day for this
                            // month and reports it with this month's title. The parent copies that
                            // title into the shared state, which moves the highlight between
                            // months.
                            val onClick = remember(isAvailableDate, dayInt, onDaySelected, monthTitle) {
                                {
                                    if (isAvailableDate) {
                                        selectedDay.value = dayInt
                                        onDaySelected.invoke(
                                            dayInt,
                                            monthTitle,
                                            true
                                        )
                                    }
                                }
                            }

                            // The circular fill shows only when this cell is the stored day and
                            // this month's title equals the shared title. A month that still
                            // stores a day from an earlier tap stays unfilled once another month
                            // is clicked.
                            val modifier = Modifier
                                .size(48.dp)
                                .padding(4.dp)
                                .clickable(onClick = onClick)
                                .background(
                                    color = if (isSelected && monthTitle == currentMonthState.value) {
                                        ColorTokens.Background.Fixed.master()
                                    } else Color.Transparent,
                                    shape = CircleShape
                                )

                            Box(
                                modifier = modifier,
                                contentAlignment = Alignment.Center
                            ) {

                                // Empty cells still take a 48 dp box so the columns line up, but
                                // they draw no text.
                                if (day.isNotEmpty()) {

                                    Text(
                                        text = day,
                                        color = when {
                                            // This parses as (weekday != 0 && isWeekend) ||
                                            // !isAvailableDate. Saturdays and Sundays therefore
                                            // take the inactive color even when they are listed as
                                            // available, and they still respond to taps.
                                            weekday != 0 && isWeekend(weekday) || !isAvailableDate -> getColorAttribute(
                                                R.attr.orderCashCalendarDateNotActive
                                            )

                                            else -> getColorAttribute(R.attr.orderCashCalendarDateActive)
                                        },
                                        style = MaterialTheme.typography.body2
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * True only when the list holds an entry equal to the string DatesHelper builds for this date with
 * pattern "yyyy.MM.dd". The match is exact, so entries in any other format never match.
 */
private fun isAvailableDate(date: Calendar, listDates: List<String>): Boolean {
    return listDates.contains(
        DatesHelper.getDateString(
            date.time,
            "yyyy.MM.dd"
        )
    )
}

private fun getAvailableDates(): List<String> {
    val calendar = Calendar.getInstance()
    val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())

    val allDates = mutableListOf<Date>()
    repeat(30) {
        val date = calendar.time
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        allDates.add(date)
    }

    val workingDates = allDates.filter { date ->
        val calendar = Calendar.getInstance().apply { time = date }
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

        dayOfWeek != Calendar.SATURDAY &&
                dayOfWeek != Calendar.SUNDAY
    }

    return workingDates.map { sdf.format(it) }
}


/**
 * Returns the zero-based Calendar.MONTH of the date in the default time zone, for example 0 for
 * January and 11 for December.
 */
fun Date.getCurrentMonth(): Int {

    val calendar = Calendar.getInstance()

    calendar.time = this

    return calendar.get(Calendar.MONTH)
}

/**
 * Monday comes first, matching the grid columns that MonthItem builds by stepping back to a
 * Monday.
 */
private fun weekdaysList(): List<String> {
    return listOf(
        CoreManager.getString(R.string.timesheet_monday),
        CoreManager.getString(R.string.timesheet_tuesday),
        CoreManager.getString(R.string.timesheet_wednesday),
        CoreManager.getString(R.string.timesheet_thursday),
        CoreManager.getString(R.string.timesheet_friday),
        CoreManager.getString(R.string.timesheet_saturday),
        CoreManager.getString(R.string.timesheet_sunday)
    )
}

@Composable
private fun CustomScrollableCalendarPreview() {
    MdcTheme {
        Column {
        }
    }
}

/**
 * Takes a Calendar.DAY_OF_WEEK value, which runs from 1 for Sunday to 7 for Saturday.
 */
fun isWeekend(day: Int): Boolean {
    return day == Calendar.SATURDAY || day == Calendar.SUNDAY
}
