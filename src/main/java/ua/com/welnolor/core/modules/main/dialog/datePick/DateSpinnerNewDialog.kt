/*
 * Shows a bottom-anchored, full-width date picker limited to a range and reports the confirmed day
 * to a caller. The caller must go through setDateCallback, which stores the callback before
 * showing the dialog, because the confirm handler reads it. Confirming turns the picker's day into
 * a Date at midnight, passes it on, then closes.
 */
package ua.com.welnolor.core.modules.main.dialog.datePick

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.DatePicker
import androidx.fragment.app.FragmentActivity
import java.util.Calendar
import java.util.Date
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.BottomDatePickerNewBinding
import ua.com.welnolor.utils.common.date.DatesHelper

class DateSpinnerNewDialog(
    private val minDate: Date,
    private val maxDate: Date,
    private val subtractOrAddOneDay: Boolean = false,
    private val title: String? = null
) : BaseViewBindingDialog<BottomDatePickerNewBinding>() {
    override val layoutId = R.layout.bottom_date_picker_new
    override val gravity = Gravity.BOTTOM
    override val dialogWidth: Int = WindowManager.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * Set only by setDateCallback; confirming without it set would throw.
     */
    private lateinit var dateCallback: (selectedDate: Date) -> Unit

    private lateinit var datePicker: DatePicker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.title?.let { binding.tvTitle.text = it }
        binding.confirmationView.setVisibility(true)
        // The confirm handler reads datePicker, which is assigned further down; this works because
        // the handler runs only after a tap.
        binding.confirmationView.setConfirmationListener(
            {
                val date = getDate(datePicker)
                dateCallback(date)
                dismiss()
            },
            { dismiss() }
        )
        binding.close.setOnClickListener { dismiss() }
        binding.confirmationView.getSaveBtn().text = getString(R.string.select_cash)

        datePicker = view.findViewById(R.id.datePicker)
        setUpPicker()
    }

    private fun setUpPicker() {
        datePicker.minDate = minDate.time
        // The upper bound moves one day from maxDate: with maxDate on the 10th, false allows up to
        // the 9th and true up to the 11th.
        if (!subtractOrAddOneDay) {
            datePicker.maxDate = DatesHelper.subtractOneDay(maxDate).time
        } else {
            datePicker.maxDate = DatesHelper.addOneDay(maxDate).time
        }
    }

    private fun getDate(datePicker: DatePicker): Date {
        val calendar = Calendar.getInstance()
        // Clears hour, minute and second in the default time zone, giving the chosen day's start.
        calendar.set(datePicker.year, datePicker.month, datePicker.dayOfMonth, 0, 0, 0)
        return calendar.time
    }

    fun setDateCallback(activity: FragmentActivity?, callback: (selectedDate: Date) -> Unit) {
        dateCallback = callback
        // With a null activity the callback is kept but nothing is shown.
        activity?.let {
            val fm = activity.supportFragmentManager
            show(fm, tag)
        }
    }
}
