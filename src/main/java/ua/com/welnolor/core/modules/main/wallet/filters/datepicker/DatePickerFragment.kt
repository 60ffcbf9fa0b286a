/*
 * Hosts a range calendar and reports the chosen range to its parent fragment through
 * CalendarPickerAction. initViews reads a DatePickerModel from the arguments. reinitView then
 * applies that model's texts, colours, bounds and preselection, and registers this fragment as the
 * date listener. Save sends the first and last selected dates plus a count to the parent, and Back
 * calls rejectCallback. If the parent does not implement the interface, both buttons do nothing.
 * In end-selectable mode, each tap rebuilds the calendar around a remembered end date.
 */
package ua.com.welnolor.core.modules.main.wallet.filters.datepicker

import android.graphics.Typeface
import android.os.Build
import androidx.core.content.ContextCompat
import com.example.core.utils.LogUtils
import com.savvi.rangedatepicker.CalendarPickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.cardStatement.DatePickerModel as StatementDatePickerModel
import ua.com.welnolor.core.modules.main.wallet.filters.model.DatePickerModel
import ua.com.welnolor.databinding.FragmentDatePickerBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class DatePickerFragment : BaseViewBindingFragment<FragmentDatePickerBinding>(),
    CalendarPickerView.OnDateSelectedListener {

    /**
     * Raised by onDateUnselected and cleared by onDateSelected's reset branch.
     */
    private var isSelected: Boolean = false

    override val layoutRes: Int = R.layout.fragment_date_picker

    override val viewModel: StubViewModel by viewModel()

    override val navigator: StubNavigator = getKoinScope().get()

    private var model: DatePickerModel = DatePickerModel()
    /**
     * Holds the day of the default model's maxDate. Only a later tap in end-selectable mode moves
     * it, and reinitView leaves it unchanged.
     */
    private var lastSelectedEndDate: Date = DatesHelper.getFlatDate(model.maxDate)

    companion object {

        const val DATE_PICKER_MODEL = "DATE_PICKER_MODEL"
    }

    override fun initViews() {
        super.initViews()
        // A missing argument or any exception while reading it falls back to a default model.
        model = try {
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(DATE_PICKER_MODEL, DatePickerModel::class.java)
                } else {
                    it.getParcelable(DATE_PICKER_MODEL) as? DatePickerModel
                }
            }
        } catch (e: Exception) {
            null
        } ?: DatePickerModel()
        reinitView(model)
    }

    fun reinitView(model: DatePickerModel) {
        this.model = model
        binding.apply {
            tvBack.text = getString(model.rejectBtnText)
            tvBack.setTextColor(ContextCompat.getColor(requireContext(), model.rejectBtnForegroundColor))
            initDownView()
            changeCalendarViewsColor()
            initCalendarView(
                startDate = model.minDate,
                endDate = model.maxDate,
                selectedDates = model.selectedDates,
            )
            calendarView.setOnDateSelectedListener(this@DatePickerFragment)
        }
    }

    private fun initCalendarView(
        startDate: Date,
        endDate: Date,
        selectedDate: Date = Calendar.getInstance().time,
        selectedDates: List<Date>? = null,
    ) {
        binding.calendarView
            .init(startDate, endDate, DatesHelper.getDateFormatter("LLLL yyyy"))
            .inMode(CalendarPickerView.SelectionMode.RANGE).run {
                // Given dates restore the range. Scrolling to its last date is skipped in
                // end-selectable mode.
                if (!selectedDates.isNullOrEmpty()) {
                    withSelectedDates(selectedDates)
                    if (model.endSelectableMode.not()) {
                        binding.calendarView.scrollToDate(selectedDates.last())
                    }
                } else {
                    // Without given dates, one day is preselected: today at midnight, or endDate
                    // at midnight if today is not before it.
                    val cal = Calendar.getInstance().apply {
                        time = selectedDate
                    }.also { it.setMidnight() }.time
                    val calEnd = Calendar.getInstance().apply {
                        time = endDate
                    }.also { it.setMidnight() }.time
                    val selected = if (cal.before(calEnd).not()) calEnd else cal
                    // Any exception from selecting is logged, and the calendar is left without a
                    // preselection.
                    try {
                        this.withSelectedDate(selected)
                    } catch (e: Exception) {
                        LogUtils.log(e)
                    }
                }
            }
    }

    private fun Calendar.setMidnight() {
        this[Calendar.HOUR_OF_DAY] = 0
        this[Calendar.MINUTE] = 0
        this[Calendar.SECOND] = 0
        this[Calendar.MILLISECOND] = 0
    }

    // Day styling of the calendar is set through the library's private fields
    private fun changeCalendarViewsColor() {
        // The master background colour picks the on-background selector. Every other model.color
        // gets the business selector.
        val field = CalendarPickerView::class.java.getDeclaredField("dayBackgroundResId")
        field.isAccessible = true
        field.set(
            binding.calendarView,
            if (model.color == R.color.token_bg_fixed_master) R.drawable.bg_calendar_selector_on_background_3
            else R.drawable.calendar_bg_selector_business
        )
        val fieldTextColor =
            CalendarPickerView::class.java.getDeclaredField("dayTextColorResId")
        fieldTextColor.isAccessible = true
        fieldTextColor.set(binding.calendarView, R.drawable.day_text_colors)

        binding.calendarView.setTitleTypeface(Typeface.DEFAULT)
    }

    /**
     * The third value is the count of selected dates minus one. For example, a seven-day range
     * gives 6. With nothing selected it gives -1, and both dates are null.
     */
    private fun chooseDate() {
        ((parentFragment as? CalendarPickerAction)?.applyCallback(
            StatementDatePickerModel(
                getStartSelectedDate(),
                getEndSelectedDate(),
                binding.calendarView.selectedDates.size - 1)
        ))
    }

    private fun getStartSelectedDate(): Date? {
        // The date is formatted and parsed back with the same UTC formatter, so the round trip
        // keeps the instant but drops its milliseconds. A null parse returns the original date.
        return binding.calendarView.selectedDates?.firstOrNull()?.let { date ->
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("uk", "UA"))
            simpleDateFormat.run {
                timeZone = TimeZone.getTimeZone("UTC")
                val localDate = format(date)
                parse(localDate) ?: date
            }
        }
    }

    private fun getEndSelectedDate(): Date? {
        return binding.calendarView.selectedDates?.lastOrNull()
    }

    private fun initDownView() = with(binding) {
        tvSave.setOnClickListener {
            chooseDate()
        }
        tvBack.setOnClickListener {
            (parentFragment as? CalendarPickerAction)?.rejectCallback()
        }
    }

    override fun onDateSelected(date: Date?) {
        // When earlier dates are not selectable and the previous event was an unselect, the
        // selection is rebuilt from today and the tapped date.
        if (model.isPreviousDateSelectable.not() && isSelected) {
            binding.calendarView.clearSelectedDates()
            binding.calendarView.selectDate(Date())
            binding.calendarView.selectDate(date)
            isSelected = false
        }
        if (model.endSelectableMode) {
            date?.let { newLastEndDate ->
                if (newLastEndDate < lastSelectedEndDate) {
                    initCalendarView(
                        startDate = model.minDate,
                        endDate = model.maxDate,
                        selectedDates = mutableListOf(newLastEndDate, lastSelectedEndDate),
                    )
                } else {
                    lastSelectedEndDate = newLastEndDate
                    initCalendarView(
                        startDate = model.minDate,
                        endDate = model.maxDate,
                        selectedDate = newLastEndDate
                    )
                }
            }
        }
    }

    /**
     * Only a non-null date raises the flag.
     */
    override fun onDateUnselected(date: Date?) {
        date?.let {
            isSelected = true
        }
    }
}
