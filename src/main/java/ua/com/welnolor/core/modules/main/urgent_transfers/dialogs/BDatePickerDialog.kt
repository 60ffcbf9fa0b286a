/*
 * Shows a bottom sheet date picker limited to today or earlier and returns the chosen date through
 * onClick when save is tapped. The selection starts as today, and picker changes overwrite it and
 * enable save. Both back and close dismiss without calling onClick.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.dialogs

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import java.util.Calendar
import java.util.Date
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseBottomSheetViewBindingDialog
import ua.com.welnolor.databinding.DialogBDatePickerBinding
import ua.com.welnolor.utils.extensions.enable

class BDatePickerDialog(
    private val onClick: (Date) -> Unit
): BaseBottomSheetViewBindingDialog<DialogBDatePickerBinding>() {
    override val layoutId: Int = R.layout.dialog_b_date_picker
    override val dialogWidth: Int = WindowManager.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT
    private var currentColor = 0
    private var isSelected = false

    private var selectData:Date ?=null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }


    private fun initViews(){
        initDownView()
        val previousDate = Calendar.getInstance()

        // maxDate is the current instant in milliseconds, so future days cannot be picked.
        binding.datePicker.maxDate = previousDate.time.time

        val year = previousDate.get(Calendar.YEAR)
        val month = previousDate.get(Calendar.MONTH)
        val day = previousDate.get(Calendar.DATE)
        selectData = previousDate.time
        binding.datePicker.init(year, month, day) { _, selctedYear, monthOfYear, dayOfMonth ->
        val newCal = Calendar.getInstance()
        // Only year, month and day are set, so the resulting Date keeps the time of day at which
        // the picker changed.
        newCal.set(selctedYear,monthOfYear, dayOfMonth)
        val d = newCal.time
        if(d != previousDate.time){
            selectData = d
            binding.tvSave.enable()
        }
        }
        binding.close.setOnClickListener { dismiss() }
    }
    private fun initDownView(){

            binding.tvBack.setOnClickListener { dismiss() }
            binding.tvSave.setOnClickListener {
                // Save calls onClick with the held date and then dismisses; with no date held it
                // does nothing.
                selectData?.let { data ->
                    onClick(data)
                    dismiss()
                }
            }
    }
}
