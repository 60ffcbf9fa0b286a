/*
 * Shows a bottom-anchored dialog with two date pickers for choosing a from–to range. The arguments
 * supply the texts, the shared min and max bounds, the initial dates and an optional maximum
 * length in days. Each picker change rebuilds its stored date and revalidates the range: "to" must
 * not fall before "from", and the inclusive day count must not exceed `maxPeriodDays` when that is
 * nonzero. The save button is enabled or disabled to match. Pressing save passes both dates to
 * `onSelected` and dismisses.
 */
package ua.com.welnolor.core.modules.main.business.turnover.widget

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.DialogDoubleDateBottomSheetBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.common.date.getDayNumber
import ua.com.welnolor.utils.common.date.getMonthNumber
import ua.com.welnolor.utils.common.date.getYearNumber
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.safeLet
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class DoubleDateBottomSheetDialog(
    private val onSelected: (Date, Date) -> Unit
) : BaseViewBindingDialog<DialogDoubleDateBottomSheetBinding>() {

    companion object {
        const val TITLE = "TITLE"
        const val TITLE_FROM = "TITLE_FROM"
        const val TITLE_TO = "TITLE_TO"
        const val POSITIVE_BTN_TEXT = "POSITIVE_BTN_TEXT"
        const val NEGATIVE_BTN_TEXT = "NEGATIVE_BTN_TEXT"
        const val MIN_DATE = "MIN_DATE"
        const val MAX_DATE = "MAX_DATE"
        const val MAX_PERIOD_DAYS = "MAX_PERIOD_DAYS"
        const val SELECTED_DATE_FROM = "SELECTED_DATE_FROM"
        const val SELECTED_DATE_TO = "SELECTED_DATE_TO"
    }

    /**
     * Seeded in `initPickerFrom` and `initPickerTo` from the arguments or from now, so both hold a
     * value after `onViewCreated`; later the picker listeners replace them.
     */
    private var selectedDateFrom: Date? = null
    private var selectedDateTo: Date? = null

    override val layoutId: Int = R.layout.dialog_double_date_bottom_sheet
    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * A missing argument yields 0, which `calculatePeriod` treats as no length limit.
     */
    private val maxPeriodDays: Int by lazy {
        arguments?.getInt(MAX_PERIOD_DAYS).orZero()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTexts()
        initClickListeners()
        initDatePickers()
    }

    private fun initTexts() {
        setTitles()
        setButtonsText()
    }

    private fun setTitles() {
        binding.tvTitle.text = arguments?.getString(TITLE)
        binding.tvTitleFrom.text = arguments?.getString(TITLE_FROM)
        binding.tvTitleTo.text = arguments?.getString(TITLE_TO)
    }

    private fun setButtonsText() {
        binding.tvBack.text = arguments?.getString(NEGATIVE_BTN_TEXT) ?: getString(R.string.cancel)
        binding.tvSave.text = arguments?.getString(POSITIVE_BTN_TEXT) ?: getString(R.string.save)
    }

    private fun initClickListeners() {
        binding.tvSave.setOnClickListener {
            // `onSelected` runs only when both dates are non-null; the dialog is dismissed either
            // way.
            safeLet(selectedDateFrom, selectedDateTo) { from, to ->
                onSelected(from, to)
            }
            dismiss()
        }
        binding.tvBack.setOnClickListener {
            dismiss()
        }
        binding.close.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The pickers are initialised with their dates and listeners first, and then `setCutOffDates`
     * applies the same min and max bounds to both.
     */
    private fun initDatePickers() {
        initPickerFrom()
        initPickerTo()
        setCutOffDates()
    }

    private fun initPickerFrom() {
        // Uses the typed `getSerializable` overload on API 33+ and the untyped one below it. An
        // exception, a missing value or a non-Date value falls back to the current moment, whose
        // time of day is kept until the picker changes.
        val date = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(SELECTED_DATE_FROM, Date::class.java) as? Date
            } else {
                arguments?.getSerializable(SELECTED_DATE_FROM) as? Date
            }
        } catch (e: Exception) {
            null
        } ?: Date()
        selectedDateFrom = date
        binding.datePickerFrom.init(
            date.getYearNumber(),
            date.getMonthNumber(),
            date.getDayNumber()
        ) { _, year, month, dayOfMonth ->
            handleDateFrom(year, month, dayOfMonth)
        }
    }

    private fun initPickerTo() {
        val date = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(SELECTED_DATE_TO, Date::class.java) as? Date
            } else {
                arguments?.getSerializable(SELECTED_DATE_TO) as? Date
            }
        } catch (e: Exception) {
            null
        } ?: Date()
        selectedDateTo = date
        binding.datePickerTo.init(
            date.getYearNumber(),
            date.getMonthNumber(),
            date.getDayNumber()
        ) { _, year, month, dayOfMonth ->
            handleDateTo(year, month, dayOfMonth)
        }
    }

    private fun setCutOffDates() {
        setMinDates()
        setMaxDates()
    }


    private fun setMinDates() {
        val minDate = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(MIN_DATE, Date::class.java) as? Date
            } else {
                arguments?.getSerializable(MIN_DATE) as? Date
            }
        } catch (e: Exception) {
            null
        }
        // Without MIN_DATE both pickers start at the current time, so earlier days cannot be
        // selected.
        minDate?.let {
            binding.datePickerFrom.minDate = it.time
            binding.datePickerTo.minDate = it.time
        } ?: kotlin.run {
            val date = Date()
            binding.datePickerFrom.minDate = date.time
            binding.datePickerTo.minDate = date.time
        }
    }

    private fun setMaxDates() {
        val maxDate = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(MAX_DATE, Date::class.java) as? Date
            } else {
                arguments?.getSerializable(MAX_DATE) as? Date
            }
        } catch (e: Exception) {
            null
        }
        // Without MAX_DATE both pickers end at the current time. When MIN_DATE is also missing,
        // only today remains selectable.
        maxDate?.let {
            binding.datePickerFrom.maxDate = it.time
            binding.datePickerTo.maxDate = it.time
        } ?: kotlin.run {
            val date = Date()
            binding.datePickerFrom.maxDate = date.time
            binding.datePickerTo.maxDate = date.time
        }
    }

    /**
     * The month is passed straight to `Calendar`, which counts from 0 like the month the
     * `DatePicker` listener reports. Hours, minutes and seconds are zeroed, but `set` leaves the
     * milliseconds from the current time.
     */
    private fun createDateObject(year: Int, month: Int, day: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day, 0, 0, 0)
        return calendar.time
    }

    private fun handleDateFrom(year: Int, month: Int, day: Int) {
        selectedDateFrom = createDateObject(
            year = year,
            month = month,
            day = day,
        )

        validateDates()
    }

    private fun handleDateTo(year: Int, month: Int, day: Int) {
        selectedDateTo = createDateObject(
            year = year,
            month = month,
            day = day,
        )

        validateDates()
    }

    /**
     * `compareDatesIncorrect` is true when the order is valid. Save is enabled first so that
     * `calculatePeriod` can still disable it when the range is too long.
     */
    private fun validateDates() {
        val compareDatesIncorrect = compareDates()
        if (compareDatesIncorrect) {
            val dateTo = this.selectedDateTo?.time.orZero()
            val dateFrom = this.selectedDateFrom?.time.orZero()
            binding.tvSave.enable()
            calculatePeriod(dateTo, dateFrom)
        } else {
            binding.tvSave.disable()
        }
    }

    /**
     * Compares the pickers' displayed year, then month, then day, rather than the stored dates.
     * Equal dates count as valid; for example, "from" and "to" both on day 10 of the same month
     * return true.
     */
    private fun compareDates(): Boolean {
        when {
            binding.datePickerTo.year > binding.datePickerFrom.year -> {
                return true
            }
            binding.datePickerTo.year < binding.datePickerFrom.year -> {
                return false
            }
            binding.datePickerTo.month > binding.datePickerFrom.month -> {
                return true
            }
            binding.datePickerTo.month < binding.datePickerFrom.month -> {
                return false
            }
            binding.datePickerTo.dayOfMonth >= binding.datePickerFrom.dayOfMonth -> {
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Both instants are moved to the start of day and the difference is divided by one day's
     * millis. It is rounded so a 23- or 25-hour day still counts as one, then 1 is added to make
     * the count inclusive. For example, "from" day 1 and "to" day 7 give 6 + 1 = 7, which passes
     * when `maxPeriodDays` is 7 and fails when it is 6.
     */
    private fun calculatePeriod(dateTo: Long, dateFrom: Long) {
        if (maxPeriodDays != 0) {
            val dateDifference = Math.round(
                (DatesHelper.setStartOfDay(Date(dateTo)).timeInMillis -
                    DatesHelper.setStartOfDay(Date(dateFrom)).timeInMillis).toDouble() / TimeUnit.DAYS.toMillis(1)
            ) + 1
            if (dateDifference > maxPeriodDays) {
                saveDisable()
            } else {
                saveEnable()
            }
        } else {
            saveEnable()
        }
    }

    /**
     * Besides disabling save, this recolours the title with the theme's `colorOnSurfaceVariant4`;
     * `saveEnable` switches it back to `colorOnSurfaceVariant2`.
     */
    private fun saveDisable() {
        val colorDefault = requireContext().resolveColorFromAttr(R.attr.colorOnSurfaceVariant4)
        binding.tvTitle.setTextColor(colorDefault)
        binding.tvSave.disable()
    }

    private fun saveEnable() {
        val colorDefault = requireContext().resolveColorFromAttr(R.attr.colorOnSurfaceVariant2)
        binding.tvTitle.setTextColor(colorDefault)
        binding.tvSave.enable()
    }

}
