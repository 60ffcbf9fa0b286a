package ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.widget

import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker

import androidx.fragment.app.FragmentActivity

import java.util.Calendar
import java.util.Date

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.BottomSheetDatePickerBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

/**
 * Dialog for selecting a payment date.
 *
 * This dialog displays a date picker with:
 * - A title "First payment date".
 * - A date picker for selecting the day of the month.
 * - "Back" and "Save" buttons for cancellation and selection confirmation.
 *
 * The date picker allows selecting only the day, while month and year are hidden.
 *
 * @property minDate The minimum selectable date.
 * @property maxDate The maximum selectable date.
 */
class PaymentDayDialog(
    private val minDate: Date,
    private val maxDate: Date
) : BaseViewBindingDialog<BottomSheetDatePickerBinding>(), View.OnClickListener {
    override val layoutId = R.layout.bottom_sheet_date_picker
    override val gravity = Gravity.BOTTOM
    override val dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * Set by setDateCallback before show. Showing the dialog any other way makes Save throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var dateCallback: (Date) -> Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Initializes the dialog views.
     */
    private fun initViews() {
        initDownView()
        setUpPicker()
    }

    /**
     * Sets up the "Save" and "Back" buttons.
     */
    private fun initDownView() {
        binding.run {
            tvSave.setOnClickListener(this@PaymentDayDialog)
            tvBack.setOnClickListener(this@PaymentDayDialog)
        }
    }

    /**
     * Configures the date picker.
     *
     * - Sets the title "First payment date".
     * - Restricts the date range from [minDate] to [maxDate] minus one day.
     * - Shows only the day selector, hiding month and year.
     */
    private fun setUpPicker() {
        binding.tvTitle.text = getString(R.string.first_payment_date)
        binding.rvContent.datePicker.minDate = minDate.time
        // maxDate itself cannot be picked: with a maxDate on the 10th, the last selectable day is
        // the 9th.
        binding.rvContent.datePicker.maxDate = DatesHelper.subtractOneDay(maxDate).time

        // The picker's parts are found by framework resource names. getIdentifier returns 0 when
        // the platform has no such id, and that part is then left untouched.
        val dayId: Int =
            Resources.getSystem().getIdentifier(DAY, ID, ANDROID_PACKAGE)
        if (dayId != 0) {
            binding.rvContent.datePicker.findViewById<View?>(dayId)?.visible()
        }

        val monthId: Int =
            Resources.getSystem().getIdentifier(MONTH, ID, ANDROID_PACKAGE)
        if (monthId != 0) {
            binding.rvContent.datePicker.findViewById<View?>(monthId)?.gone()
        }

        val yearId: Int =
            Resources.getSystem().getIdentifier(YEAR, ID, ANDROID_PACKAGE)
        if (yearId != 0) {
            binding.rvContent.datePicker.findViewById<View?>(yearId)?.gone()
        }
    }

    /**
     * Converts [datePicker] values into a [Date] object.
     */
    private fun getDate(datePicker: DatePicker): Date {
        val calendarDate = Calendar.getInstance()
        // DatePicker.month is zero-based like Calendar, so it passes through unchanged. Year and
        // month are read from the picker even though they are hidden. Milliseconds are not cleared
        // by this call.
        calendarDate.set(
            datePicker.year,
            datePicker.month,
            datePicker.dayOfMonth,
            0, 0, 0 // Reset time to midnight
        )
        return calendarDate.time
    }

    /**
     * Handles click events for the "Back" and "Save" buttons.
     */
    override fun onClick(v: View?) {
        // Clicks from any other view are ignored.
        when (v?.id) {
            R.id.tvBack -> {
                dismiss()
            }

            R.id.tvSave -> {
                val datePicker = binding.rvContent.datePicker
                val date = getDate(datePicker)
                // The callback runs before dismiss, while the binding is still available.
                dateCallback(date)
                dismiss()
            }
        }
    }

    /**
     * Sets a callback function that is triggered when a date is selected.
     *
     * @param activity The parent activity to show the dialog.
     * @param callback The function to be executed with the selected date.
     */
    fun setDateCallback(activity: FragmentActivity?, callback: (Date) -> Unit) {
        // Stored before show because Save depends on it. With a null activity the dialog is never
        // shown, but the callback is still kept.
        dateCallback = callback
        activity?.supportFragmentManager?.let {
            show(it, tag)
        }
    }

    /**
     * Name and type arguments for Resources.getIdentifier, looked up in the system "android"
     * package.
     */
    private companion object {
        const val DAY = "day"
        const val MONTH = "month"
        const val YEAR = "year"
        const val ANDROID_PACKAGE = "android"
        const val ID = "id"
    }

}
