/*
 * Declares the calendar state shared with the view: an observable list of periods and the current
 * begin/end selection, which only subclasses can write. initCalendar seeds both, and
 * periodSelected then changes the selection one tap at a time.
 */
package ua.com.welnolor.core.modules.main.analytics.calendar

import androidx.lifecycle.LiveData
import java.util.Date
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.analytics.calendar.model.PeriodProperty
import ua.com.welnolor.core.modules.main.analytics.calendar.model.PeriodWrapper

abstract class CalendarViewModel : BaseViewModel() {

    abstract val periodsLiveData: LiveData<List<PeriodWrapper>>
    abstract var periodProperty: PeriodProperty
        protected set

    abstract fun initCalendar(periods: List<PeriodWrapper>, selectedBegin: Date? = null, selectedEnd: Date? = null)
    abstract fun periodSelected(period: PeriodWrapper)
}
