/*
 * Keeps a month-range selection over a list of PeriodWrapper items and shows it through each
 * item's background drawable. initCalendar must run first, because it publishes the list and can
 * preselect a range. periodSelected reads that list back from periodsLiveData, recolors its items
 * in place and republishes it. periodProperty keeps the begin and end between taps.
 */
package ua.com.welnolor.core.modules.main.analytics.calendar

import androidx.lifecycle.MutableLiveData
import java.util.Date
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.analytics.calendar.model.PeriodProperty
import ua.com.welnolor.core.modules.main.analytics.calendar.model.PeriodWrapper
import ua.com.welnolor.utils.common.date.getMonthNumber
import ua.com.welnolor.utils.common.date.getYearNumber

class CalendarViewModelImpl : CalendarViewModel() {

    override val periodsLiveData: MutableLiveData<List<PeriodWrapper>> = MutableLiveData()

    override var periodProperty = PeriodProperty(null, null)
        protected set

    override fun initCalendar(periods: List<PeriodWrapper>, selectedBegin: Date?, selectedEnd: Date?) {
        if (periods.isNotEmpty()) {
            periodsLiveData.value = periods
            if (selectedBegin != null && selectedEnd != null){
                val property = findPeriodByMonth(periods, selectedBegin, selectedEnd)
                // Only the begin is stored here. Replaying the end as a tap lets periodSelected
                // paint the range and set end, or make a single selection when begin and end are
                // the same item.
                periodProperty = property.copy(end = null)
                property.end?.let { periodSelected(it) }
            }
        }
    }

    override fun periodSelected(period: PeriodWrapper) {
        val list = periodsLiveData.value
        val rawClickedIndex = list?.indexOf(period) ?: -1
        val rawBeginIndex = list?.indexOf(periodProperty.begin) ?: -1
        val rawEndIndex = list?.indexOf(periodProperty.end) ?: -1

        when {
            // When a range with distinct ends already exists, any tap discards it and starts a new
            // single-item selection.
            rawBeginIndex != -1 && rawEndIndex != -1 && rawBeginIndex != rawEndIndex -> clearSelections(list, period)

            // A tap after a begin extends the selection. Taps on or before the begin fall to the
            // else branch and restart the selection.
            rawBeginIndex != -1 && rawBeginIndex < rawClickedIndex -> {
                // Example: with the begin at index 2 and a tap at 5, item 2 gets the left-rounded
                // background, items 3 and 4 get plain green, item 5 gets the right-rounded one and
                // every other item turns transparent.
                val endIndex = if (rawEndIndex >= rawClickedIndex) rawEndIndex else rawClickedIndex
                val beginIndex = rawBeginIndex

                list?.let {
                    it.indices.forEach { index ->
                        when (index) {
                            beginIndex -> it[index].background = R.drawable.bg_green_corner_left_radius
                            in (beginIndex + 1) until endIndex -> it[index].background = R.drawable.bg_green
                            endIndex -> it[index].background = R.drawable.bg_green_corner_right_radius
                            else -> it[index].background = R.drawable.bg_transparent
                        }
                    }
                }

                periodProperty = periodProperty.copy(end = period)
            }

            else -> clearSelections(list, period)
        }
        // The same list instance is republished after its items were changed in place. postValue
        // hands it to observers asynchronously.
        periodsLiveData.postValue(list)
    }

    /**
     * Makes the tapped period both begin and end, so a later tap after it can extend the range.
     */
    private fun clearSelections(periods: List<PeriodWrapper>?, period: PeriodWrapper) {
        periods?.let {
            it.indices.forEach {
                it.let { index -> periods[index].background = R.drawable.bg_transparent }
            }
        }
        period.background = R.drawable.bg_green_corner_radius
        periodProperty = PeriodProperty(period, period)
    }

    // Falls back to the last selectable period when no period matches the month and year.
    private fun findPeriodByMonth(listOfMonth: List<PeriodWrapper>, begin: Date, end: Date): PeriodProperty {
        // If several entries share a month and year, lastOrNull takes the latest one. Either end
        // stays null when nothing matches and nothing is selectable.
        val firstPeriod = listOfMonth.lastOrNull {
            it.date.getMonthNumber() == begin.getMonthNumber() && it.date.getYearNumber() == begin.getYearNumber()
        } ?: listOfMonth.lastOrNull { it.canSelect }

        val lastPeriod = listOfMonth.lastOrNull {
            it.date.getMonthNumber() == end.getMonthNumber() && it.date.getYearNumber() == end.getYearNumber()
        } ?: listOfMonth.lastOrNull { it.canSelect }

        return PeriodProperty(firstPeriod, lastPeriod)
    }
}
