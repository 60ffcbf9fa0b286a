/*
 * Shows a month-picker grid running from the first of January of a start year (2015 unless an
 * argument overrides it) up to now, grouped under year headers, and returns the chosen period to a
 * caller. initViews attaches the adapter and a three-column grid, then initCalendar marks each
 * month as selectable or not and passes the list, together with the start and end periods from the
 * arguments, to CalendarViewModel. The view model publishes periods through periodsLiveData, and
 * datesUpdate turns them into adapter rows. Taps go to viewModel.periodSelected, and the next
 * button hands viewModel.periodProperty to the static callback and navigates back.
 */
package ua.com.welnolor.core.modules.main.analytics

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.analytics.CalendarNewHolder.GeneralMonthHolder
import ua.com.welnolor.core.modules.main.analytics.CalendarNewHolder.HeaderMonthHolder
import ua.com.welnolor.core.modules.main.analytics.calendar.CalendarViewModel
import ua.com.welnolor.core.modules.main.analytics.calendar.model.PeriodHeaderWrapper
import ua.com.welnolor.core.modules.main.analytics.calendar.model.PeriodProperty
import ua.com.welnolor.core.modules.main.analytics.calendar.model.PeriodWrapper
import ua.com.welnolor.databinding.FragmentCalendarNewBinding
import ua.com.welnolor.utils.common.date.getAllMonthOfYearUntil
import ua.com.welnolor.utils.common.date.getYearNumber
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.views.motion.ToolbarInfo
import java.util.Calendar
import java.util.Date

class CalendarNewFragment : BaseViewBindingFragment<FragmentCalendarNewBinding>() {

    override val layoutRes = R.layout.fragment_calendar_new

    override val viewModel: CalendarViewModel by viewModel()

    override val navigator: StubNavigator = getKoinScope().get()

    // Each holder is registered under a view type keyed by its model class
    private val adapter = BaseViewBindingAdapter().apply {
        val headerHolder = HeaderMonthHolder()
        val headerViewType = entities.size
        if (!entities.containsKey(PeriodHeaderWrapper::class.java)) {
            entities[PeriodHeaderWrapper::class.java] = headerViewType
        }
        itemsTyped[headerViewType] = BaseAdapterItemModel(R.layout.item_calendar_header_new, headerHolder)
        itemTypes.add(headerViewType)

        val monthHolder = GeneralMonthHolder(::onClickDate)
        val monthViewType = entities.size
        if (!entities.containsKey(PeriodWrapper::class.java)) {
            entities[PeriodWrapper::class.java] = monthViewType
        }
        itemsTyped[monthViewType] = BaseAdapterItemModel(R.layout.item_calendar_month_new, monthHolder)
        itemTypes.add(monthViewType)
    }

    override fun initViews() {
        super.initViews()
        with(binding) {
            toolbarView.initToolbar(navigator, ToolbarInfo(getString(R.string.fragment_calendar_title)))
            // The adapter is attached only when none is set yet, so the existing one is kept
            // across repeated initViews calls.
            if(rvTemplates.adapter == null) rvTemplates.adapter = adapter
            rvTemplates.layoutManager = initLayoutManager()
            nextButton.setOnClickListener { confirmDate() }
        }

        initCalendar()
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        arguments?.let {
            // If the key is missing from a non-null Bundle, the default year is stored. If the
            // Bundle itself is null, START_YEAR keeps its previous value.
            START_YEAR = it.getInt(START_AVAILABLE_YEAR, START_DEFAULT_YEAR)
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.periodsLiveData) {
            datesUpdate(it)
        }
    }

    private fun initCalendar() {
        // Bundle.getLong returns 0 for a missing key, so the current time is the fallback only
        // when there are no arguments at all.
        val start = Date(arguments?.getLong(START_PERIOD) ?: System.currentTimeMillis())
        val end = Date(arguments?.getLong(END_PERIOD) ?: System.currentTimeMillis())
        val countTimeUntil = Date()
        // Only the year, month and day are set, so this keeps the current time of day.
        val countTimeStart = Date(
            Calendar.getInstance().apply {
                set(START_YEAR, START_MONTH, START_DAY)
            }.time.time
        )
        val monthList = countTimeStart.getAllMonthOfYearUntil(countTimeUntil)
        viewModel.initCalendar(
            monthList.map {
                PeriodWrapper(it, canSelectPeriod(it, countTimeStart, countTimeUntil))
            },
            start,
            end
        )
    }

    /**
     * A month date qualifies only if it lies strictly between a lower and an upper bound. For a
     * begin in January of year Y, the lower bound is the 30th of December of year Y−1. For an end
     * in March, the upper bound is the first of April at hour 0.
     */
    private fun canSelectPeriod(current: Date, begin: Date, end: Date): Boolean {
        val minAvailableDate = Calendar.getInstance().apply {
            time = begin
            add(Calendar.MONTH, -1)
            set(Calendar.DAY_OF_MONTH, 30)
        }.time
        val maxAvailableDate = Calendar.getInstance().apply {
            time = end
            add(Calendar.MONTH, 1)
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
        }.time
        return current.after(minAvailableDate) && current.before(maxAvailableDate)
    }

    private fun initLayoutManager() = GridLayoutManager(context, SPAN_SIZE).apply {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Headers span all three columns, so each year starts on its own row with three months
            // per row below it.
            override fun getSpanSize(position: Int): Int = when (adapter.getAllItems()[position]) {
                is PeriodHeaderWrapper -> SPAN_SIZE
                else -> DEFAULT_ITEM_SPAN_SIZE
            }
        }
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    infix fun datesUpdate(periods: List<PeriodWrapper>) {
        val dateList = mutableListOf<Any>()
        periods.forEachIndexed { i, wrapper ->
            val needAddHeader = i == 0 || periods[i - 1].date.getYearNumber() != wrapper.date.getYearNumber()
            if (needAddHeader) {
                dateList += PeriodHeaderWrapper(wrapper.date)
            }
            dateList += wrapper
        }
        adapter.itemsLoaded(dateList)

        // The last period with a non-transparent background is looked up in dateList rather than
        // in periods, so the scroll position accounts for the inserted headers.
        val lastSelectDate = periods.lastOrNull { it.background != R.drawable.bg_transparent }
        lastSelectDate?.let {
            binding.rvTemplates.scrollToPosition(dateList.indexOf(it))
        }
    }

    infix fun onClickDate(pattern: PeriodWrapper) {
        viewModel.periodSelected(pattern)
    }

    private fun confirmDate() {
        viewModel.periodProperty.run {
            // The callback fires and the screen closes only when both the begin and end dates are
            // set. Otherwise the tap does nothing.
            if(begin?.date != null && end?.date != null) {
                selectedDateCallback.invoke(viewModel.periodProperty)
                CoreManager.coreBack()
            }
        }
    }

    companion object {

        const val START_PERIOD = "start_period"
        const val END_PERIOD = "end_period"

        const val START_AVAILABLE_YEAR = "start_available_year"

        /**
         * This is shared by every instance and must be set through setSelectedDateCallback before
         * confirmDate runs, or reading the lateinit throws.
         */
        private lateinit var selectedDateCallback: (PeriodProperty) -> Unit

        @JvmStatic
        infix fun setSelectedDateCallback(selectedDateCallback: (PeriodProperty) -> Unit) {
            this.selectedDateCallback = selectedDateCallback
        }

        /**
         * This sets only the period bounds. START_AVAILABLE_YEAR has to be added separately.
         */
        fun getBundle(startPeriod: Long, endPeriod: Long) = Bundle().apply {
            putLong(START_PERIOD, startPeriod)
            putLong(END_PERIOD, endPeriod)
        }

        private var START_YEAR = START_DEFAULT_YEAR
        private const val START_DEFAULT_YEAR = 2015

        private const val START_MONTH = Calendar.JANUARY

        private const val START_DAY = 1
        private const val DEFAULT_ITEM_SPAN_SIZE = 1

        private const val SPAN_SIZE = 3
    }
}
