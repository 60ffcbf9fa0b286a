/*
 * A bottom sheet where the user picks a payment period from a dictionary list and a start date
 * from a four-month calendar grid, then receives both through onClick when Save is tapped. Two
 * BaseViewBindingAdapter instances drive it: one shows period chips in a flexbox list, the other
 * shows calendar cells (day cells and month header cells) in a seven-column grid. setPeriodSelect
 * stores the period, rewrites every isSelect flag and replays setDateSelect when a day is already
 * chosen. setDateSelect marks the chosen cell and the projected payment days by mutating items in
 * calendarList, then reloads the grid and toggles Save. selectedDay, selectedPeriod and
 * calendarList are shared by both methods, and day marking only finds cells after onViewCreated
 * has filled calendarList.
 */
package ua.com.welnolor.core.modules.main.regularPayments.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.domain.regularPayments.model.PeriodDictionaryModel
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.Calendar
import java.util.Date

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.itemdecorator.DateItemDecorator
import ua.com.welnolor.core.modules.main.regularPayments.PeriodDictionaryType
import ua.com.welnolor.core.modules.main.regularPayments.holder.DateCalendarHolder
import ua.com.welnolor.core.modules.main.regularPayments.holder.DateCalendarMonthHolder
import ua.com.welnolor.core.modules.main.regularPayments.holder.RegularPeriodHolder
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.RegularotyBottomSheetDialodBinding
import ua.com.welnolor.utils.common.date.getDayNumber
import ua.com.welnolor.utils.common.date.getMonthNumber
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.safeLet

/**
 * periodDictionaryModel holds the options whose isSelect flags this dialog rewrites in place.
 * regularDate and regularModel preselect a date and period only when both are non-null.
 * isFromMobPay turns on the automatic "monthly" choice with a default date one month ahead.
 * usePreselectedPeriod keeps the option already flagged isSelect; when it is false, all flags are
 * cleared.
 */
class RegularityBottomSheetDialog(
    private val periodDictionaryModel: List<PeriodDictionaryModel>?,
    private val regularDate: Date?,
    private val regularModel: PeriodDictionaryModel?,
    private val isFromMobPay: Boolean = false,
    private var usePreselectedPeriod: Boolean = false,
    private val onClick: (Date, PeriodDictionaryModel) -> Unit,
) : BottomSheetDialogFragment() {
    private var bindingNullable: RegularotyBottomSheetDialodBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; requireNotNull throws
     * IllegalArgumentException if it is read outside that window.
     */
    private val binding get() = requireNotNull(bindingNullable)

    /**
     * Both must be non-null before Save forwards anything to onClick.
     */
    private var selectedDay: Date? = null
    private var selectedPeriod: PeriodDictionaryModel? = null

    /**
     * Flattened grid cells for all months. Items are mutated in place (isSelected, isNextPay), and
     * this same list is handed to calendarAdapter on every reload.
     */
    private val calendarList = ArrayList<CalendarItem>()
    private val adapter = BaseViewBindingAdapter().apply {
        val periodHolder = RegularPeriodHolder { period ->
            setPeriodSelect(period)
        }
        // The view type id is the number of classes registered so far, so each new item class gets
        // the next free id. The containsKey guard keeps an existing class-to-type mapping.
        val periodType = entities.size
        if (!entities.containsKey(PeriodDictionaryModel::class.java)) {
            entities[PeriodDictionaryModel::class.java] = periodType
        }
        itemsTyped[periodType] = BaseAdapterItemModel(R.layout.regular_period_list_item, periodHolder)
        itemTypes.add(periodType)
    }

    /**
     * Registers CalendarDay and then CalendarMonth, each with its own layout. The month holder
     * takes no click callback, so only day cells can change the selection.
     */
    private val calendarAdapter = BaseViewBindingAdapter().apply {
        val dayHolder = DateCalendarHolder { date, _ ->
            setDateSelect(date)
        }
        val dayType = entities.size
        if (!entities.containsKey(CalendarDay::class.java)) {
            entities[CalendarDay::class.java] = dayType
        }
        itemsTyped[dayType] = BaseAdapterItemModel(R.layout.calendar_regular_payment_item, dayHolder)
        itemTypes.add(dayType)

        val monthHolder = DateCalendarMonthHolder()
        val monthType = entities.size
        if (!entities.containsKey(CalendarMonth::class.java)) {
            entities[CalendarMonth::class.java] = monthType
        }
        itemsTyped[monthType] = BaseAdapterItemModel(R.layout.month_name_calendar_item, monthHolder)
        itemTypes.add(monthType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog builds the dialog, for the style to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment stops holding views once its view is destroyed.
        bindingNullable = null
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Forces the sheet fully expanded each time it is shown. The !! throws if the Material
        // container view is absent.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetBehavior = BottomSheetBehavior.from(
                (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            )
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingNullable = DataBindingUtil.inflate(
            inflater,
            R.layout.regularoty_bottom_sheet_dialod,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Save starts disabled; setDateSelect decides its state later.
        binding.tvSave.disable()
        // Posted so the scroll runs after layout, when the content height is known.
        binding.scrollView.post {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
        binding.tvSave.setOnClickListener {
            safeLet(selectedDay, selectedPeriod) { day, period ->
                onClick.invoke(day, period)
                dismiss()
            }
        }
        binding.tvBack.setOnClickListener { dismiss() }

        // Runs before the calendar is filled, so any day marking triggered here finds no cells;
        // the later setPeriodSelect calls mark days once calendarList is loaded.
        if (usePreselectedPeriod) {
            val preselectedPeriod = periodDictionaryModel?.find { it.isSelect }
            preselectedPeriod?.let { setPeriodSelect(it) }
        } else {
            // Mutates the caller's objects, so no chip shows as selected when the sheet opens.
            periodDictionaryModel?.filter { it.isSelect == true }?.forEach { period ->
                period.isSelect = false
            }
        }

        // Chips flow left to right and wrap onto new rows.
        val layoutManager = FlexboxLayoutManager(binding.root.context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.STRETCH
        }
        binding.rvPeriod.attachAdapter(adapter)
        binding.rvPeriod.layoutManager = layoutManager
        adapter.itemsLoaded(periodDictionaryModel)

        // Seven columns give one week per row. Each month's header plus six blank CalendarMonth
        // cells fill exactly one row, so day cells stay aligned to weekdays.
        val gridLayoutManager = GridLayoutManager(requireContext(), 7)

        // Only YEAR and MONTH are read from this instance below, so the range starts at the
        // current month.
        val today = Calendar.getInstance()
        today.setFirstDayOfWeek(Calendar.MONDAY)
        today.set(Calendar.DAY_OF_MONTH, 1)

        binding.rvCalendar.layoutManager = gridLayoutManager

        val headerItemDecoration = DateItemDecorator(
            topOffset = R.dimen._4sdp,
            headerLayoutRes = R.layout.item_calendar_date_header,
            headerCallback = object : DateItemDecorator.HeaderCallback {
                // Month cells yield the month and year joined by a space. The six blank month
                // cells have empty fields and so yield a single space, and day cells yield an
                // empty string.
                override fun getHeader(position: Int): String {
                    val calendarItem = calendarAdapter.getAllItems()[position]
                    return when (calendarItem) {
                        is CalendarMonth -> "${calendarItem.month} ${calendarItem.year}"
                        else -> ""
                    }
                }
            },
            startMargin = R.dimen._1sdp
        )

        binding.rvCalendar.addItemDecoration(headerItemDecoration)
        binding.rvCalendar.attachAdapter(calendarAdapter)
        // Four months, starting with the current one.
        calendarList.addAll(
            generateCalendarDataForRange(
                today.get(Calendar.YEAR),
                today.get(Calendar.MONTH),
                4
            )
        )
        calendarAdapter.itemsLoaded(calendarList)
        // Auto-selects "monthly". If no day is set yet, setPeriodSelect then defaults the day to
        // one month ahead and marks the payment days.
        if (isFromMobPay) {
            periodDictionaryModel?.find { it.period == "monthly" }?.let {
                setPeriodSelect(it)
            }
        }
        // Apply the preselected period and date when both are provided
        safeLet(regularModel, regularDate) { period, date ->
            selectedDay = date
            // The day is stored before setPeriodSelect so that its final step replays
            // setDateSelect with this date. Because this runs last, it overrides the automatic
            // monthly choice above.
            selectedPeriod = period
            setPeriodSelect(period)
        }
    }

    /**
     * Asks the parent not to intercept, so the outer scroll view does not steal gestures meant for
     * the grid. Returning false leaves the event to normal RecyclerView handling.
     */
    private val calendarTouchListener = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // Keep the parent from taking over touches meant for the calendar
            rv.parent.requestDisallowInterceptTouchEvent(true)
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    }

    override fun onStart() {
        super.onStart()
        // Removing before adding keeps repeated onStart calls from registering the listener twice.
        binding.rvCalendar.removeOnItemTouchListener(calendarTouchListener)
        binding.rvCalendar.addOnItemTouchListener(calendarTouchListener)
    }

    /**
     * Flags are matched by the period string, so every entry sharing that string becomes selected
     * and all others are cleared.
     */
    private fun setPeriodSelect(period: PeriodDictionaryModel) {
        selectedPeriod = period
        periodDictionaryModel?.forEach {
            it.isSelect = it.period == period.period
        }
        adapter.itemsLoaded(periodDictionaryModel)

        if (isFromMobPay) {
            // Example: now is 31 January, so Calendar.add clamps the new date to the last day of
            // February at midnight.
            if (selectedDay == null && period.period == "monthly") {
                selectedDay = Calendar.getInstance().apply {
                    add(Calendar.MONTH, 1)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.time
            }
        }
        // Replays date marking so the payment marks follow the newly chosen period.
        selectedDay?.let { setDateSelect(it) }
    }

    private fun setDateSelect(date: Date) {
        selectedDay = date

        // Reused as a scratch calendar: setTime(day) overwrites the midnight fields, so selection
        // is an exact millisecond match between date and the cell's day.
        val today = Calendar.getInstance()
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)
        calendarList.forEach {
            if (it is CalendarDay) {
                // Every old payment mark is cleared before the marks are recomputed.
                it.isNextPay = false
                it.day?.let { day ->
                    today.setTime(day)
                    it.isSelected = date == today.time
                }
            }
        }
        // Normalised to midnight so each stepped date can equal a cell timestamp, since the
        // generator creates cells at midnight.
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // With a null period, or a typePeriod outside these three, only the selection is shown.
        when (selectedPeriod?.typePeriod) {
            // Steps forward by value days from the chosen date, marking each step that lands on a
            // grid cell. Example: value 2 and the 10th gives the 12th, 14th and so on; steps past
            // the last month find nothing. A value of zero or less marks nothing.
            PeriodDictionaryType.DAY.type -> {
                for (i in calendarList.indices) {
                    val dayPlus = selectedPeriod?.value?.toInt().orZero()
                    if (dayPlus > 0) {
                        selectedPeriod?.value?.toInt()?.let { calendar.add(Calendar.DAY_OF_MONTH, dayPlus) }
                        val findCalendarDate = calendarList.find {
                            it is CalendarDay && it.day == calendar.time
                        }
                        val findIndexDate = calendarList.indexOf(findCalendarDate)
                        (findCalendarDate as? CalendarDay)?.let { day ->
                            day.isNextPay = true
                            calendarList[findIndexDate] = day
                        }
                    }
                }
            }

            // 24 steps of value weeks each. Example: value 1 and Monday the 3rd marks the 10th,
            // 17th and so on; steps beyond the four-month grid find no cell.
            PeriodDictionaryType.WEEK.type -> {
                for (i in 0..23) {
                    selectedPeriod?.value?.let { calendar.add(Calendar.WEEK_OF_MONTH, it.toInt()) }
                    val findCalendarDate = calendarList.find {
                        it is CalendarDay && it.day == calendar.time
                    }
                    val findIndexDate = calendarList.indexOf(findCalendarDate)
                    (findCalendarDate as? CalendarDay)?.let { day ->
                        day.isNextPay = true
                        calendarList[findIndexDate] = day
                    }
                }
            }

            // Four steps of value months. Calendar.add clamps the day, so a start on the 31st
            // drifts (31 January, then 28 February, then 28 March). The 31st case therefore marks
            // the last-day cell of each stepped month instead: February's last day, 31 March, 30
            // April.
            PeriodDictionaryType.MONTH.type -> {
                for (i in 0..3) {
                    selectedPeriod?.value?.let { calendar.add(Calendar.MONTH, it.toInt()) }
                    val findCalendarDate = calendarList.find {
                        it is CalendarDay && it.day == calendar.time
                    }
                    val findIndexDate = calendarList.indexOf(findCalendarDate)
                    if (isLastDayOfMonth(date) && date.getDayNumber() == 31) {
                        // Returns the first day cell flagged as last-in-month whose month number
                        // equals the stepped month.
                        val findLastDayOfMonth = calendarList.find { findLastDayOfMonth ->
                            if (findLastDayOfMonth is CalendarDay && findLastDayOfMonth.isLastDayInMonth) {
                                findLastDayOfMonth.day?.let {
                                    it.getMonthNumber() == calendar.time.getMonthNumber()
                                } == true
                            } else {
                                false
                            }
                        }
                        val findIndexLastDay = calendarList.indexOf(findLastDayOfMonth)
                        (findLastDayOfMonth as? CalendarDay)?.let {
                            it.isNextPay = true
                            calendarList[findIndexLastDay] = it
                        }
                    } else {
                        (findCalendarDate as? CalendarDay)?.let {
                            it.isNextPay = true
                            calendarList[findIndexDate] = it
                        }
                    }
                }
            }
        }
        // The adapter must be reloaded for mutated flags to show, since the items are changed in
        // place.
        calendarAdapter.itemsLoaded(calendarList)
        if (selectedPeriod != null && selectedDay != null) {
            binding.tvSave.enable()
        }
        val cal = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // The final Save state depends only on the date. A day at or before today's midnight
        // disables Save, and any later day enables it. A null day counts as 0 and also disables.
        if (selectedDay?.time.orZero() <= cal.time.time) {
            binding.tvSave.disable()
        } else {
            binding.tvSave.enable()
        }
        cal.add(Calendar.MONTH, 1)
        // Only for the automatic monthly default, whose date equals today's midnight plus one
        // month, the grid scrolls to a fixed position.
        if (isFromMobPay && selectedPeriod?.period == "monthly" && selectedDay?.time.orZero() == cal.time.time) {
            binding.rvCalendar.smoothScrollToPosition(85)
        }
    }

    /**
     * Each month adds one header row (the title cell plus six blanks), then leading blanks, the
     * day cells, and trailing blanks that bring the day part to 42 cells (six weeks).
     */
    private fun generateCalendarDataForRange(
        startYear: Int,
        startMonth: Int,
        monthsToShow: Int
    ): List<CalendarItem> {
        val calendarList = mutableListOf<CalendarItem>()
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        for (monthOffset in 0 until monthsToShow) {
            // Lenient Calendar rolls a month index past 11 into the next year, for example
            // November plus two gives January. The midnight time fields set above are kept.
            calendar.set(startYear, startMonth + monthOffset, 1)
            calendar.firstDayOfWeek = Calendar.MONDAY
            val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val firstDayOfMonth = calendar.get(Calendar.DAY_OF_WEEK)
            // Converts Calendar's Sunday=1 to Saturday=7 into a Monday-based column: Monday (2)
            // gives 0 and Sunday (1) gives 6. A month starting on Wednesday (4) gets two leading
            // blanks.
            val offset = (firstDayOfMonth + 5) % 7
            val monthName = DatesHelper.getMonthString(calendar.time)
            val year = DatesHelper.getYear(calendar.time).toString()

            // Додаємо заголовок місяця
            calendarList.add(CalendarMonth(monthName, year, 0, false))

            repeat(6) {
                calendarList.add(CalendarMonth("", "", 0, false))
            }

            // Перші комірки — заповнювачі
            repeat(offset) {
                calendarList.add(CalendarDay(null, "", 0, false))
            }

            for (day in 1..daysInMonth) {
                // A Monday-based weekday from 1 to 7. With offset 2, day 1 gives 3 (Wednesday).
                val weekdayPosition = ((offset + day - 1) % 7) + 1
                val isCurrentMonth = calendar.get(Calendar.MONTH) == (startMonth + monthOffset) % 12

                calendarList.add(
                    CalendarDay(
                        calendar.time,
                        day.toString(),
                        weekdayPosition,
                        isCurrentMonth,
                        isLastDayInMonth = day == daysInMonth
                    )
                )
                // Each cell keeps its own Date snapshot, then the calendar moves one day ahead.
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }

            // Заповнюємо до 6 рядків (42 комірки)
            val totalCells = 42
            // Example: 31 days with offset 2 leaves 42 - 33 = 9 trailing blanks. The largest case,
            // 31 days plus offset 6, still leaves 5, so the count is never negative.
            val fillerCount = totalCells - daysInMonth - offset
            for (index in 1..fillerCount) {
                val weekdayIndex = (firstDayOfMonth + daysInMonth + index - offset - 2) % 7 + 1
                calendarList.add(CalendarDay(null, "", weekdayIndex, false))
            }

            calendar.add(Calendar.MONTH, 1)
        }

        return calendarList
    }

    /**
     * Adds one day and checks whether the result rolls over to the 1st. Example: 28 February 2023
     * gives 1 March, so true; 28 February 2024 gives the 29th, so false.
     */
    fun isLastDayOfMonth(date: Date): Boolean {
        val calendar = Calendar.getInstance().apply {
            time = date
        }
        calendar.get(Calendar.DAY_OF_MONTH)
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        return calendar.get(Calendar.DAY_OF_MONTH) == 1
    }
}
