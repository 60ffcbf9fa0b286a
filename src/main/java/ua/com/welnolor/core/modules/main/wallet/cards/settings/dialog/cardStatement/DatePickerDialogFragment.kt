/*
 * A full-screen bottom dialog for picking a date range on a CalendarPickerView in RANGE mode, or
 * for setting either end through a separate DateBottomSheetDialog. The companion show assigns the
 * Builder before the fragment is shown, and its bounds, colors, texts and callback are read from
 * then on. Taps on the calendar and picks from the separate pickers both go through
 * initCalendarView, which re-inits the calendar and refreshes the start and end labels through
 * updateDateView. In endSelectableMode, lastSelectedEndDate holds the range end so that new starts
 * are paired with it. Save passes the selection to the callback and closes.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.cardStatement

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.savvi.rangedatepicker.CalendarPickerView
import java.util.Calendar
import java.util.Date
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.base.dialog.datepicker.DateBottomSheetDialog
import ua.com.welnolor.databinding.BottomSheetChooseDateBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.gone

class DatePickerDialogFragment : BaseViewBindingDialog<BottomSheetChooseDateBinding>(),
    CalendarPickerView.OnDateSelectedListener {
    override val layoutId: Int
        get() = R.layout.bottom_sheet_choose_date
    override val gravity: Int
        get() = Gravity.BOTTOM
    override val dialogWidth: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Set by onDateUnselected for a non-null date; onDateSelected reads and clears it only when
     * previous dates are not selectable.
     */
    private var isSelected = false
    private var currentColor = 0
    /**
     * Assigned only by show before the dialog is shown; reading it in onCreate before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var builder: Builder
    /**
     * End anchor used in endSelectableMode, moved by the end picker and by picks that land on or
     * after it.
     */
    private lateinit var lastSelectedEndDate: Date

    data class Builder(
        var title: Int = R.string.period_statement,
        var color: Int = R.color.token_bg_fixed_master,
        var buttonText: Int = R.string.select_cash,
        var endSelectableMode: Boolean = false,
        var maxDate: Date = DatesHelper.getMaxDate(),
        var minDate: Date = DatesHelper.getMinDate(),
        var selectedDates: List<Date>? = null,
        var isPreviousDateSelectable: Boolean = true,
        var callback: ((DatePickerModel)-> Unit)? = null,
        var isNeedHideTopView: Boolean = false,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The builder is not kept across recreation, so a recreated dialog closes instead of
        // reading it.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        /**
         * The anchor starts from builder.maxDate run through DatesHelper.getFlatDate.
         */
        lastSelectedEndDate = DatesHelper.getFlatDate(builder.maxDate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = activity ?: view.context
        // Resolves the color resource to a color int once, for the end label text.
        currentColor = ContextCompat.getColor(context, builder.color)
        initViews()
    }

    /**
     * Refreshes the labels, then sets the flag so the next tap can restart the selection.
     */
    override fun onDateUnselected(date: Date?) {
        updateDateView()
        if (date != null)
            isSelected = true
    }

    private fun initViews() {
        initDownView()
        changeCalendarViewsColor()
        initCalendarView(builder.minDate, builder.maxDate, selectedDates = builder.selectedDates)
        binding.tvDialogTitle.text = context?.getString(builder.title)
        binding.endPeriod.setTextColor(currentColor)
        binding.close.setOnClickListener { dismiss() }
        binding.calendarView.setOnDateSelectedListener(this)
        binding.startDateContainer.setOnClickListener { chooseStartBottomPickerDate() }
        binding.endDateContainer.setOnClickListener { chooseEndBottomPickerDate() }
        if (builder.isNeedHideTopView) {
            binding.tvDialogTitle.gone()
            binding.linear.gone()
            binding.close.gone()
        }
    }

    /**
     * Every call re-inits the calendar, so the new selection replaces the old one rather than
     * adding to it.
     */
    private fun initCalendarView(
        minDate: Date,
        maxDate: Date,
        selectedDate: Date = Calendar.getInstance().time,
        selectedDates: List<Date>? = null
    ) {
        // Clamps the single date into the bounds, e.g. with the default date of now and a maxDate
        // before now, maxDate is selected.
        var selectedDateEnd = selectedDate
        if (selectedDateEnd.before(minDate))
            selectedDateEnd = minDate
        else if (selectedDateEnd.after(maxDate))
            selectedDateEnd = maxDate
        val calendarPickerView = binding.calendarView
            .init(minDate, maxDate, DatesHelper.getDateFormatter("LLLL"))
            .inMode(CalendarPickerView.SelectionMode.RANGE)
        // A non-empty list wins, and the clamped single date is then ignored.
        if (!selectedDates.isNullOrEmpty()) {
            calendarPickerView.withSelectedDates(selectedDates)
            if (!builder.endSelectableMode)
                // Scrolls to the range end only outside endSelectableMode.
                binding.calendarView.scrollToDate(selectedDates.last())
        } else {
            calendarPickerView.withSelectedDate(selectedDateEnd)
        }
        updateDateView()
    }

    // Sets private CalendarPickerView style fields via reflection
    private fun changeCalendarViewsColor() {
        // getDeclaredField throws NoSuchFieldException if the library has no field under this
        // exact name.
        val dayBackgroundResId = CalendarPickerView::class.java.getDeclaredField("dayBackgroundResId")
        dayBackgroundResId.isAccessible = true
        // Only the accent text color gets the alternative selector background; every other builder
        // color gets the business selector.
        dayBackgroundResId[binding.calendarView] = if ((builder.color == R.color.token_text_accent_big_master)) R.drawable.bg_calendar_selector_on_background_3 else  R.drawable.calendar_bg_selector_business
        val dayTextColorResId = CalendarPickerView::class.java.getDeclaredField("dayTextColorResId")
        dayTextColorResId.isAccessible = true
        dayTextColorResId[binding.calendarView] = R.drawable.day_text_colors
        binding.calendarView.setTitleTypeface(Typeface.DEFAULT)
    }

    private fun initDownView() {
        binding.tvSave.text = context?.getString(builder.buttonText)
        binding.tvSave.setOnClickListener { chooseDate() }
        binding.tvBack.setOnClickListener { dismiss() }
    }

    private fun chooseDate() {
        // The third value is the number of selected dates minus one, so a single selected date
        // gives 0 and an empty selection gives -1.
        builder.callback?.invoke(DatePickerModel(getStartSelectedDate(), getEndSelectedDate(), binding.calendarView.selectedDates.size - 1))
        dismiss()
    }

    private fun chooseStartBottomPickerDate() {
        val datePicker = dateBottomSheetDialog(getString(R.string.period_from_title))
        datePicker.onSelectDate = {
            if (builder.endSelectableMode)
                if (it > lastSelectedEndDate) {
                    lastSelectedEndDate = it
                    initCalendarView(
                        builder.minDate, builder.maxDate, it
                    )
                } else {
                    initCalendarView(
                        builder.minDate, builder.maxDate,
                        selectedDates = mutableListOf(it, lastSelectedEndDate)
                    )
                }
            else {
                // Outside endSelectableMode the current range end is kept; with no selection the
                // pick becomes a single date.
                val endSelectedDate = getEndSelectedDate()
                if (endSelectedDate != null)
                    initCalendarView(
                        builder.minDate,
                        builder.maxDate,
                        selectedDates = mutableListOf(it, endSelectedDate)
                    )
                else
                    initCalendarView(builder.minDate, builder.maxDate, selectedDate = it)
            }
        }
        datePicker.show(requireActivity().supportFragmentManager, DateBottomSheetDialog::class.java.name)
    }

    private fun chooseEndBottomPickerDate() {
        val datePicker = dateBottomSheetDialog(getString(R.string.period_to_title))
        // Keeps the current start and sets the picked date as the end; with nothing selected, the
        // !! on the start throws.
        datePicker.onSelectDate = {
            if (builder.endSelectableMode)
                lastSelectedEndDate = it
            initCalendarView(
                builder.minDate, builder.maxDate,
                selectedDates = mutableListOf(getStartSelectedDate()!!, it)
            )
        }
        datePicker.show(requireActivity().supportFragmentManager, DateBottomSheetDialog::class.java.name)
    }

    /**
     * Bounds and title are passed under the keys MAX_DATE, MIN_DATE and TITLE, with the maximum
     * moved back one day from builder.maxDate.
     */
    private fun dateBottomSheetDialog(dateName: String): DateBottomSheetDialog {
        return DateBottomSheetDialog().apply {
            arguments = bundleOf(
                "MAX_DATE" to DatesHelper.subtractOneDay(builder.maxDate),
                "MIN_DATE" to builder.minDate,
                "TITLE" to dateName,
            )
        }
    }

    /**
     * The first and last selected dates serve as range start and end, and both are null when
     * nothing is selected.
     */
    private fun getStartSelectedDate() = binding.calendarView.selectedDates?.firstOrNull()
    private fun getEndSelectedDate() = binding.calendarView.selectedDates?.lastOrNull()

    override fun onDateSelected(date: Date?) {
        // Replaces the selection by selecting today and then the tapped date in turn.
        if (!builder.isPreviousDateSelectable && isSelected) {
            binding.calendarView.clearSelectedDates()
            binding.calendarView.selectDate(Date())
            binding.calendarView.selectDate(date)
            isSelected = false
        }
        if (builder.endSelectableMode && date != null) {
            // A tap before the anchor makes the range tapped date to anchor; a tap on or after it
            // moves the anchor there as a single date, e.g. anchor on the 20th and a tap on the
            // 25th selects only the 25th.
            if (date < lastSelectedEndDate) {
                initCalendarView(
                    builder.minDate,
                    builder.maxDate,
                    selectedDates = mutableListOf(date, lastSelectedEndDate)
                )
            } else {
                lastSelectedEndDate = date
                initCalendarView(builder.minDate, builder.maxDate, selectedDate = date)
            }
        } else updateDateView()
    }

    /**
     * Each label changes only when its date exists, so an empty selection leaves the previous text
     * in place.
     */
    private fun updateDateView() {
        val startSelectedDate = getStartSelectedDate()
        if (startSelectedDate != null)
            binding.startPeriod.text =
                activity?.getString(
                    R.string.start_date,
                    DatesHelper.DateFormatters.dayMonthYearFormatter.format(startSelectedDate)
                )
        val endSelectedDate = getEndSelectedDate()
        if (endSelectedDate != null)
            binding.endPeriod.text =
                activity?.getString(
                    R.string.end_date,
                    DatesHelper.DateFormatters.dayMonthYearFormatter.format(endSelectedDate)
                )
    }

    companion object {
        fun show(fragmentManager: FragmentManager, builder: Builder = Builder()
        ): DatePickerDialogFragment {
            val dialog = DatePickerDialogFragment().apply {
                // The builder is set before show so that onCreate and the view setup can read it;
                // a default Builder supplies all defaults.
                this.builder = builder
            }
            dialog.show(fragmentManager, DatePickerDialogFragment::class.java.name)
            return dialog
        }
    }
}
