/*
 * Shows a bottom sheet holding a DatePicker, bounded by optional dates, and passes the chosen day
 * to a callback. Callers must go through setDateCallback, which stores the callback and then shows
 * the sheet. OK reads the picker, calls the callback and closes the sheet, while Cancel only
 * closes it.
 */
package ua.com.welnolor.utils.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker

import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.Calendar
import java.util.Date

import ua.com.welnolor.R
import ua.com.welnolor.utils.common.date.DatesHelper

class DateSpinnerDialog(private val minDate: Date? = null, private val maxDate: Date? = null) : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var datePicker: DatePicker
    /**
     * This is set only by setDateCallback, so tapping OK without it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dateCallback: (Date) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dates and the callback are not kept across recreation, so a recreated sheet closes
        // instead of offering an OK that has no callback.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.bottom_date_picker, null, false)
        view.findViewById<View>(R.id.cancel)
                .setOnClickListener(this)
        view.findViewById<View>(R.id.ok)
                .setOnClickListener(this)
        datePicker = view.findViewById(R.id.datePicker)
        setUpPicker()
        return view
    }

    private fun setUpPicker() {
        minDate?.let { datePicker.minDate = it.time }
        // maxDate is passed through DatesHelper.subtractOneDay before it becomes the picker's
        // upper bound, so the given date is not used as is.
        maxDate?.let { datePicker.maxDate = DatesHelper.subtractOneDay(it).time }
    }

    private fun getDate(picker: DatePicker): Date {
        val calendar: Calendar = Calendar.getInstance()
        // The picker's month is zero-based, as Calendar expects. set() leaves milliseconds
        // untouched, so they keep the value from getInstance().
        calendar.set(picker.year, picker.month, picker.dayOfMonth, 0, 0, 0)
        return calendar.time
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.cancel -> dismiss()
            R.id.ok -> {
                val date: Date =  getDate(datePicker)
                dateCallback(date)
                dismiss()
            }
        }

    }

    fun setDateCallback(activity: FragmentActivity?, callback: (Date) -> Unit) {
        dateCallback = callback
        // tag is this fragment's own tag, which is null before the first show. With a null
        // activity the callback is stored but nothing is shown.
        activity?.supportFragmentManager?.let { show(it, tag) }
    }
}
